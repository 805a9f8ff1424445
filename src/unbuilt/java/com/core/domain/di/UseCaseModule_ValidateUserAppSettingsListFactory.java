/*
 * Supplies ValidateUserAppSettingsList from the UseCaseModule singleton; the module method takes
 * no inputs, so this factory holds no fields.
 */
package com.core.domain.di;

import com.core.domain.usecase.userappsettings.ValidateUserAppSettingsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseModule_ValidateUserAppSettingsListFactory implements Factory<ValidateUserAppSettingsList> {
  @Override
  public ValidateUserAppSettingsList get() {
    return validateUserAppSettingsList();
  }

  public static UseCaseModule_ValidateUserAppSettingsListFactory create() {
    // The nested holder class creates the single shared factory on the first create() call, and
    // every later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateUserAppSettingsList validateUserAppSettingsList() {
    // A null result from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.validateUserAppSettingsList());
  }

  private static final class InstanceHolder {
    private static final UseCaseModule_ValidateUserAppSettingsListFactory INSTANCE = new UseCaseModule_ValidateUserAppSettingsListFactory();
  }
}
