/*
 * Draws one app row: the drawable, loaded through Coil's AsyncImage as a fixed 50dp square, then a
 * column with the label stacked over the package name. The caller's modifier applies only to the
 * outer row.
 */
package com.core.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun AppItem(
    modifier: Modifier = Modifier,
    drawable: Drawable?,
    packageName: String,
    label: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // read only the two texts.
        AsyncImage(
            model = drawable,
            contentDescription = null,
            modifier = Modifier.size(50.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Weight 1f gives the column all width left after the icon and the 10dp spacer, so long
        // text stays inside the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(weight = 1f),
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = packageName,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
