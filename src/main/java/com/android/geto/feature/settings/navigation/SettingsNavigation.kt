/*
 * Adds the settings tab to a graph and switches to it as a top-level tab.
 */
package com.android.geto.feature.settings.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.android.geto.feature.settings.SettingsRoute
import kotlinx.serialization.Serializable

@Serializable
data object SettingsRouteData

fun NavController.navigateToSettings() {
    // Pops to the graph's start destination while saving what is popped, skips a duplicate on top,
    // and restores this tab's saved state, so tab switches do not grow the stack.
    navigate(SettingsRouteData) {
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

fun NavGraphBuilder.settingsScreen() {
    composable<SettingsRouteData> {
        SettingsRoute()
    }
}
