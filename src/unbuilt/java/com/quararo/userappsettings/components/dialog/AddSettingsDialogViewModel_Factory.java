/*
 * Builds AddSettingsDialogViewModel by resolving the UserAppSettingsRepository provider and
 * passing the repository to the ViewModel constructor via newInstance.
 */
package com.quararo.userappsettings.components.dialog;

import com.core.domain.repository.UserAppSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSettingsDialogViewModel_Factory implements Factory<AddSettingsDialogViewModel> {
  /**
   * Source of the repository handed to the dialog ViewModel.
   */
  private final Provider<UserAppSettingsRepository> repositoryProvider;

  public AddSettingsDialogViewModel_Factory(
      Provider<UserAppSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddSettingsDialogViewModel get() {
    // The provider is read and a new ViewModel is built on every call; whether the repository is
    // shared across ViewModels depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddSettingsDialogViewModel_Factory create(
      Provider<UserAppSettingsRepository> repositoryProvider) {
    return new AddSettingsDialogViewModel_Factory(repositoryProvider);
  }

  public static AddSettingsDialogViewModel newInstance(UserAppSettingsRepository repository) {
    return new AddSettingsDialogViewModel(repository);
  }
}
