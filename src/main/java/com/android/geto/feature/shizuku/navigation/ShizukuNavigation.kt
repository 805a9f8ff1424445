/*
 * Adds the permission screen to a graph and opens it as a plain push, so going back returns to the
 * caller; the back arrow calls onNavigateUp.
 */
package com.android.geto.feature.shizuku.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.android.geto.feature.shizuku.ShizukuRoute
import kotlinx.serialization.Serializable

@Serializable
data object ShizukuRouteData

fun NavController.navigateToShizuku() {
    navigate(ShizukuRouteData)
}

fun NavGraphBuilder.shizukuScreen(onNavigateUp: () -> Unit) {
    composable<ShizukuRouteData> {
        ShizukuRoute(onNavigationIconClick = onNavigateUp)
    }
}
