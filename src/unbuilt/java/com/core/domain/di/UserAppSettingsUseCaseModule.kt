/*
 * Supplies Dagger singletons for settings validation: an AddSettingsUseCases holding the label,
 * key, launch-value and revert-value validators, plus a ValidateUserAppSettingsList.
 */
package com.core.domain.di

import com.core.domain.usecase.addsettings.AddSettingsUseCases
import com.core.domain.usecase.addsettings.ValidateKey
import com.core.domain.usecase.addsettings.ValidateLabel
import com.core.domain.usecase.addsettings.ValidateValueOnLaunch
import com.core.domain.usecase.addsettings.ValidateValueOnRevert
import com.core.domain.usecase.userappsettings.ValidateUserAppSettingsList

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the validation use cases for user app settings.
 */
@Module
object UserAppSettingsUseCaseModule {

    @Provides
    @Singleton
    fun addSettingsUseCases(): AddSettingsUseCases = AddSettingsUseCases(
        validateLabel = ValidateLabel(),
        validateKey = ValidateKey(),
        validateValueOnLaunch = ValidateValueOnLaunch(),
        validateValueOnRevert = ValidateValueOnRevert(),
    )

    @Provides
    @Singleton
    fun validateUserAppSettingsList(): ValidateUserAppSettingsList = ValidateUserAppSettingsList()
}
