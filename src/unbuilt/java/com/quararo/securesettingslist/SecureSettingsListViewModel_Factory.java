/*
 * Creates SecureSettingsListViewModel instances for Dagger. The factory holds one provider for
 * each constructor dependency. Each get() call asks both providers for values and passes them to
 * newInstance, which calls the constructor.
 */
package com.quararo.securesettingslist;

import com.core.domain.repository.SecureSettingsRepository;
import com.core.domain.usecase.CopySettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSettingsListViewModel_Factory implements Factory<SecureSettingsListViewModel> {
  private final Provider<SecureSettingsRepository> secureSettingsRepositoryProvider;

  private final Provider<CopySettingsUseCase> copySettingsUseCaseProvider;

  public SecureSettingsListViewModel_Factory(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider,
      Provider<CopySettingsUseCase> copySettingsUseCaseProvider) {
    this.secureSettingsRepositoryProvider = secureSettingsRepositoryProvider;
    this.copySettingsUseCaseProvider = copySettingsUseCaseProvider;
  }

  @Override
  public SecureSettingsListViewModel get() {
    // Both providers are queried on every call. Whether two view models share a repository or use
    // case depends on how those types are scoped in their own bindings.
    return newInstance(secureSettingsRepositoryProvider.get(), copySettingsUseCaseProvider.get());
  }

  public static SecureSettingsListViewModel_Factory create(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider,
      Provider<CopySettingsUseCase> copySettingsUseCaseProvider) {
    return new SecureSettingsListViewModel_Factory(secureSettingsRepositoryProvider, copySettingsUseCaseProvider);
  }

  /**
   * Being static, this lets code that already holds both dependencies build the view model without
   * a factory instance.
   */
  public static SecureSettingsListViewModel newInstance(
      SecureSettingsRepository secureSettingsRepository, CopySettingsUseCase copySettingsUseCase) {
    return new SecureSettingsListViewModel(secureSettingsRepository, copySettingsUseCase);
  }
}
