/*
 * Lists the user app list events; its sole event requests the non-system apps.
 */
package com.quararo.userapplist

sealed class UserAppListEvent {
    data object GetNonSystemApps : UserAppListEvent()
}
