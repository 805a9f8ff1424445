/*
 * Supplies ValidateUserAppSettingsList from the UserAppSettingsUseCaseModule singleton through a
 * stateless Dagger Factory. Calls to get() go through the static validateUserAppSettingsList(), so
 * code that holds only the static method gets the same result.
 */
package com.core.domain.di;

import com.core.domain.usecase.userappsettings.ValidateUserAppSettingsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAppSettingsUseCaseModule_ValidateUserAppSettingsListFactory implements Factory<ValidateUserAppSettingsList> {
  @Override
  public ValidateUserAppSettingsList get() {
    return validateUserAppSettingsList();
  }

  public static UserAppSettingsUseCaseModule_ValidateUserAppSettingsListFactory create() {
    // There is a single shared factory because it holds nothing, and InstanceHolder creates it
    // only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateUserAppSettingsList validateUserAppSettingsList() {
    // A null result from the module is rejected here with an exception, not handed to the caller.
    return Preconditions.checkNotNullFromProvides(UserAppSettingsUseCaseModule.INSTANCE.validateUserAppSettingsList());
  }

  private static final class InstanceHolder {
    private static final UserAppSettingsUseCaseModule_ValidateUserAppSettingsListFactory INSTANCE = new UserAppSettingsUseCaseModule_ValidateUserAppSettingsListFactory();
  }
}
