/*
 * Shows the current ShizukuStatus as a sentence and offers a button to check the permission again
 * until access is granted. ShizukuRoute collects the status from ShizukuViewModel and turns the
 * button tap into a CheckShizukuPermission event. ShizukuScreen keeps no state, and its caller
 * supplies the back navigation.
 */
package com.android.geto.feature.shizuku

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.geto.R
import com.android.geto.core.domain.model.ShizukuStatus

@Composable
fun ShizukuRoute(
    modifier: Modifier = Modifier,
    viewModel: ShizukuViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit,
) {
    // Collected only while the lifecycle is at least STARTED, so a status change made while away
    // shows on return.
    val shizukuStatus by viewModel.shizukuStatus.collectAsStateWithLifecycle()

    ShizukuScreen(
        modifier = modifier,
        shizukuStatus = shizukuStatus,
        onNavigationIconClick = onNavigationIconClick,
        onCheckShizukuPermission = { viewModel.onEvent(ShizukuEvent.CheckShizukuPermission) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShizukuScreen(
    modifier: Modifier = Modifier,
    shizukuStatus: ShizukuStatus,
    onNavigationIconClick: () -> Unit,
    onCheckShizukuPermission: () -> Unit,
) {
    // The Scaffold's padding keeps the column below the top bar, and a further 16dp margin is
    // added inside it.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.shizuku)) },
                navigationIcon = {
                    IconButton(onClick = onNavigationIconClick) {
                        // The icon is mirrored in right-to-left layouts, and its description gives
                        // the button an accessible name.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The when is an expression, so it must cover every ShizukuStatus; adding a status
            // without a string here fails to compile.
            Text(
                text = stringResource(
                    when (shizukuStatus) {
                        ShizukuStatus.Dead -> R.string.shizuku_dead
                        ShizukuStatus.Requesting -> R.string.shizuku_requesting
                        ShizukuStatus.Denied -> R.string.shizuku_denied
                        ShizukuStatus.Granted -> R.string.shizuku_granted
                        ShizukuStatus.Error -> R.string.shizuku_error
                    },
                ),
                style = MaterialTheme.typography.bodyLarge,
            )

            // Every status except Granted shows the button, including Requesting, so a tap while a
            // request is pending calls the check again.
            if (shizukuStatus != ShizukuStatus.Granted) {
                Button(onClick = onCheckShizukuPermission) {
                    Text(text = stringResource(R.string.shizuku_check))
                }
            }
        }
    }
}
