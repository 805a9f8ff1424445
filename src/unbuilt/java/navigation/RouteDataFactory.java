/*
 * Works as a no-argument factory whose kind picks what invoke returns. The results are route
 * serializers for the apps, home, service and settings screens, new apps, service and settings
 * feature factories, a new shortcut dialog state, or a fresh mutable Boolean state. Kinds 0
 * through 9 each have a case, and any other value falls through to the settings serializer.
 */
package navigation;

import app.feature.apps.AppsFeatureFactory;

import app.feature.service.ServiceFeatureFactory;

import app.shortcut.ShortcutDialogState;

import app.feature.settings.SettingsFeatureFactory;

import kotlin.jvm.functions.Function0;

import app.runtime.SnapshotStateKt;
import app.runtime.StructuralEqualityPolicy;

import com.android.geto.feature.apps.navigation.AppsRouteData;
import com.android.geto.feature.home.navigation.HomeRouteData;
import com.android.geto.feature.service.navigation.ServiceRouteData;
import com.android.geto.feature.settings.navigation.SettingsRouteData;

public final class RouteDataFactory implements Function0 {
    public final int kind;

    public RouteDataFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every case except the serializer ones builds a new object on each call, so repeated
        // invokes never share instances.
        switch (kind) {
            case 0:
                return AppsRouteData.serializer();
            case 1:
                return new AppsFeatureFactory();
            case 2:
                return new ServiceFeatureFactory();
            case 3:
                return new ShortcutDialogState();
            case 4:
                return new SettingsFeatureFactory();
            case 5:
                return HomeRouteData.serializer();
            case 6:
                return ServiceRouteData.serializer();
            case 7:
                // Kinds 7, 8 and 9 behave identically: each returns a separate state holding
                // false, compared by structural equality.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            case 9:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, StructuralEqualityPolicy.INSTANCE);
            default:
                return SettingsRouteData.serializer();
        }
    }
}
