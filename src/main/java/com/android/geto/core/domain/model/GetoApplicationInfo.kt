package com.android.geto.core.domain.model

import android.graphics.drawable.Drawable

/**
 * An installed app as the apps list shows it; icon is null when the app vanished meanwhile.
 */
data class GetoApplicationInfo(
    val icon: Drawable?,
    val packageName: String,
    val label: String,
)
