/*
 * Dagger factory for AppListViewModel. The constructor or create stores a PackageRepository
 * provider, and each get call fetches from it and passes the result through newInstance to the
 * view model constructor.
 */
package com.quararo.applist;

import com.core.domain.repository.PackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppListViewModel_Factory implements Factory<AppListViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  public AppListViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  /**
   * The provider is queried on every call, and nothing is cached here.
   */
  @Override
  public AppListViewModel get() {
    return newInstance(packageRepositoryProvider.get());
  }

  public static AppListViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider) {
    return new AppListViewModel_Factory(packageRepositoryProvider);
  }

  public static AppListViewModel newInstance(PackageRepository packageRepository) {
    return new AppListViewModel(packageRepository);
  }
}
