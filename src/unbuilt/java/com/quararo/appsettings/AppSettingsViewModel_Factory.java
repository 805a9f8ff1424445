/*
 * Builds AppSettingsViewModel for Dagger from five providers: a SavedStateHandle, the app settings
 * repository, a package manager wrapper, and use cases that apply and revert app settings. The
 * constructor and create only store the providers. get resolves all five in declaration order and
 * passes them to newInstance, which calls the view model constructor with the same positional
 * order.
 */
package com.quararo.appsettings;

import androidx.lifecycle.SavedStateHandle;

import com.core.domain.repository.AppSettingsRepository;
import com.core.domain.usecase.ApplyAppSettingsUseCase;
import com.core.domain.usecase.RevertAppSettingsUseCase;
import com.core.domain.util.PackageManagerWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<PackageManagerWrapper> packageManagerWrapperProvider;

  private final Provider<ApplyAppSettingsUseCase> applyAppSettingsUseCaseProvider;

  private final Provider<RevertAppSettingsUseCase> revertAppSettingsUseCaseProvider;

  public AppSettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PackageManagerWrapper> packageManagerWrapperProvider,
      Provider<ApplyAppSettingsUseCase> applyAppSettingsUseCaseProvider,
      Provider<RevertAppSettingsUseCase> revertAppSettingsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.packageManagerWrapperProvider = packageManagerWrapperProvider;
    this.applyAppSettingsUseCaseProvider = applyAppSettingsUseCaseProvider;
    this.revertAppSettingsUseCaseProvider = revertAppSettingsUseCaseProvider;
  }

  /**
   * Every call re-queries all five providers, so two view models share an object only if a
   * provider itself returns the same one. If a provider throws, creation stops before the
   * constructor runs, because all arguments are evaluated first.
   */
  @Override
  public AppSettingsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), appSettingsRepositoryProvider.get(), packageManagerWrapperProvider.get(), applyAppSettingsUseCaseProvider.get(), revertAppSettingsUseCaseProvider.get());
  }

  /**
   * Returns a new factory per call, identical to using the constructor.
   */
  public static AppSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<PackageManagerWrapper> packageManagerWrapperProvider,
      Provider<ApplyAppSettingsUseCase> applyAppSettingsUseCaseProvider,
      Provider<RevertAppSettingsUseCase> revertAppSettingsUseCaseProvider) {
    return new AppSettingsViewModel_Factory(savedStateHandleProvider, appSettingsRepositoryProvider, packageManagerWrapperProvider, applyAppSettingsUseCaseProvider, revertAppSettingsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies. Parameter order
   * matches the constructor call, so adding a dependency means changing the fields, the
   * constructor, create, get and this method together.
   */
  public static AppSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      AppSettingsRepository appSettingsRepository, PackageManagerWrapper packageManagerWrapper,
      ApplyAppSettingsUseCase applyAppSettingsUseCase,
      RevertAppSettingsUseCase revertAppSettingsUseCase) {
    return new AppSettingsViewModel(savedStateHandle, appSettingsRepository, packageManagerWrapper, applyAppSettingsUseCase, revertAppSettingsUseCase);
  }
}
