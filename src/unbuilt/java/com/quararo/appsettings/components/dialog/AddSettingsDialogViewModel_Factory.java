/*
 * Builds AddSettingsDialogViewModel for Dagger. The instance keeps a repository provider, and get
 * resolves it and hands the result to newInstance. create wraps a provider, and newInstance lets
 * callers that already hold a repository build the view model directly.
 */
package com.quararo.appsettings.components.dialog;

import com.core.domain.repository.AppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSettingsDialogViewModel_Factory implements Factory<AddSettingsDialogViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public AddSettingsDialogViewModel_Factory(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  @Override
  public AddSettingsDialogViewModel get() {
    // The provider is asked again on every call, so whether two view models share a repository
    // depends on how that provider is bound.
    return newInstance(appSettingsRepositoryProvider.get());
  }

  public static AddSettingsDialogViewModel_Factory create(
      Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new AddSettingsDialogViewModel_Factory(appSettingsRepositoryProvider);
  }

  public static AddSettingsDialogViewModel newInstance(
      AppSettingsRepository appSettingsRepository) {
    return new AddSettingsDialogViewModel(appSettingsRepository);
  }
}
