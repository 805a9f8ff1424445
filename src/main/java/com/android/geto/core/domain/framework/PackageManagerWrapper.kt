package com.android.geto.core.domain.framework

import com.android.geto.core.domain.model.GetoApplicationInfo

interface PackageManagerWrapper {
    /**
     * The installed apps that are not system apps, sorted by label.
     */
    suspend fun getNonSystemApps(): List<GetoApplicationInfo>
}
