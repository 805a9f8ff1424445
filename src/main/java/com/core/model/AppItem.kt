/*
 * Pairs an app's package name and label with an optional icon.
 */
package com.core.model

import android.graphics.drawable.Drawable

data class AppItem(
    val icon: Drawable? = null,
    val packageName: String,
    val label: String
)
