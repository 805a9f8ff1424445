/*
 * Builds CopySettingsUseCase objects for Dagger from a ClipboardRepository provider. get()
 * resolves the provider on each call, and newInstance constructs a fresh use case around the
 * repository.
 */
package com.core.domain.usecase;

import com.core.domain.repository.ClipboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopySettingsUseCase_Factory implements Factory<CopySettingsUseCase> {
  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  public CopySettingsUseCase_Factory(Provider<ClipboardRepository> clipboardRepositoryProvider) {
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
  }

  @Override
  public CopySettingsUseCase get() {
    return newInstance(clipboardRepositoryProvider.get());
  }

  /**
   * create() only stores the provider; no repository is requested until get() runs.
   */
  public static CopySettingsUseCase_Factory create(
      Provider<ClipboardRepository> clipboardRepositoryProvider) {
    return new CopySettingsUseCase_Factory(clipboardRepositoryProvider);
  }

  public static CopySettingsUseCase newInstance(ClipboardRepository clipboardRepository) {
    return new CopySettingsUseCase(clipboardRepository);
  }
}
