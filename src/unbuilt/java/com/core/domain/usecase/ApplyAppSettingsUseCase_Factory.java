/*
 * Builds ApplyAppSettingsUseCase objects for Dagger from one SecureSettingsRepository provider.
 * get() resolves the provider and passes the repository to newInstance, which returns a new use
 * case on every call.
 */
package com.core.domain.usecase;

import com.core.domain.repository.SecureSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAppSettingsUseCase_Factory implements Factory<ApplyAppSettingsUseCase> {
  private final Provider<SecureSettingsRepository> secureSettingsRepositoryProvider;

  public ApplyAppSettingsUseCase_Factory(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider) {
    this.secureSettingsRepositoryProvider = secureSettingsRepositoryProvider;
  }

  @Override
  public ApplyAppSettingsUseCase get() {
    return newInstance(secureSettingsRepositoryProvider.get());
  }

  public static ApplyAppSettingsUseCase_Factory create(
      Provider<SecureSettingsRepository> secureSettingsRepositoryProvider) {
    return new ApplyAppSettingsUseCase_Factory(secureSettingsRepositoryProvider);
  }

  /**
   * Usable directly with an existing repository, whereas create() wraps a provider for the graph.
   */
  public static ApplyAppSettingsUseCase newInstance(
      SecureSettingsRepository secureSettingsRepository) {
    return new ApplyAppSettingsUseCase(secureSettingsRepository);
  }
}
