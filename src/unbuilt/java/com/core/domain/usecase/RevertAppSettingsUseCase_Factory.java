/*
 * Builds RevertAppSettingsUseCase objects for Dagger from a SecureSettingsRepository provider.
 * get() resolves it on every call and hands the repository to newInstance, so each call yields a
 * separate use case.
 */
package com.core.domain.usecase;

import com.core.domain.repository.SecureSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevertAppSettingsUseCase_Factory implements Factory<RevertAppSettingsUseCase> {
  private final Provider<SecureSettingsRepository> secureSettingsRepositoryProvider;

  /**
   * The provider is stored unresolved; the repository is first requested when get() is called.
   */
  public RevertAppSettingsUseCase_Factory(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider) {
    this.secureSettingsRepositoryProvider = secureSettingsRepositoryProvider;
  }

  @Override
  public RevertAppSettingsUseCase get() {
    return newInstance(secureSettingsRepositoryProvider.get());
  }

  public static RevertAppSettingsUseCase_Factory create(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider) {
    return new RevertAppSettingsUseCase_Factory(secureSettingsRepositoryProvider);
  }

  public static RevertAppSettingsUseCase newInstance(
      SecureSettingsRepository secureSettingsRepository) {
    return new RevertAppSettingsUseCase(secureSettingsRepository);
  }
}
