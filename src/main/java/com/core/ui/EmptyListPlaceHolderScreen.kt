/*
 * Draws an empty-list placeholder: a 100 dp icon, a 10 dp gap, then the caller's text, all stacked
 * in one column. Every child is centred horizontally, and the group is centred vertically within
 * whatever space the caller's modifier gives the column.
 */
package com.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun EmptyListPlaceHolderScreen(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    text: String,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The icon is decorative, so it has no content description. It is tinted with the theme's
        // onSurface colour, so its colour follows the current Material theme rather than the
        // vector's own colours.
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(100.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = text
        )
    }
}
