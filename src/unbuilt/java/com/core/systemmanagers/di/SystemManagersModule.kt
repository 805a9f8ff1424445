package com.core.systemmanagers.di

import com.core.systemmanagers.PackageManagerHelper
import com.core.systemmanagers.packagemanager.PackageManagerHelperImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

/**
 * The SystemManagersModule class.
 *
 * Provides Dagger dependency injection configuration for the system managers module,
 * specifically for binding the implementation of the PackageManagerHelper interface.
 */
@Module
interface SystemManagersModule {

    /**
     * Every PackageManagerHelper request receives one shared PackageManagerHelperImpl, so its
     * ByteArrayOutputStream is reused across calls.
     */
    @Singleton
    @Binds
    fun packageManagerHelper(
        packageManagerHelperImpl: PackageManagerHelperImpl,
    ): PackageManagerHelper
}
