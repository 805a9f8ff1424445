/*
 * Builds UserAppSettingsViewModel from five providers: a SavedStateHandle, the user app settings
 * repository, the settings repository, the ValidateUserAppSettingsList use case and a
 * PackageManager. The constructor only stores the providers. get() resolves all five and hands
 * them to newInstance, which calls the ViewModel constructor directly. create() wraps a given set
 * of providers in a new factory.
 */
package com.quararo.userappsettings;

import android.content.pm.PackageManager;

import androidx.lifecycle.SavedStateHandle;

import com.core.domain.repository.SettingsRepository;
import com.core.domain.repository.UserAppSettingsRepository;
import com.core.domain.usecase.userappsettings.ValidateUserAppSettingsList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppSettingsViewModel_Factory implements Factory<UserAppSettingsViewModel> {
  /**
   * Provides the SavedStateHandle, the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserAppSettingsRepository> userAppSettingsRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ValidateUserAppSettingsList> validateUserAppSettingsListProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public UserAppSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserAppSettingsRepository> userAppSettingsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ValidateUserAppSettingsList> validateUserAppSettingsListProvider,
      Provider<PackageManager> packageManagerProvider) {
    // The providers are only stored here; none of them is resolved until get() runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userAppSettingsRepositoryProvider = userAppSettingsRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.validateUserAppSettingsListProvider = validateUserAppSettingsListProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public UserAppSettingsViewModel get() {
    // All five providers are resolved on every call, in constructor order, and a new ViewModel is
    // returned each time with nothing cached.
    return newInstance(savedStateHandleProvider.get(), userAppSettingsRepositoryProvider.get(), settingsRepositoryProvider.get(), validateUserAppSettingsListProvider.get(), packageManagerProvider.get());
  }

  public static UserAppSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserAppSettingsRepository> userAppSettingsRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ValidateUserAppSettingsList> validateUserAppSettingsListProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new UserAppSettingsViewModel_Factory(savedStateHandleProvider, userAppSettingsRepositoryProvider, settingsRepositoryProvider, validateUserAppSettingsListProvider, packageManagerProvider);
  }

  /**
   * Builds the ViewModel from values the caller already holds; the parameter order matches the
   * ViewModel constructor exactly.
   */
  public static UserAppSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserAppSettingsRepository userAppSettingsRepository, SettingsRepository settingsRepository,
      ValidateUserAppSettingsList validateUserAppSettingsList, PackageManager packageManager) {
    return new UserAppSettingsViewModel(savedStateHandle, userAppSettingsRepository, settingsRepository, validateUserAppSettingsList, packageManager);
  }
}
