/*
 * Defines the typed route for the per-app settings screen, a helper that pushes it, and the graph
 * entry that also answers deep links. Both paths carry the same two strings, packageName and
 * appName, and AppSettingsRoute reads them back.
 */
package com.android.geto.feature.appsettings.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.android.geto.feature.appsettings.AppSettingsRoute
import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsRouteData(val packageName: String, val appName: String)

fun NavController.navigateToAppSettings(packageName: String, appName: String) {
    /**
     * Pushes onto the current back stack without popping anything, so going back returns to the
     * calling screen.
     */
    navigate(AppSettingsRouteData(packageName = packageName, appName = appName))
}

/**
 * Also opened by https://www.app.example/{packageName}/{appName}, the link home-screen shortcuts
 * carry.
 */
fun NavGraphBuilder.appSettingsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToShizuku: () -> Unit,
) {
    composable<AppSettingsRouteData>(
        deepLinks = listOf(navDeepLink<AppSettingsRouteData>(basePath = "https://www.app.example")),
    ) {
        AppSettingsRoute(onNavigationIconClick = onNavigateUp, onNavigateToShizuku = onNavigateToShizuku)
    }
}
