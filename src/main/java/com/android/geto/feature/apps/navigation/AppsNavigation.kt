/*
 * Registers the apps list destination under the serializable AppsRouteData route and navigates to
 * it as a top-level destination.
 */
package com.android.geto.feature.apps.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.android.geto.feature.apps.AppListRoute
import kotlinx.serialization.Serializable

@Serializable
data object AppsRouteData

/**
 * Top-level navigation: back goes to the graph's start, and each destination keeps its state.
 */
fun NavController.navigateToApps() {
    navigate(AppsRouteData) {
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        // launchSingleTop keeps a second apps screen off the top when the user picks Apps while
        // already on it.
        launchSingleTop = true
        restoreState = true
    }
}

fun NavGraphBuilder.appsScreen(onItemClick: (packageName: String, appName: String) -> Unit) {
    // The destination passes onItemClick straight to the list route, which reports the chosen
    // package and app name.
    composable<AppsRouteData> {
        AppListRoute(onItemClick = onItemClick)
    }
}
