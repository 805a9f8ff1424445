/*
 * Builds SecureSettingsViewModel for Dagger from a SettingsRepository and a CopySettingsUseCase.
 * The instance keeps one provider for each, get resolves both and passes them to newInstance, and
 * create is the static entry point that wraps the two providers. newInstance also lets callers
 * that already hold both dependencies build the view model without providers.
 */
package com.quararo.securesettingslist;

import com.core.domain.repository.SettingsRepository;
import com.core.domain.usecase.CopySettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSettingsViewModel_Factory implements Factory<SecureSettingsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CopySettingsUseCase> copySettingsUseCaseProvider;

  public SecureSettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CopySettingsUseCase> copySettingsUseCaseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.copySettingsUseCaseProvider = copySettingsUseCaseProvider;
  }

  @Override
  public SecureSettingsViewModel get() {
    // Both providers are asked on every call, in the constructor's argument order with the
    // settings repository first, so each returned view model gets whatever those bindings yield at
    // that moment.
    return newInstance(settingsRepositoryProvider.get(), copySettingsUseCaseProvider.get());
  }

  public static SecureSettingsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CopySettingsUseCase> copySettingsUseCaseProvider) {
    return new SecureSettingsViewModel_Factory(settingsRepositoryProvider, copySettingsUseCaseProvider);
  }

  public static SecureSettingsViewModel newInstance(SettingsRepository settingsRepository,
      CopySettingsUseCase copySettingsUseCase) {
    return new SecureSettingsViewModel(settingsRepository, copySettingsUseCase);
  }
}
