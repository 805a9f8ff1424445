/*
 * Holds the user app list shown on screen, empty until it is loaded.
 */
package com.quararo.userapplist

import com.core.model.AppItem

data class UserAppListState(
    val appList: List<AppItem> = emptyList()
)
