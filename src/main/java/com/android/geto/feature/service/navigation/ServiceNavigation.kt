/*
 * Adds the service tab to a graph and switches to it as a top-level tab.
 */
package com.android.geto.feature.service.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.android.geto.feature.service.ServiceRoute
import kotlinx.serialization.Serializable

@Serializable
data object ServiceRouteData

fun NavController.navigateToService() {
    // Pops back to the graph's start destination and saves the popped screens' state. It refuses a
    // second copy on top and restores this tab's saved state, so repeated tab switches do not grow
    // the back stack.
    navigate(ServiceRouteData) {
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

fun NavGraphBuilder.serviceScreen() {
    composable<ServiceRouteData> {
        ServiceRoute()
    }
}
