/*
 * Holds four navigation bodies in one Function1 class, picked by kind and all bound to the
 * NavController given at construction. Kinds 0, 1 and 2 fill a NavOptionsBuilder identically: pop
 * up to the graph's start destination with saved state, launch single top, and restore state. Any
 * other kind adds the apps, service and settings composable destinations, in that order, to a
 * NavGraphBuilder, each keyed by its route data class. Every path returns Unit.
 */
package navigation;

import app.flow.RouteNavigationFunction;

import app.navigation.NavController;
import app.navigation.NavGraphBuilder;
import app.navigation.NavOptionsBuilder;
import app.navigation.NavigationConstants;
import app.navigation.PopUpToBuilder;

import app.navigation.compose.ComposableDestination;
import app.navigation.compose.NavigationDependency;

import kotlin.jvm.functions.Function1;

import app.navigation.routes.NavDestinationResolver;

import app.screen.service.ServiceComposable;

import app.screen.settings.SettingsComposable;

import app.compose.ComposableLambdaImpl;

import app.util.ClassLiterals;

import com.android.geto.feature.apps.navigation.AppsRouteData;
import com.android.geto.feature.service.navigation.ServiceRouteData;
import com.android.geto.feature.settings.navigation.SettingsRouteData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NavigationLambdas implements Function1 {
    /**
     * Kinds 0, 1 and 2 cast the argument to NavOptionsBuilder and every other value casts it to
     * NavGraphBuilder, so passing the wrong builder throws ClassCastException.
     */
    public final int kind;

    /**
     * Read for the start-destination lookup in the option cases, and captured by the app-settings
     * navigation callback in the default case.
     */
    public final NavController navController;

    public NavigationLambdas(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    // Cases 0-2 fill the navigate options; the default case registers the home destinations.
    @Override
    public final Object invoke(Object obj) {
        NavController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navController, "$this_navigateToApps");
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                int defaultOptions = NavigationConstants.DEFAULT;
                // The start destination is looked up from the controller's current graph on every
                // call, and its id becomes the pop-up target.
                navOptionsBuilder.popUpToId = NavDestinationResolver.findStartDestination(navController.getGraph()).id;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                // saveState is set on a fresh PopUpToBuilder and then copied into the options. The
                // start destination stays, and the popped screens' state is saved for restoreState.
                popUpToBuilder.saveState = true;
                navOptionsBuilder.popUpToSaveState = popUpToBuilder.saveState;
                navOptionsBuilder.launchSingleTop = true;
                navOptionsBuilder.restoreState = true;
                return unit;
            // Same as case 0 apart from the name checked on the controller; the three option cases
            // set identical flags and must be changed together.
            case 1:
                NavOptionsBuilder serviceOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navController, "$this_navigateToService");
                Intrinsics.checkNotNullParameter(serviceOptionsBuilder, "$this$navigate");
                int serviceDefaultOptions = NavigationConstants.DEFAULT;
                serviceOptionsBuilder.popUpToId = NavDestinationResolver.findStartDestination(navController.getGraph()).id;
                PopUpToBuilder servicePopUpToBuilder = new PopUpToBuilder();
                servicePopUpToBuilder.saveState = true;
                serviceOptionsBuilder.popUpToSaveState = servicePopUpToBuilder.saveState;
                serviceOptionsBuilder.launchSingleTop = true;
                serviceOptionsBuilder.restoreState = true;
                return unit;
            // Same settings again, applied when navigating to settings.
            case 2:
                NavOptionsBuilder settingsOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navController, "$this_navigateToSettings");
                Intrinsics.checkNotNullParameter(settingsOptionsBuilder, "$this$navigate");
                int settingsDefaultOptions = NavigationConstants.DEFAULT;
                settingsOptionsBuilder.popUpToId = NavDestinationResolver.findStartDestination(navController.getGraph()).id;
                PopUpToBuilder settingsPopUpToBuilder = new PopUpToBuilder();
                settingsPopUpToBuilder.saveState = true;
                settingsOptionsBuilder.popUpToSaveState = settingsPopUpToBuilder.saveState;
                settingsOptionsBuilder.launchSingleTop = true;
                settingsOptionsBuilder.restoreState = true;
                return unit;
            default:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$homeScreen");
                // Binds NavDestinationResolver.navigateToAppSettings to navController as a
                // callable. Per its descriptor, it takes the controller plus two Strings, so the
                // screen supplies the two String values.
                RouteNavigationFunction routeNavigationFunction = new RouteNavigationFunction(2, navController, NavDestinationResolver.class, "navigateToAppSettings", "navigateToAppSettings(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;)V", 1, 1);
                AppSettingsComposable appSettingsComposable = new AppSettingsComposable(0, routeNavigationFunction);
                // The app-settings composable body is wrapped with a fixed key, passed unchanged,
                // and the tracking flag set to true.
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-230407080, appSettingsComposable, true);
                // Each destination fetches NavigationDependency from the builder's service locator
                // on its own; all three lookups request the same class.
                NavigationDependency appsDependency = (NavigationDependency) navGraphBuilder.serviceLocator.get(ClassLiterals.toKotlinClass(NavigationDependency.class));
                KClass appsRoute = Reflection.getOrCreateKotlinClass(AppsRouteData.class);
                navGraphBuilder.addDestination(new ComposableDestination(appsDependency, appsRoute, composable));
                // The service and settings destinations reuse shared singleton composables instead
                // of building new lambdas per call.
                ComposableLambdaImpl serviceComposable = ServiceComposable.INSTANCE;
                NavigationDependency serviceDependency = (NavigationDependency) navGraphBuilder.serviceLocator.get(ClassLiterals.toKotlinClass(NavigationDependency.class));
                KClass serviceRoute = Reflection.getOrCreateKotlinClass(ServiceRouteData.class);
                navGraphBuilder.addDestination(new ComposableDestination(serviceDependency, serviceRoute, serviceComposable));
                ComposableLambdaImpl settingsComposable = SettingsComposable.INSTANCE;
                NavigationDependency settingsDependency = (NavigationDependency) navGraphBuilder.serviceLocator.get(ClassLiterals.toKotlinClass(NavigationDependency.class));
                KClass settingsRoute = Reflection.getOrCreateKotlinClass(SettingsRouteData.class);
                navGraphBuilder.addDestination(new ComposableDestination(settingsDependency, settingsRoute, settingsComposable));
                return unit;
        }
    }
}
