/*
 * Dagger factory for CopyPermissionCommandDialogViewModel, whose only dependency is a
 * ClipboardRepository. The constructor or create stores the provider, and get fetches from it and
 * passes the result through newInstance to the view model constructor.
 */
package com.quararo.copypermissioncommand;

import com.core.domain.repository.ClipboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyPermissionCommandDialogViewModel_Factory implements
    Factory<CopyPermissionCommandDialogViewModel> {
  private final Provider<ClipboardRepository> clipboardRepositoryProvider;

  public CopyPermissionCommandDialogViewModel_Factory(
      Provider<ClipboardRepository> clipboardRepositoryProvider) {
    this.clipboardRepositoryProvider = clipboardRepositoryProvider;
  }

  /**
   * The provider is called anew on every get, so this factory holds neither a view model nor a
   * repository itself.
   */
  @Override
  public CopyPermissionCommandDialogViewModel get() {
    return newInstance(clipboardRepositoryProvider.get());
  }

  public static CopyPermissionCommandDialogViewModel_Factory create(
      Provider<ClipboardRepository> clipboardRepositoryProvider) {
    return new CopyPermissionCommandDialogViewModel_Factory(clipboardRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a ClipboardRepository build the view model without going
   * through a provider.
   */
  public static CopyPermissionCommandDialogViewModel newInstance(
      ClipboardRepository clipboardRepository) {
    return new CopyPermissionCommandDialogViewModel(clipboardRepository);
  }
}
