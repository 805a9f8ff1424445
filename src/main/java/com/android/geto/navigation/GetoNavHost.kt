/*
 * Builds the app's navigation graph and asks for the notification permission when the graph first
 * composes. The outer graph starts at the home route, and the home screen hosts its own inner nav
 * host holding the apps, service and settings destinations. App settings and Shizuku sit in the
 * outer graph, so they open over the whole home screen. One snackbar host state is shared by the
 * permission prompt and the home screen.
 */
package com.android.geto.navigation

import android.Manifest
import android.os.Build
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.android.geto.R
import com.android.geto.feature.apps.navigation.AppsRouteData
import com.android.geto.feature.apps.navigation.appsScreen
import com.android.geto.feature.apps.navigation.navigateToApps
import com.android.geto.feature.appsettings.navigation.appSettingsScreen
import com.android.geto.feature.appsettings.navigation.navigateToAppSettings
import com.android.geto.feature.home.navigation.HomeRouteData
import com.android.geto.feature.home.navigation.homeScreen
import com.android.geto.feature.service.navigation.navigateToService
import com.android.geto.feature.service.navigation.serviceScreen
import com.android.geto.feature.settings.navigation.navigateToSettings
import com.android.geto.feature.settings.navigation.settingsScreen
import com.android.geto.feature.shizuku.navigation.navigateToShizuku
import com.android.geto.feature.shizuku.navigation.shizukuScreen
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

@Composable
fun GetoNavHost(navController: NavHostController) {
    // Remembered so the same host survives recomposition; the permission prompt and the home
    // screen must share it for the prompt to appear.
    val snackbarHostState = remember { SnackbarHostState() }

    PostNotificationsPermission(snackbarHostState)

    // Routes are typed classes, so the start destination is given as a class rather than a string.
    NavHost(navController = navController, startDestination = HomeRouteData::class) {
        // The destinations passed here back the home screen's top-level tabs, and the apps route
        // is handed in as the inner graph's start.
        homeScreen(
            snackbarHostState,
            TopLevelDestination.entries,
            AppsRouteData::class,
            onHomeModuleNavHostNavigate = { homeModuleNavHostController, destination ->
                when (destination) {
                    TopLevelDestination.APPS -> homeModuleNavHostController.navigateToApps()
                    TopLevelDestination.SERVICE -> homeModuleNavHostController.navigateToService()
                    TopLevelDestination.SETTINGS -> homeModuleNavHostController.navigateToSettings()
                }
            },
        ) {
            // Uses the outer controller, so choosing an app leaves the inner home graph and opens
            // app settings full-screen.
            appsScreen(navController::navigateToAppSettings)
            serviceScreen()
            settingsScreen()
        }

        appSettingsScreen(
            onNavigateUp = navController::navigateUp,
            onNavigateToShizuku = navController::navigateToShizuku,
        )

        shizukuScreen(onNavigateUp = navController::navigateUp)
    }
}

@Composable
fun PostNotificationsPermission(snackbarHostState: SnackbarHostState) {
    // Only make the request on Android 13 and higher, where it is required.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

    val notificationsPermissionState =
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)

    val grantNotificationPermission = stringResource(R.string.please_grant_notifications_permission)
    val allow = stringResource(R.string.allow)

    // Keyed on the remembered state object, not its status, so the check runs when the effect
    // first enters composition.
    LaunchedEffect(notificationsPermissionState) {
        val status = notificationsPermissionState.status

        if (status is PermissionStatus.Denied && !status.shouldShowRationale) {
            // An indefinite snackbar keeps this coroutine suspended until the user taps the action
            // or the snackbar is dismissed.
            val result = snackbarHostState.showSnackbar(
                message = grantNotificationPermission,
                actionLabel = allow,
                duration = SnackbarDuration.Indefinite,
            )

            // Only a tap on the allow action starts the system request; a dismissal does nothing.
            if (result == SnackbarResult.ActionPerformed) {
                notificationsPermissionState.launchPermissionRequest()
            }
        }
    }
}
