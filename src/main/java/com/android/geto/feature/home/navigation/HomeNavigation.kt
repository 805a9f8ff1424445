/*
 * Registers the home destination in the outer graph. Its content is HomeScreen, so everything
 * passed here reaches the inner NavHost rather than the outer one.
 */
package com.android.geto.feature.home.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.android.geto.feature.home.HomeScreen
import com.android.geto.navigation.TopLevelDestination
import kotlin.reflect.KClass
import kotlinx.serialization.Serializable

/**
 * Has no arguments, so it stands for one fixed route.
 */
@Serializable
data object HomeRouteData

/**
 * Home holds its own NavHost, built by [builder] and starting at [startDestination], for the
 * top-level destinations.
 */
fun NavGraphBuilder.homeScreen(
    snackbarHostState: SnackbarHostState,
    topLevelDestinations: List<TopLevelDestination>,
    startDestination: KClass<*>,
    onHomeModuleNavHostNavigate: (NavHostController, TopLevelDestination) -> Unit,
    builder: NavGraphBuilder.() -> Unit,
) {
    // The snackbar state comes from the caller, so code outside this destination can show messages
    // in the home scaffold.
    composable<HomeRouteData> {
        HomeScreen(
            snackbarHostState = snackbarHostState,
            topLevelDestinations = topLevelDestinations,
            startDestination = startDestination,
            onHomeModuleNavHostNavigate = onHomeModuleNavHostNavigate,
            builder = builder,
        )
    }
}
