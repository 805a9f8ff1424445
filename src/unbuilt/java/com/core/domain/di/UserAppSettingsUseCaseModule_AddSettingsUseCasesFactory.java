/*
 * Supplies the AddSettingsUseCases held by the UserAppSettingsUseCaseModule singleton as a Dagger
 * Factory that needs no inputs. Both get() and the static addSettingsUseCases() delegate to that
 * module method.
 */
package com.core.domain.di;

import com.core.domain.usecase.addsettings.AddSettingsUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAppSettingsUseCaseModule_AddSettingsUseCasesFactory implements Factory<AddSettingsUseCases> {
  @Override
  public AddSettingsUseCases get() {
    return addSettingsUseCases();
  }

  public static UserAppSettingsUseCaseModule_AddSettingsUseCasesFactory create() {
    // The factory keeps no state, so create() returns one shared instance that the holder class
    // builds lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static AddSettingsUseCases addSettingsUseCases() {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(UserAppSettingsUseCaseModule.INSTANCE.addSettingsUseCases());
  }

  private static final class InstanceHolder {
    private static final UserAppSettingsUseCaseModule_AddSettingsUseCasesFactory INSTANCE = new UserAppSettingsUseCaseModule_AddSettingsUseCasesFactory();
  }
}
