/*
 * Builds AddAppSettingsWithSettingsTypeSystemUseCase objects for Dagger from a
 * SecureSettingsRepository provider and an AppSettingsRepository provider. get() resolves both
 * providers on each call and passes the repositories to newInstance, which creates a new use case
 * every time. create() only wraps the providers.
 */
package com.core.domain.usecase;

import com.core.domain.repository.AppSettingsRepository;
import com.core.domain.repository.SecureSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAppSettingsWithSettingsTypeSystemUseCase_Factory implements Factory<AddAppSettingsWithSettingsTypeSystemUseCase> {
  private final Provider<SecureSettingsRepository> secureSettingsRepositoryProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AddAppSettingsWithSettingsTypeSystemUseCase_Factory(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.secureSettingsRepositoryProvider = secureSettingsRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public AddAppSettingsWithSettingsTypeSystemUseCase get() {
    // Arguments follow the constructor's order, secure-settings repository first and app-settings
    // repository second.
    return newInstance(secureSettingsRepositoryProvider.get(), appSettingsRepositoryProvider.get());
  }

  public static AddAppSettingsWithSettingsTypeSystemUseCase_Factory create(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AddAppSettingsWithSettingsTypeSystemUseCase_Factory(secureSettingsRepositoryProvider, appSettingsRepositoryProvider);
  }

  /**
   * Static path for callers that already have both repositories and need the use case without any
   * providers.
   */
  public static AddAppSettingsWithSettingsTypeSystemUseCase newInstance(
      SecureSettingsRepository secureSettingsRepository,
      AppSettingsRepository appSettingsRepository) {
    return new AddAppSettingsWithSettingsTypeSystemUseCase(secureSettingsRepository, appSettingsRepository);
  }
}
