/*
 * Shows the device's non-system apps as a tappable list, with a loading placeholder while they
 * load. The route collects the view model's UI state in a lifecycle-aware way and asks the model
 * once for non-system apps. It then passes the current state to a stateless screen. The screen
 * chooses what to draw from that state, and each row reports the tapped app's package name and
 * label to the caller.
 */
package com.android.geto.feature.apps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.geto.core.domain.model.GetoApplicationInfo
import com.core.ui.AppItem
import com.core.ui.LoadingPlaceHolderScreen
import com.quararo.userapplist.UserAppListEvent

@Composable
fun AppListRoute(
    modifier : Modifier = Modifier,
    model: AppsViewModel = hiltViewModel(),
    onItemClick : (packageName : String, label : String) -> Unit,
) {
    val state = model.appListUiState.collectAsStateWithLifecycle()
    // The key is the constant true, so the request runs once when the route enters composition and
    // is not repeated on recomposition.
    LaunchedEffect(true) {
        model.onEvent(UserAppListEvent.GetNonSystemApps)
    }
    AppListScreen(
        modifier = modifier,
        appListUiState = state.value,
        onItemClick = onItemClick,
    )
}

@Composable
fun AppListScreen(
    modifier : Modifier = Modifier,
    appListUiState: AppListUiState,
    onItemClick : (packageName : String, label : String) -> Unit,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Any state other than Success or Loading leaves the Box empty.
            when (appListUiState) {
                is AppListUiState.Success -> {
                    // The Scaffold's padding becomes the list's content padding and is marked
                    // consumed, so inset-aware children inside the rows don't pad again.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .consumeWindowInsets(paddingValues),
                        contentPadding = paddingValues
                    ) {
                        appItems(modifier, appListUiState.nonSystemAppList, onItemClick)
                    }
                }
                is AppListUiState.Loading -> {
                    LoadingPlaceHolderScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("applist:loading")
                    )
                }
                else -> Unit
            }
        }
    }
}

internal fun LazyListScope.appItems(
    modifier: Modifier = Modifier,
    nonSystemAppList: List<GetoApplicationInfo>,
    onItemClick : (packageName : String, label : String) -> Unit,
) {
    // Rows are generated by index, so each row's click handler reads the entry at that index when
    // tapped.
    items(nonSystemAppList.size) { index ->
        AppItem(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    // Because clickable comes before padding in the chain, the 10 dp padding area
                    // is tappable too.
                    val packageName = nonSystemAppList[index].packageName
                    val label = nonSystemAppList[index].label
                    onItemClick(packageName, label)
                }
                .padding(10.dp),
            drawable = nonSystemAppList[index].icon,
            packageName = nonSystemAppList[index].packageName,
            label = nonSystemAppList[index].label
        )
    }
}
