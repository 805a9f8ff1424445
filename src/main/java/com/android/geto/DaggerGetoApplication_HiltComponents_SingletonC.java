/*
 * Builds and holds the application's object graph: a singleton component creates the framework
 * wrappers, the database, the datastore, the repositories and the broadcast receivers, and child
 * components for retained activities, activities, view models and services are made from it
 * through builders. Each child keeps a reference back to the singleton component and reads its
 * provider fields, so all components share the app-lifetime objects. Every component's
 * SwitchingProvider turns an integer id into one construction expression. DoubleCheck wraps the
 * bindings that must exist once per component, while use cases and view models are built anew on
 * each request. The builders must get their required inputs before build(): the context module for
 * the singleton, a SavedStateHandleHolder for the retained component, an Activity, a Service, or a
 * SavedStateHandle plus ViewModelLifecycle.
 */
package com.android.geto;

import android.app.Activity;
import android.app.Service;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.geto.broadcastreceiver.DefaultBroadcastReceiverController;
import com.android.geto.broadcastreceiver.DefaultRevertSettingsBroadcastReceiver;
import com.android.geto.broadcastreceiver.DefaultRevertSettingsBroadcastReceiver_Factory;
import com.android.geto.broadcastreceiver.DefaultRevertSettingsBroadcastReceiver_MembersInjector;
import com.android.geto.broadcastreceiver.DefaultStopUsageStatsForegroundServiceBroadcastReceiver;
import com.android.geto.broadcastreceiver.DefaultStopUsageStatsForegroundServiceBroadcastReceiver_Factory;
import com.android.geto.broadcastreceiver.DefaultStopUsageStatsForegroundServiceBroadcastReceiver_MembersInjector;
import com.android.geto.core.common.di.CoroutineScopesModule_ProvidesCoroutineScopeFactory;
import com.android.geto.core.common.di.DispatchersModule_ProvidesDefaultDispatcherFactory;
import com.android.geto.core.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.android.geto.core.data.repository.DefaultAppSettingsRepository;
import com.android.geto.core.data.repository.DefaultSecureSettingsRepository;
import com.android.geto.core.data.repository.DefaultShortcutRepository;
import com.android.geto.core.data.repository.DefaultUserDataRepository;
import com.android.geto.core.database.AppDatabase;
import com.android.geto.core.database.dao.AppSettingsDao;
import com.android.geto.core.database.di.DaoModule_AppSettingsDaoFactory;
import com.android.geto.core.database.di.DatabaseModule_AppDatabaseFactory;
import com.android.geto.core.domain.broadcastreceiver.BroadcastReceiverController;
import com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver;
import com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver;
import com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager;
import com.android.geto.core.domain.framework.AssetManagerWrapper;
import com.android.geto.core.domain.framework.ClipboardManagerWrapper;
import com.android.geto.core.domain.framework.NotificationManagerWrapper;
import com.android.geto.core.domain.framework.PackageManagerWrapper;
import com.android.geto.core.domain.framework.SecureSettingsWrapper;
import com.android.geto.core.domain.framework.ShizukuWrapper;
import com.android.geto.core.domain.framework.ShortcutManagerCompatWrapper;
import com.android.geto.core.domain.framework.UsageStatsManagerWrapper;
import com.android.geto.core.domain.repository.AppSettingsRepository;
import com.android.geto.core.domain.repository.SecureSettingsRepository;
import com.android.geto.core.domain.repository.ShortcutRepository;
import com.android.geto.core.domain.repository.UserDataRepository;
import com.android.geto.core.domain.usecase.AddAppSettingUseCase;
import com.android.geto.core.domain.usecase.ApplyAppSettingsUseCase;
import com.android.geto.core.domain.usecase.AutoLaunchUseCase;
import com.android.geto.core.domain.usecase.CleanAppSettingsUseCase;
import com.android.geto.core.domain.usecase.ForegroundServiceAppSettingsUseCase;
import com.android.geto.core.domain.usecase.RequestPinShortcutUseCase;
import com.android.geto.core.domain.usecase.RevertAppSettingsUseCase;
import com.android.geto.core.domain.usecase.UpdateUsageStatsForegroundServiceUseCase;
import com.android.geto.datastore.GetoPreferencesDataSource;
import com.android.geto.datastore.UserPreferencesSerializer;
import com.android.geto.datastore.di.DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory;
import com.android.geto.feature.apps.AppsViewModel;
import com.android.geto.feature.apps.AppsViewModel_HiltModules;
import com.android.geto.feature.appsettings.AppSettingsViewModel;
import com.android.geto.feature.appsettings.AppSettingsViewModel_HiltModules;
import com.android.geto.feature.service.ServiceViewModel;
import com.android.geto.feature.service.ServiceViewModel_HiltModules;
import com.android.geto.feature.settings.SettingsViewModel;
import com.android.geto.feature.settings.SettingsViewModel_HiltModules;
import com.android.geto.feature.shizuku.ShizukuViewModel;
import com.android.geto.feature.shizuku.ShizukuViewModel_HiltModules;
import com.android.geto.foregroundservice.AndroidUsageStatsForegroundServiceManager;
import com.android.geto.foregroundservice.UsageStatsService;
import com.android.geto.foregroundservice.UsageStatsService_MembersInjector;
import com.android.geto.framework.assetmanager.AndroidAssetManagerWrapper;
import com.android.geto.framework.clipboardmanager.AndroidClipboardManagerWrapper;
import com.android.geto.framework.notificationmanager.AndroidNotificationManagerWrapper;
import com.android.geto.framework.packagemanager.AndroidPackageManagerWrapper;
import com.android.geto.framework.securesettings.AndroidSecureSettingsWrapper;
import com.android.geto.framework.shizuku.DefaultShizukuWrapper;
import com.android.geto.framework.shortcutmanager.AndroidShortcutManagerCompatWrapper;
import com.android.geto.framework.usagestatsmanager.AndroidUsageStatsManagerWrapper;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Serves only as an outer scope for the builders and component implementations. Its one entry
 * point is builder(); nothing here creates an instance of the outer class itself.
 */
