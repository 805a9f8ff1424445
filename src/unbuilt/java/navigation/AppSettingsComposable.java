/*
 * Acts as a four-argument composable body whose branch is picked by kind. Kind 0 renders the
 * app-settings nav host with the stored navigation callback. Any other kind decodes
 * AppSettingsRouteData from the back stack entry and renders the app settings screen with the
 * stored content. The single content field is cast differently in each branch, so its runtime type
 * must suit the kind given at construction.
 */
package navigation;

import app.flow.RouteNavigationFunction;

import app.navigation.NavArgumentValue;
import app.navigation.NavBackStackEntry;

import app.serialization.BundleDecoder;

import kotlin.jvm.functions.Function4;

import app.runtime.Composer;

import android.os.Bundle;

import com.android.geto.feature.appsettings.navigation.AppSettingsRouteData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.animation.ComposableScope;

import app.screen.apps.AppSettingsNavHost;

import app.ui.AppSettingsScreens;

import kotlinx.serialization.KSerializer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

import app.appsettings.AppSettingsContent;

public final class AppSettingsComposable implements Function4 {
    /**
     * Typed as Object: kind 0 casts it to RouteNavigationFunction and every other kind casts it to
     * AppSettingsContent, so a mismatch throws ClassCastException only when invoke runs.
     */
    public final Object content;

    public final int kind;

    public AppSettingsComposable(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object composer, Object p3) {
        switch (kind) {
            case 0:
                ComposableScope composable = (ComposableScope) receiver;
                NavBackStackEntry it = (NavBackStackEntry) p1;
                Composer screenComposer = (Composer) composer;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // The nav host receives the stored callback, along with the composer and a zero
                // changed-flags value.
                AppSettingsNavHost.NavHost(null, null, (RouteNavigationFunction) content, screenComposer, 0);
                return Unit.INSTANCE;
            default:
                ComposableScope $this$composable = (ComposableScope) receiver;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) p1;
                Composer settingsComposer = (Composer) composer;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                Bundle arguments = backStackEntry.getArguments();
                // A back stack entry without arguments gets an empty Bundle, so the decoder is
                // always built with a non-null bundle.
                if (arguments == null) {
                    arguments = new Bundle();
                }

                // Builds a map from argument name to its value, taken from the destination's
                // argument definitions.
                Map namedArgument = MapsKt.toMap(backStackEntry.destination.arguments);
                // mapCapacity sizes the LinkedHashMap from the source size, so copying every entry
                // does not force a resize, and insertion order is kept.
                LinkedHashMap namedArguments = new LinkedHashMap(MapsKt.mapCapacity(namedArgument.size()));

                for (Map.Entry entry : (Set<Map.Entry>) namedArgument.entrySet()) {
                    namedArguments.put(entry.getKey(), ((NavArgumentValue) entry.getValue()).value);
                }

                KSerializer serializer = AppSettingsRouteData.Companion.serializer();
                Intrinsics.checkNotNullParameter(serializer,
                        "<this>");
                BundleDecoder decoder = new BundleDecoder(arguments, namedArguments);
                // The serializer pulls each route field through the decoder, which reads from both
                // the bundle and the named-argument map.
                AppSettingsRouteData routeData = (AppSettingsRouteData) serializer.deserialize(decoder);
                AppSettingsContent appSettingsContent = (AppSettingsContent) content;
                AppSettingsScreens.AppSettingsScreen(null, null, routeData, appSettingsContent,
                        settingsComposer, 0);
                return Unit.INSTANCE;
        }
    }
}
