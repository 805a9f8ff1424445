/*
 * Draws a floating action button with a rocket icon, and each tap calls the launch callback given
 * at construction.
 */
package com.android.geto.feature.appsettings

import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal class LaunchAppFab(private val onLaunchApp: () -> Unit) {
    @Composable
    operator fun invoke() {
        // The container colour and elevation are taken from the Material 3 bottom-app-bar FAB
        // defaults, so the button is styled like a FAB in a bottom app bar.
        FloatingActionButton(
            onClick = onLaunchApp,
            containerColor = BottomAppBarDefaults.bottomAppBarFabColor,
            elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rocket_launch),
                contentDescription = stringResource(R.string.launch),
            )
        }
    }
}
