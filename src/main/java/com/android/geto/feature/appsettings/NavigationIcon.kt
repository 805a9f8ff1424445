/*
 * Draws a back-arrow icon button that forwards taps to the callback given at construction, and the
 * back label from resources serves as the icon's content description for accessibility services.
 */
package com.android.geto.feature.appsettings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal class NavigationIcon(private val onNavigationIconClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onNavigationIconClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = stringResource(R.string.back),
            )
        }
    }
}
