/*
 * Builds AddSettingsDialogViewModel instances for Dagger from three use case providers, one each
 * for the system, secure and global settings types. The constructor and create only store the
 * providers, so no dependency is resolved until get is called. get then pulls one object from each
 * provider and hands them to newInstance, which calls the view model constructor directly.
 */
package com.quararo.addsettings;

import com.core.domain.usecase.AddAppSettingsWithSettingsTypeGlobalUseCase;
import com.core.domain.usecase.AddAppSettingsWithSettingsTypeSecureUseCase;
import com.core.domain.usecase.AddAppSettingsWithSettingsTypeSystemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSettingsDialogViewModel_Factory implements
    Factory<AddSettingsDialogViewModel> {
  /**
   * Held without being called, so this dependency is fetched once per get call rather than when
   * the factory is built.
   */
  private final Provider<AddAppSettingsWithSettingsTypeSystemUseCase> addAppSettingsWithSettingsTypeSystemUseCaseProvider;

  private final Provider<AddAppSettingsWithSettingsTypeSecureUseCase> addAppSettingsWithSettingsTypeSecureUseCaseProvider;

  private final Provider<AddAppSettingsWithSettingsTypeGlobalUseCase> addAppSettingsWithSettingsTypeGlobalUseCaseProvider;

  /**
   * Keeps the three providers exactly as given; no null check is made here.
   */
  public AddSettingsDialogViewModel_Factory(
      Provider<AddAppSettingsWithSettingsTypeSystemUseCase> addAppSettingsWithSettingsTypeSystemUseCaseProvider,
      Provider<AddAppSettingsWithSettingsTypeSecureUseCase> addAppSettingsWithSettingsTypeSecureUseCaseProvider,
      Provider<AddAppSettingsWithSettingsTypeGlobalUseCase> addAppSettingsWithSettingsTypeGlobalUseCaseProvider) {
    this.addAppSettingsWithSettingsTypeSystemUseCaseProvider = addAppSettingsWithSettingsTypeSystemUseCaseProvider;
    this.addAppSettingsWithSettingsTypeSecureUseCaseProvider = addAppSettingsWithSettingsTypeSecureUseCaseProvider;
    this.addAppSettingsWithSettingsTypeGlobalUseCaseProvider = addAppSettingsWithSettingsTypeGlobalUseCaseProvider;
  }

  /**
   * Every call asks each provider again, in system, secure, global order, so the view model gets
   * whatever instance each provider yields at that moment; this factory caches nothing itself.
   */
  @Override
  public AddSettingsDialogViewModel get() {
    return newInstance(addAppSettingsWithSettingsTypeSystemUseCaseProvider.get(), addAppSettingsWithSettingsTypeSecureUseCaseProvider.get(), addAppSettingsWithSettingsTypeGlobalUseCaseProvider.get());
  }

  /**
   * Returns a fresh factory on each call, the same as calling the constructor.
   */
  public static AddSettingsDialogViewModel_Factory create(
      Provider<AddAppSettingsWithSettingsTypeSystemUseCase> addAppSettingsWithSettingsTypeSystemUseCaseProvider,
      Provider<AddAppSettingsWithSettingsTypeSecureUseCase> addAppSettingsWithSettingsTypeSecureUseCaseProvider,
      Provider<AddAppSettingsWithSettingsTypeGlobalUseCase> addAppSettingsWithSettingsTypeGlobalUseCaseProvider) {
    return new AddSettingsDialogViewModel_Factory(addAppSettingsWithSettingsTypeSystemUseCaseProvider, addAppSettingsWithSettingsTypeSecureUseCaseProvider, addAppSettingsWithSettingsTypeGlobalUseCaseProvider);
  }

  /**
   * Used by get, and usable directly when the caller already holds the three use cases; argument
   * order follows the view model constructor.
   */
  public static AddSettingsDialogViewModel newInstance(
      AddAppSettingsWithSettingsTypeSystemUseCase addAppSettingsWithSettingsTypeSystemUseCase,
      AddAppSettingsWithSettingsTypeSecureUseCase addAppSettingsWithSettingsTypeSecureUseCase,
      AddAppSettingsWithSettingsTypeGlobalUseCase addAppSettingsWithSettingsTypeGlobalUseCase) {
    return new AddSettingsDialogViewModel(addAppSettingsWithSettingsTypeSystemUseCase, addAppSettingsWithSettingsTypeSecureUseCase, addAppSettingsWithSettingsTypeGlobalUseCase);
  }
}
