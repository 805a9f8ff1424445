/*
 * Builds AddSettingsDialogViewModel instances for Dagger. The constructor stores two providers,
 * and each get() call pulls a repository and a use-case bundle from them and passes both to
 * newInstance, which calls the view model constructor.
 */
package com.quararo.userappsettings.components;

import com.core.domain.repository.UserAppSettingsRepository;
import com.core.domain.usecase.addsettings.AddSettingsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSettingsDialogViewModel_Factory implements Factory<AddSettingsDialogViewModel> {
  private final Provider<UserAppSettingsRepository> repositoryProvider;

  private final Provider<AddSettingsUseCases> addSettingsUseCasesProvider;

  public AddSettingsDialogViewModel_Factory(
      Provider<UserAppSettingsRepository> repositoryProvider,
      Provider<AddSettingsUseCases> addSettingsUseCasesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addSettingsUseCasesProvider = addSettingsUseCasesProvider;
  }

  @Override
  public AddSettingsDialogViewModel get() {
    // The providers are queried on every call, so whether instances are shared depends on the
    // providers' scope, not on this factory.
    return newInstance(repositoryProvider.get(), addSettingsUseCasesProvider.get());
  }

  public static AddSettingsDialogViewModel_Factory create(
      Provider<UserAppSettingsRepository> repositoryProvider,
      Provider<AddSettingsUseCases> addSettingsUseCasesProvider) {
    return new AddSettingsDialogViewModel_Factory(repositoryProvider, addSettingsUseCasesProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without
   * going through providers.
   */
  public static AddSettingsDialogViewModel newInstance(UserAppSettingsRepository repository,
      AddSettingsUseCases addSettingsUseCases) {
    return new AddSettingsDialogViewModel(repository, addSettingsUseCases);
  }
}
