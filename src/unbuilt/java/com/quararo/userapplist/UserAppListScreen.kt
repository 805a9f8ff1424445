/*
 * Shows the app entries from the view model's state as a pull-to-refresh list and reports which
 * entry was tapped. UserAppListScreen collects the state, creates the pull-refresh state and hands
 * both to StatelessScreen as lambdas. Releasing a pull past the threshold sends a reload event to
 * the view model, and tapping a row passes that row's package name and label to the caller.
 */
package com.quararo.userapplist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Entry point that takes its view model from Hilt by default, so a caller or preview can pass its
 * own model instead.
 */
@Composable
fun UserAppListScreen(
    modifier: Modifier = Modifier,
    model: UserAppListViewModel = hiltViewModel(),
    onItemClick: (packageName: String, label: String) -> Unit,
) {
    // Reading through the lifecycle-aware collector stops collection while the screen is below
    // STARTED, so no list updates arrive in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Because refreshing is always false, the indicator springs back as soon as the pull is
    // released and never shows whether the reload is still running.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = false,
        onRefresh = { model.onEvent(UserAppListEvent.GetNonSystemApps) },
    )
    // The state is passed as lambdas, so it is read inside StatelessScreen rather than in this
    // function's body.
    StatelessScreen(
        modifier = modifier,
        pullRefreshState = { pullRefreshState },
        state = { state },
        onItemClick = onItemClick,
    )
}

/**
 * Holds no state of its own and only renders what the lambdas return.
 */
@Composable
private fun StatelessScreen(
    modifier: Modifier = Modifier,
    pullRefreshState: () -> PullRefreshState,
    state: () -> UserAppListState,
    onItemClick: (packageName: String, label: String) -> Unit
) {
    // pullRefresh sits on the Box around the LazyColumn so it receives the list's nested
    // overscroll when pulled at the top.
    Scaffold(
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState())
                .padding(innerPadding)
                .fillMaxSize(),

            ) {
            // With scale set to false the indicator keeps its full size while it is pulled in.
            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState(),
                // Drawn above the list items, which come later in the Box.
                modifier = Modifier.align(Alignment.TopCenter).zIndex(1f),
                scale = false,
            )

            // Rows have no key, so they are matched by position and a reload that reorders the
            // list reuses rows by index.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                content = {
                    items(state().appList) { appItem ->
                        ListItem(
                            headlineContent = { Text(text = appItem.label) },
                            modifier = Modifier.clickable {
                                // Both values are read from the entry bound to this row.
                                onItemClick(appItem.packageName, appItem.label)
                            },
                        )
                    }
                }
            )
        }
    }
}
