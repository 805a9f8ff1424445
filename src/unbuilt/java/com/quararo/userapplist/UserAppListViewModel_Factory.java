/*
 * Builds UserAppListViewModel by resolving the GetNonSystemApps provider and passing the result to
 * the ViewModel constructor through newInstance.
 */
package com.quararo.userapplist;

import com.core.domain.usecase.userapplist.GetNonSystemApps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAppListViewModel_Factory implements Factory<UserAppListViewModel> {
  private final Provider<GetNonSystemApps> getNonSystemAppsProvider;

  public UserAppListViewModel_Factory(Provider<GetNonSystemApps> getNonSystemAppsProvider) {
    this.getNonSystemAppsProvider = getNonSystemAppsProvider;
  }

  @Override
  public UserAppListViewModel get() {
    // The provider is asked again on each call, so whether the use case is shared depends on how
    // that provider is scoped, not on this factory.
    return newInstance(getNonSystemAppsProvider.get());
  }

  public static UserAppListViewModel_Factory create(
      Provider<GetNonSystemApps> getNonSystemAppsProvider) {
    return new UserAppListViewModel_Factory(getNonSystemAppsProvider);
  }

  public static UserAppListViewModel newInstance(GetNonSystemApps getNonSystemApps) {
    return new UserAppListViewModel(getNonSystemApps);
  }
}
