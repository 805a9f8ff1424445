/*
 * Single activity that hosts the Compose UI. It collects MainActivityViewModel's state and turns
 * the stored preferences into GetoTheme's brand, dark-mode and dynamic-color arguments. While the
 * state is Loading, the helpers use the green brand, the system dark setting and no dynamic color.
 */
package com.android.geto

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.android.geto.core.domain.model.DarkThemeConfig
import com.android.geto.core.domain.model.ThemeBrand
import com.android.geto.navigation.GetoNavHost
import com.core.designsystem.theme.GetoTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Built by the Hilt-aware factory from Hilt_MainActivity, so the view model's repository is
     * injected.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate sets up the saved-state holder before setContent first reads the lazy
        // view model.
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // Collection pauses while the activity is below STARTED, which lets the view model's
            // WhileSubscribed upstream stop after its timeout.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            GetoTheme(
                themeBrand = themeBrand(uiState),
                darkTheme = shouldUseDarkTheme(uiState),
                dynamicColor = shouldUseDynamicColor(uiState),
            ) {
                Surface {
                    // The nav controller is remembered, so recomposition keeps the same back
                    // stack.
                    GetoNavHost(navController = rememberNavController())
                }
            }
        }
    }
}

/**
 * Until the preferences are read, the defaults apply.
 */
private fun themeBrand(uiState: MainActivityUiState): ThemeBrand = when (uiState) {
    MainActivityUiState.Loading -> ThemeBrand.GREEN
    is MainActivityUiState.Success -> uiState.userData.themeBrand
}

private fun shouldUseDynamicColor(uiState: MainActivityUiState): Boolean = when (uiState) {
    MainActivityUiState.Loading -> false
    is MainActivityUiState.Success -> uiState.userData.useDynamicColor
}

@Composable
private fun shouldUseDarkTheme(uiState: MainActivityUiState): Boolean = when (uiState) {
    // isSystemInDarkTheme is composable, which is why this helper alone carries @Composable.
    MainActivityUiState.Loading -> isSystemInDarkTheme()
    is MainActivityUiState.Success -> when (uiState.userData.darkThemeConfig) {
        DarkThemeConfig.FOLLOW_SYSTEM -> isSystemInDarkTheme()
        DarkThemeConfig.LIGHT -> false
        DarkThemeConfig.DARK -> true
    }
}
