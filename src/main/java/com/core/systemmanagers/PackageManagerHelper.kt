package com.core.systemmanagers

import com.core.model.AppItem

/**
 * 'PackageManagerHelper' interface provides abstractions to interact with PackageManager
 * It has one function definition:
 *
 * 'getNonSystemAppList': This function is intended to return a list of non-system app items (AppItem)
 *  This function is suspended to be used in coroutine context and returns a List of AppItems.
 */
interface PackageManagerHelper {
    /**
     * Declared suspend so implementations can switch dispatchers, as the package manager one does
     * for icon compression.
     */
    suspend fun getNonSystemAppList(): List<AppItem> // Returns List of non-system installed applications.
}
