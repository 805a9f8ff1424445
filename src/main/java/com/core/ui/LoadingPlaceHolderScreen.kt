/*
 * Shows an indeterminate circular progress indicator, centred in a column, as a loading
 * placeholder.
 */
package com.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingPlaceHolderScreen(
    modifier: Modifier = Modifier,
) {
    // The centring only has an effect if the caller's modifier gives the column more room than the
    // spinner needs.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        CircularProgressIndicator()
    }
}