public abstract class DaggerGetoApplication_HiltComponents_SingletonC {
  /**
   * Each call returns a new Builder, and each build() on it creates a separate SingletonCImpl with
   * its own caches. Two graphs built this way would each open their own database and datastore.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before the singleton component can be created; it has no
   * other configuration.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() checks for that case.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects a null module at the setter, so the failure shows up at the call that passed it
      // instead of later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public GetoApplication_HiltComponents.SingletonC build() {
      // Fails if the setter was never called. The module is the source of the application Context
      // used by singleton bindings 3, 5 to 9, 11, 14, 15, 17 and 18.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder() with the parent already set. The caller only
   * has to supply the saved-state holder before calling build().
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until the setter is called, and build() refuses to continue
     * while it is null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with the null check instead of being stored.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GetoApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new ActivityRetainedCImpl, with its own lifecycle cache, around the
      // same singleton parent.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(), so every activity component it
   * builds shares that retained component and, through it, the singleton.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input that stays null until activity(...) is called.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GetoApplication_HiltComponents.ActivityC build() {
      // Without a prior activity(...) call, building stops here, before any ActivityCImpl exists.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by ActivityCImpl for view-model creation. Both the saved-state handle and the view-model
   * lifecycle must be set before build(), and the two setters may be called in either order.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This handle ends up in ViewModelCImpl.savedStateHandle and from there in the
     * AppSettingsViewModel constructor.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The null check runs at set time, so a missing handle is reported by the caller that passed
      // it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GetoApplication_HiltComponents.ViewModelC build() {
      // Both inputs are checked one after the other, so a builder missing both reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build gives a new ViewModelCImpl, so the providers and the saved-state handle are
      // kept per view-model component.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder(). Its only required input is the Service that
   * is about to be injected.
   */
  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GetoApplication_HiltComponents.ServiceC build() {
      // A missing service fails here. Otherwise a ServiceCImpl is built that reads its
      // dependencies from the singleton parent.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds one SavedStateHandle and six view-model providers. The singleton parent supplies every
   * repository and wrapper, while use cases are built here on each call.
   */
  public static final class ViewModelCImpl extends GetoApplication_HiltComponents.ViewModelC {
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into each SwitchingProvider, so the provider can call back into this
     * component's use-case methods and read its handle.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * These six providers are plain SwitchingProviders with no DoubleCheck, so every get()
     * constructs a new view model.
     */
    public Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    public Provider<AppsViewModel> appsViewModelProvider;

    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<ServiceViewModel> serviceViewModelProvider;

    public Provider<SettingsViewModel> settingsViewModelProvider;

    public Provider<ShizukuViewModel> shizukuViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new use case on every call, wrapping the singleton-cached AppSettingsRepository.
     * Two calls give two use case objects over the same repository.
     */
    public AddAppSettingUseCase addAppSettingUseCase() {
      return new AddAppSettingUseCase(singletonCImpl.appSettingsRepositoryProvider.get());
    }

    /**
     * Only the AppSettingsViewModel branch of the switch uses this. It pairs the cached
     * app-settings repository with the cached secure-settings repository.
     */
    private ApplyAppSettingsUseCase applyAppSettingsUseCase() {
      return new ApplyAppSettingsUseCase(singletonCImpl.appSettingsRepositoryProvider.get(), singletonCImpl.secureSettingsRepositoryProvider.get());
    }

    /**
     * Takes three singleton repositories: user data, app settings and secure settings. Like the
     * other use-case methods here, it is rebuilt for each view model that asks for it.
     */
    public AutoLaunchUseCase autoLaunchUseCase() {
      return new AutoLaunchUseCase(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.appSettingsRepositoryProvider.get(), singletonCImpl.secureSettingsRepositoryProvider.get());
    }

    /**
     * Combines the cached package-manager wrapper with the cached app-settings repository. It is
     * used only by the SettingsViewModel branch.
     */
    public CleanAppSettingsUseCase cleanAppSettingsUseCase() {
      return new CleanAppSettingsUseCase(singletonCImpl.packageManagerWrapperProvider.get(), singletonCImpl.appSettingsRepositoryProvider.get());
    }

    public RequestPinShortcutUseCase requestPinShortcutUseCase() {
      return new RequestPinShortcutUseCase(singletonCImpl.shortcutRepositoryProvider.get());
    }

    /**
     * Built only for ServiceViewModel. It takes the cached foreground-service manager and the
     * cached usage-stats wrapper.
     */
    public UpdateUsageStatsForegroundServiceUseCase updateUsageStatsForegroundServiceUseCase() {
      return new UpdateUsageStatsForegroundServiceUseCase(singletonCImpl.usageStatsForegroundServiceManagerProvider.get(), singletonCImpl.usageStatsManagerWrapperProvider.get());
    }

    @SuppressWarnings("unchecked")
    public void initialize(SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The ids 0 to 5 passed here must match the case labels in SwitchingProvider.get(). Because
      // the cast to T is unchecked, a mismatched id would hand back the wrong view model type, and
      // the failure would only show up where the value is used.
      this.appSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.serviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.shizukuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider. LazyClassKeyMap turns
      // the string keys into class keys on lookup. The raw Provider casts let a
      // Provider<AppSettingsViewModel> and the others be stored as Provider<ViewModel>. The
      // capacity 6 equals the six put calls.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(6).put(LazyClassKeyProvider.com_android_geto_feature_appsettings_AppSettingsViewModel, ((Provider) appSettingsViewModelProvider)).put(LazyClassKeyProvider.com_android_geto_feature_apps_AppsViewModel, ((Provider) appsViewModelProvider)).put(LazyClassKeyProvider.com_android_geto_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.com_android_geto_feature_service_ServiceViewModel, ((Provider) serviceViewModelProvider)).put(LazyClassKeyProvider.com_android_geto_feature_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_android_geto_feature_shizuku_ShizukuViewModel, ((Provider) shizukuViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted injection, so this map is always empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Holds the six class names as string constants, used as keys instead of Class literals. The
     * annotation marks them as class identifiers.
     */
    @IdentifierNameString
    public abstract static class LazyClassKeyProvider {
      public static String com_android_geto_MainActivityViewModel = "com.android.geto.MainActivityViewModel";

      public static String com_android_geto_feature_apps_AppsViewModel = "com.android.geto.feature.apps.AppsViewModel";

      public static String com_android_geto_feature_appsettings_AppSettingsViewModel = "com.android.geto.feature.appsettings.AppSettingsViewModel";

      public static String com_android_geto_feature_service_ServiceViewModel = "com.android.geto.feature.service.ServiceViewModel";

      public static String com_android_geto_feature_settings_SettingsViewModel = "com.android.geto.feature.settings.SettingsViewModel";

      public static String com_android_geto_feature_shizuku_ShizukuViewModel = "com.android.geto.feature.shizuku.ShizukuViewModel";
    }

    /**
     * Resolves a view model by the id chosen in initialize. It reads the parent components at
     * get() time, so no view model is created until it is asked for.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, a provider built with id 4 goes to case 4. That case asks the singleton for
        // the user-data repository and this component for a new CleanAppSettingsUseCase, then
        // returns a new SettingsViewModel.
        switch (id) {
          case 0: // com.android.geto.feature.appsettings.AppSettingsViewModel 
          // This is the widest constructor. It takes this component's SavedStateHandle, six
          // singleton-cached wrappers or repositories plus the cached revert receiver, and five
          // use cases built just for this call. RevertAppSettingsUseCase comes from the singleton,
          // but it is also new on each call.
          return (T) new AppSettingsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appSettingsRepositoryProvider.get(), singletonCImpl.packageManagerWrapperProvider.get(), singletonCImpl.clipboardManagerWrapperProvider.get(), singletonCImpl.secureSettingsRepositoryProvider.get(), viewModelCImpl.applyAppSettingsUseCase(), singletonCImpl.revertAppSettingsUseCase(), viewModelCImpl.autoLaunchUseCase(), viewModelCImpl.requestPinShortcutUseCase(), viewModelCImpl.addAppSettingUseCase(), singletonCImpl.notificationManagerWrapperProvider.get(), singletonCImpl.assetManagerWrapperProvider.get(), singletonCImpl.revertSettingsBroadcastReceiverProvider.get());

          case 1: // com.android.geto.feature.apps.AppsViewModel 
          return (T) new AppsViewModel(singletonCImpl.packageManagerWrapperProvider.get());

          case 2: // com.android.geto.MainActivityViewModel 
          return (T) new MainActivityViewModel(singletonCImpl.userDataRepositoryProvider.get());

          case 3: // com.android.geto.feature.service.ServiceViewModel 
          // Receives the same cached foreground-service manager that the singleton's
          // BroadcastReceiverController gets, so both act on one instance.
          return (T) new ServiceViewModel(singletonCImpl.usageStatsForegroundServiceManagerProvider.get(), viewModelCImpl.updateUsageStatsForegroundServiceUseCase());

          case 4: // com.android.geto.feature.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.userDataRepositoryProvider.get(), viewModelCImpl.cleanAppSettingsUseCase());

          case 5: // com.android.geto.feature.shizuku.ShizukuViewModel 
          return (T) new ShizukuViewModel(singletonCImpl.shizukuWrapperProvider.get());

          // Only ids 0 to 5 are ever created in initialize, so reaching this branch means an id
          // and a case label no longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * An activity component with no injected members of its own. Its job is to give the view-model
   * machinery the key map and a fresh ViewModelCBuilder tied to the enclosing retained component.
   */
  public static final class ActivityCImpl extends GetoApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so MainActivity gets no field values from this component.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current view-model key map with a new ViewModelCBuilder. Each call builds both
      // again, and no state carries over between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each of the six class-name keys maps to the Boolean returned by that view model's
      // KeyModule.provide(). These keys must list the same classes as
      // ViewModelCImpl.getHiltViewModelMap, or a key here would have no provider to match it
      // there.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(6).put(LazyClassKeyProvider.com_android_geto_feature_appsettings_AppSettingsViewModel, AppSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_android_geto_feature_apps_AppsViewModel, AppsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_android_geto_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_android_geto_feature_service_ServiceViewModel, ServiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_android_geto_feature_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_android_geto_feature_shizuku_ShizukuViewModel, ShizukuViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call. Each view model therefore gets its own
      // ViewModelCImpl, but all of them share this activity's retained component as parent.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Has the same six class-name strings as the copy inside ViewModelCImpl. The two are kept
     * separate, so a renamed view model has to be updated in both.
     */
    @IdentifierNameString
    public abstract static class LazyClassKeyProvider {
      public static String com_android_geto_MainActivityViewModel = "com.android.geto.MainActivityViewModel";

      public static String com_android_geto_feature_apps_AppsViewModel = "com.android.geto.feature.apps.AppsViewModel";

      public static String com_android_geto_feature_appsettings_AppSettingsViewModel = "com.android.geto.feature.appsettings.AppSettingsViewModel";

      public static String com_android_geto_feature_service_ServiceViewModel = "com.android.geto.feature.service.ServiceViewModel";

      public static String com_android_geto_feature_settings_SettingsViewModel = "com.android.geto.feature.settings.SettingsViewModel";

      public static String com_android_geto_feature_shizuku_ShizukuViewModel = "com.android.geto.feature.shizuku.ShizukuViewModel";
    }
  }

  /**
   * Lives across the activity instances that share it. Its only cached state is the
   * ActivityRetainedLifecycle, and it serves as parent for activity components and view-model
   * components.
   */
  public static final class ActivityRetainedCImpl extends GetoApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to the activity builders and to this component's SwitchingProvider.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is only passed into initialize, which does not read it; the lifecycle provider
      // is set up there.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle get built on the first getActivityRetainedLifecycle()
      // call. After that, the same object is returned for as long as this component lives.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder, but every activity component built from it points
      // back at this same retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0 below, and later calls return that
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Holds a single binding, id 0. Any other id reaches the AssertionError branch.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects foreground services. It builds use cases on demand from the singleton's repositories,
   * and its only cached state lives in the singleton parent.
   */
  public static final class ServiceCImpl extends GetoApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    /**
     * The service argument is required by the builder, but only the parent reference is kept here.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Same construction as the private method in ViewModelCImpl. It returns a new instance each
     * call, backed by the two cached settings repositories.
     */
    public ApplyAppSettingsUseCase applyAppSettingsUseCase() {
      return new ApplyAppSettingsUseCase(singletonCImpl.appSettingsRepositoryProvider.get(), singletonCImpl.secureSettingsRepositoryProvider.get());
    }

    public ForegroundServiceAppSettingsUseCase foregroundServiceAppSettingsUseCase() {
      // Wires the cached usage-stats wrapper to a new apply use case and a new revert use case.
      // Each call gives an independent set of three use-case objects.
      return new ForegroundServiceAppSettingsUseCase(singletonCImpl.usageStatsManagerWrapperProvider.get(), applyAppSettingsUseCase(), singletonCImpl.revertAppSettingsUseCase());
    }

    @CanIgnoreReturnValue
    public UsageStatsService injectUsageStatsService2(UsageStatsService instance) {
      // The three fields are set one after another on the given instance, so after this method
      // returns all three are non-null provider results.
      UsageStatsService_MembersInjector.injectNotificationManagerWrapper(instance, singletonCImpl.notificationManagerWrapperProvider.get());
      // A new ForegroundServiceAppSettingsUseCase is built for each injected service instance, so
      // two services never share this object.
      UsageStatsService_MembersInjector.injectForegroundServiceAppSettingsUseCase(instance, foregroundServiceAppSettingsUseCase());
      // Unlike the use case above, the receiver comes from a DoubleCheck provider, so every
      // service gets the same receiver object.
      UsageStatsService_MembersInjector.injectStopUsageStatsForegroundServiceBroadcastReceiver(instance, singletonCImpl.stopUsageStatsForegroundServiceBroadcastReceiverProvider.get());
      // Returns the same instance for chaining. The interface method below ignores it, which is
      // why the annotation allows dropping the return value.
      return instance;
    }

    @Override
    public void injectUsageStatsService(UsageStatsService usageStatsService) {
      injectUsageStatsService2(usageStatsService);
    }
  }

  /**
   * Owns the app-lifetime bindings. Most provider fields are DoubleCheck-wrapped, so each object
   * is built on first use and reused afterwards. Child components read these fields directly.
   */
  public static final class SingletonCImpl extends GetoApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    public Provider<SecureSettingsWrapper> secureSettingsWrapperProvider;

    /**
     * The Default* repository providers are unscoped. Calling get() on one of them directly would
     * build a new repository each time, so callers go through the matching interface-typed
     * provider, which caches the first instance.
     */
    public Provider<DefaultSecureSettingsRepository> defaultSecureSettingsRepositoryProvider;

    public Provider<DefaultAppSettingsRepository> defaultAppSettingsRepositoryProvider;

    public Provider<RevertSettingsBroadcastReceiver> revertSettingsBroadcastReceiverProvider;

    public Provider<BroadcastReceiverController> broadcastReceiverControllerProvider;

    public Provider<StopUsageStatsForegroundServiceBroadcastReceiver> stopUsageStatsForegroundServiceBroadcastReceiverProvider;

    public Provider<DefaultShizukuWrapper> defaultShizukuWrapperProvider;

    public Provider<ShizukuWrapper> shizukuWrapperProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<AppSettingsDao> appSettingsDaoProvider;

    /**
     * Cached wrapper around defaultAppSettingsRepositoryProvider. The first get() follows the
     * chain repository, then DAO, then database, and later calls return that one repository.
     */
    public Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    public Provider<SecureSettingsRepository> secureSettingsRepositoryProvider;

    public Provider<NotificationManagerWrapper> notificationManagerWrapperProvider;

    public Provider<UsageStatsForegroundServiceManager> usageStatsForegroundServiceManagerProvider;

    public Provider<PackageManagerWrapper> packageManagerWrapperProvider;

    public Provider<ClipboardManagerWrapper> clipboardManagerWrapperProvider;

    public Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Declared with the raw DataStore type. The binding it holds is the user-preferences DataStore
     * built in case 11.
     */
    public Provider<DataStore> providesUserPreferencesDataStore$datastore_releaseProvider;

    public Provider<DefaultUserDataRepository> defaultUserDataRepositoryProvider;

    public Provider<UserDataRepository> userDataRepositoryProvider;

    public Provider<ShortcutManagerCompatWrapper> shortcutManagerCompatWrapperProvider;

    public Provider<DefaultShortcutRepository> defaultShortcutRepositoryProvider;

    public Provider<ShortcutRepository> shortcutRepositoryProvider;

    public Provider<AssetManagerWrapper> assetManagerWrapperProvider;

    public Provider<UsageStatsManagerWrapper> usageStatsManagerWrapperProvider;

    /**
     * The module is kept in a field, because the SwitchingProvider cases read the application
     * Context from it each time they build something.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new data source around the cached DataStore on each call. Its only caller is case
     * 10, which runs once because userDataRepositoryProvider is DoubleCheck-wrapped.
     */
    public GetoPreferencesDataSource getoPreferencesDataSource() {
      return new GetoPreferencesDataSource(providesUserPreferencesDataStore$datastore_releaseProvider.get());
    }

    /**
     * Unscoped: every caller gets a new use case over the two cached settings repositories. The
     * callers are the AppSettingsViewModel branch, the service component and the
     * BroadcastReceiverController binding.
     */
    public RevertAppSettingsUseCase revertAppSettingsUseCase() {
      return new RevertAppSettingsUseCase(appSettingsRepositoryProvider.get(), secureSettingsRepositoryProvider.get());
    }

    /**
     * Sets the receiver's controller field after construction and returns the same object. Both
     * case 16 and the injectDefaultRevertSettingsBroadcastReceiver entry point come through here.
     */
    public DefaultRevertSettingsBroadcastReceiver injectDefaultRevertSettingsBroadcastReceiver2(
        DefaultRevertSettingsBroadcastReceiver instance) {
      // The controller is cached, so the receiver built for the graph and any receiver injected
      // through the interface method share one controller.
      DefaultRevertSettingsBroadcastReceiver_MembersInjector.injectBroadcastReceiverController(instance, broadcastReceiverControllerProvider.get());
      return instance;
    }

    public DefaultStopUsageStatsForegroundServiceBroadcastReceiver injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver2(
        DefaultStopUsageStatsForegroundServiceBroadcastReceiver instance) {
      // Like the revert receiver, this receiver gets the one cached BroadcastReceiverController,
      // so both receivers share it.
      DefaultStopUsageStatsForegroundServiceBroadcastReceiver_MembersInjector.injectBroadcastReceiverController(instance, broadcastReceiverControllerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    public void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Order matters only for the DoubleCheck wrappers of existing providers. The assignments at
      // 597, 600, 601, 609 and 612 wrap fields set at 596, 592, 591, 608 and 611, and swapping
      // such a pair would hand DoubleCheck a null provider. The other providers look up
      // singletonCImpl fields only when get() runs, so their order here does not matter.
      this.secureSettingsWrapperProvider = DoubleCheck.provider(new SwitchingProvider<SecureSettingsWrapper>(singletonCImpl, 5));
      this.defaultSecureSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.defaultAppSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // The receiver is built lazily and then cached. Its injected controller is resolved only
      // when this provider is first read, not during initialize.
      this.revertSettingsBroadcastReceiverProvider = DoubleCheck.provider(new SwitchingProvider<RevertSettingsBroadcastReceiver>(singletonCImpl, 16));
      this.broadcastReceiverControllerProvider = DoubleCheck.provider(new SwitchingProvider<BroadcastReceiverController>(singletonCImpl, 0));
      this.stopUsageStatsForegroundServiceBroadcastReceiverProvider = DoubleCheck.provider(new SwitchingProvider<StopUsageStatsForegroundServiceBroadcastReceiver>(singletonCImpl, 19));
      this.defaultShizukuWrapperProvider = new SwitchingProvider<>(singletonCImpl, 18);
      // The raw cast lets a provider of DefaultShizukuWrapper be stored as a provider of the
      // ShizukuWrapper interface, and DoubleCheck caches it.
      this.shizukuWrapperProvider = DoubleCheck.provider((Provider) defaultShizukuWrapperProvider);
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.appSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppSettingsDao>(singletonCImpl, 2));
      // For example, the first appSettingsRepositoryProvider.get() runs case 1, which calls
      // appSettingsDaoProvider.get() and so case 2, which calls appDatabaseProvider.get() and so
      // case 3 to open the database. Later calls at any of these three levels return the cached
      // objects.
      this.appSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultAppSettingsRepositoryProvider);
      this.secureSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSecureSettingsRepositoryProvider);
      this.notificationManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerWrapper>(singletonCImpl, 6));
      this.usageStatsForegroundServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<UsageStatsForegroundServiceManager>(singletonCImpl, 7));
      this.packageManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<PackageManagerWrapper>(singletonCImpl, 8));
      this.clipboardManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardManagerWrapper>(singletonCImpl, 9));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 12));
      // The DataStore is cached, so case 10's data source and any later reader share one DataStore
      // for the life of this component.
      this.providesUserPreferencesDataStore$datastore_releaseProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 11));
      this.defaultUserDataRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.userDataRepositoryProvider = DoubleCheck.provider((Provider) defaultUserDataRepositoryProvider);
      this.shortcutManagerCompatWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutManagerCompatWrapper>(singletonCImpl, 14));
      this.defaultShortcutRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.shortcutRepositoryProvider = DoubleCheck.provider((Provider) defaultShortcutRepositoryProvider);
      this.assetManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AssetManagerWrapper>(singletonCImpl, 15));
      this.usageStatsManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<UsageStatsManagerWrapper>(singletonCImpl, 17));
    }

    /**
     * Returns a new retained-component builder on every call, each bound to this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service component built from this builder shares this singleton's cached providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The body is empty, so the application object gets no field values here.
     */
    @Override
    public void injectGetoApplication(GetoApplication getoApplication) {
    }

    @Override
    public void injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver(
        DefaultStopUsageStatsForegroundServiceBroadcastReceiver defaultStopUsageStatsForegroundServiceBroadcastReceiver) {
      // Forwards to the method that sets the controller, so an instance created outside this graph
      // gets the same cached controller.
      injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver2(defaultStopUsageStatsForegroundServiceBroadcastReceiver);
    }

    @Override
    public void injectDefaultRevertSettingsBroadcastReceiver(
        DefaultRevertSettingsBroadcastReceiver defaultRevertSettingsBroadcastReceiver) {
      injectDefaultRevertSettingsBroadcastReceiver2(defaultRevertSettingsBroadcastReceiver);
    }

    /**
     * Resolves singleton bindings by id. Each case reads other bindings through singletonCImpl
     * fields when get() runs, so a binding's dependencies are created only when it is first built.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 5 builds an AndroidSecureSettingsWrapper from the IO dispatcher and the
        // application Context. Because secureSettingsWrapperProvider wraps it in DoubleCheck, this
        // branch runs at most once per singleton component.
        switch (id) {
          case 0: // com.android.geto.core.domain.broadcastreceiver.BroadcastReceiverController 
          // Built once through its DoubleCheck wrapper. It takes the IO dispatcher, a new
          // RevertAppSettingsUseCase, and the cached notification wrapper and foreground-service
          // manager.
          return (T) new DefaultBroadcastReceiverController(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.revertAppSettingsUseCase(), singletonCImpl.notificationManagerWrapperProvider.get(), singletonCImpl.usageStatsForegroundServiceManagerProvider.get());

          case 1: // com.android.geto.core.data.repository.DefaultAppSettingsRepository 
          return (T) new DefaultAppSettingsRepository(singletonCImpl.appSettingsDaoProvider.get());

          case 2: // com.android.geto.core.database.dao.AppSettingsDao 
          // The DAO comes from the cached database, so every DAO and repository built from it
          // works on one AppDatabase.
          return (T) DaoModule_AppSettingsDaoFactory.appSettingsDao(singletonCImpl.appDatabaseProvider.get());

          case 3: // com.android.geto.core.database.AppDatabase 
          // The database is built from the application Context held by the module passed to
          // Builder.
          return (T) DatabaseModule_AppDatabaseFactory.appDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.android.geto.core.data.repository.DefaultSecureSettingsRepository 
          // Uses the default dispatcher for the repository and the cached SecureSettingsWrapper,
          // which itself runs on the IO dispatcher.
          return (T) new DefaultSecureSettingsRepository(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.secureSettingsWrapperProvider.get());

          case 5: // com.android.geto.core.domain.framework.SecureSettingsWrapper 
          return (T) new AndroidSecureSettingsWrapper(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.android.geto.core.domain.framework.NotificationManagerWrapper 
          return (T) new AndroidNotificationManagerWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.android.geto.core.domain.foregroundservice.UsageStatsForegroundServiceManager 
          return (T) new AndroidUsageStatsForegroundServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.android.geto.core.domain.framework.PackageManagerWrapper 
          // Unlike the other wrappers, this one receives both the default and the IO dispatcher
          // along with the Context.
          return (T) new AndroidPackageManagerWrapper(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.android.geto.core.domain.framework.ClipboardManagerWrapper 
          return (T) new AndroidClipboardManagerWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.android.geto.core.data.repository.DefaultUserDataRepository 
          // Goes through getoPreferencesDataSource(), so the cached DataStore sits under a new
          // data source object.
          return (T) new DefaultUserDataRepository(singletonCImpl.getoPreferencesDataSource());

          case 11: // androidx.datastore.core.DataStore<com.android.geto.datastore.UserPreferences> 
          // Combines the Context, the IO dispatcher, the cached CoroutineScope from case 12 and a
          // new UserPreferencesSerializer. The scope provider is read here, so building the
          // DataStore also builds and caches the scope.
          return (T) DataStoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory.providesUserPreferencesDataStore$datastore_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.providesCoroutineScopeProvider.get(), new UserPreferencesSerializer());

          case 12: // kotlinx.coroutines.CoroutineScope 
          // The scope is built on the default dispatcher. Its DoubleCheck wrapper means the
          // DataStore and any other reader get the same scope.
          return (T) CoroutineScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 13: // com.android.geto.core.data.repository.DefaultShortcutRepository 
          // The shortcut repository uses the default dispatcher and the cached
          // ShortcutManagerCompatWrapper, which is itself built from the Context and the default
          // dispatcher.
          return (T) new DefaultShortcutRepository(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(), singletonCImpl.shortcutManagerCompatWrapperProvider.get());

          case 14: // com.android.geto.core.domain.framework.ShortcutManagerCompatWrapper 
          return (T) new AndroidShortcutManagerCompatWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 15: // com.android.geto.core.domain.framework.AssetManagerWrapper 
          return (T) new AndroidAssetManagerWrapper(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.android.geto.core.domain.broadcastreceiver.RevertSettingsBroadcastReceiver 
          // Constructs the receiver through its factory and then sets its controller field. The
          // DoubleCheck wrapper means later reads get this same injected instance.
          return (T) singletonCImpl.injectDefaultRevertSettingsBroadcastReceiver2(DefaultRevertSettingsBroadcastReceiver_Factory.newInstance());

          case 17: // com.android.geto.core.domain.framework.UsageStatsManagerWrapper 
          return (T) new AndroidUsageStatsManagerWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());

          case 18: // com.android.geto.framework.shizuku.DefaultShizukuWrapper 
          // This is the only binding here whose concrete type also has its own unscoped provider
          // field, defaultShizukuWrapperProvider. The cached interface provider wraps that field.
          return (T) new DefaultShizukuWrapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.android.geto.core.domain.broadcastreceiver.StopUsageStatsForegroundServiceBroadcastReceiver 
          // Built and injected the same way as case 16, so both receivers hold the one cached
          // BroadcastReceiverController.
          return (T) singletonCImpl.injectDefaultStopUsageStatsForegroundServiceBroadcastReceiver2(DefaultStopUsageStatsForegroundServiceBroadcastReceiver_Factory.newInstance());

          // Ids 0 to 19 are all assigned in initialize and each has a case above, so this branch
          // is reached only if those two lists drift apart.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
