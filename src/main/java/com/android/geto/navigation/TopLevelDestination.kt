/*
 * Lists the navigation suite's tabs, each pairing an icon, a tab label, the top bar title and the
 * route class that navigation targets.
 */
package com.android.geto.navigation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.android.geto.R
import com.android.geto.feature.apps.navigation.AppsRouteData
import com.android.geto.feature.service.navigation.ServiceRouteData
import com.android.geto.feature.settings.navigation.SettingsRouteData
import com.core.designsystem.icon.GetoIcons
import kotlin.reflect.KClass

/**
 * The destinations of Home's navigation suite.
 */
enum class TopLevelDestination(
    val icon: ImageVector,
    @StringRes val label: Int,
    @StringRes val title: Int,
    val route: KClass<*>,
) {
    APPS(GetoIcons.Android, R.string.apps, R.string.apps_title, AppsRouteData::class),
    /**
     * The tab reads "Service" while the top bar shows the longer service title; SETTINGS uses one
     * string for both.
     */
    SERVICE(GetoIcons.Refresh, R.string.service, R.string.usage_stats_service, ServiceRouteData::class),
    SETTINGS(GetoIcons.Settings, R.string.settings, R.string.settings, SettingsRouteData::class),
}
