/*
 * Hosts the top-level destinations in a second NavHost with its own controller, inside an adaptive
 * navigation bar or rail and under a collapsing large top app bar. The selected item and the bar
 * title both come from this inner back stack: the top-level route found in the current
 * destination's hierarchy wins. Item clicks hand the inner controller to the caller, which decides
 * how to navigate. The caller's builder fills the inner graph.
 */
package com.android.geto.feature.home

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.android.geto.navigation.TopLevelDestination
import kotlin.reflect.KClass

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
    topLevelDestinations: List<TopLevelDestination>,
    startDestination: KClass<*>,
    onHomeModuleNavHostNavigate: (NavHostController, TopLevelDestination) -> Unit,
    builder: NavGraphBuilder.() -> Unit,
) {
    // Remembered across recompositions. It exists only here, which is why the click callback
    // receives it as an argument.
    val homeModuleNavHostController = rememberNavController()
    val currentBackStackEntry by homeModuleNavHostController.currentBackStackEntryAsState()
    // hierarchy walks from the current destination up through its parent graphs, so a screen
    // nested inside a top-level graph still selects that item. When nothing matches, the result is
    // null: no item is selected and the title stays empty.
    val currentTopLevelDestination = topLevelDestinations.find { topLevelDestination ->
        currentBackStackEntry?.destination?.hierarchy?.any { it.hasRoute(topLevelDestination.route) } == true
    }
    // Collapses the large bar as content scrolls up, and expands it again only once the content is
    // back at its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    NavigationSuiteScaffold(
        modifier = modifier,
        navigationSuiteItems = {
            topLevelDestinations.forEach { topLevelDestination ->
                item(
                    selected = topLevelDestination == currentTopLevelDestination,
                    onClick = { onHomeModuleNavHostNavigate(homeModuleNavHostController, topLevelDestination) },
                    icon = { Icon(imageVector = topLevelDestination.icon, contentDescription = null) },
                    label = { Text(text = stringResource(topLevelDestination.label)) },
                )
            }
        },
    ) {
        // nestedScroll here carries scrolling from inside the NavHost to the bar; without it the
        // bar never collapses. The content is padded by the Scaffold's insets and consumes them,
        // so inner screens do not pad twice.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                LargeTopAppBar(
                    title = {
                        currentTopLevelDestination?.let { Text(text = stringResource(it.title)) }
                    },
                    modifier = Modifier.testTag("home:largeTopAppBar"),
                    scrollBehavior = scrollBehavior,
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        ) { paddingValues ->
            NavHost(
                navController = homeModuleNavHostController,
                startDestination = startDestination,
                modifier = Modifier
                    .padding(paddingValues)
                    .consumeWindowInsets(paddingValues),
                builder = builder,
            )
        }
    }
}
