/*
 * Dispatches a two-argument function over two kinds of bound receiver. caseIndex 0 forwards a
 * focus direction and the previously focused rectangle to FlowView.requestOwnerFocus and returns
 * its result. Any other index navigates the bound NavigationController to the app-settings route
 * and returns Unit.
 */
package app.flow;

import com.android.geto.feature.appsettings.navigation.AppSettingsRouteData;

import app.focus.FocusDirectionEvent;
import app.geometry.FocusRect;
import app.navigation.NavigationController;
import app.reference.FunctionReferenceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Bound two-argument function references; caseIndex selects the target member.
public final class RouteNavigationFunction extends FunctionReferenceBase implements Function2 {
    /**
     * 0 selects focus forwarding, and any other value selects navigation.
     */
    public final int caseIndex;

    public RouteNavigationFunction(int arity,
                                   Object receiver,
                                   Class owner,
                                   String name,
                                   String signature,
                                   int flags,
                                   int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        switch (caseIndex) {
            case 0: {
                FocusDirectionEvent direction = (FocusDirectionEvent) x;
                FocusRect previouslyFocusedRect = (FocusRect) y;
                // The value from requestOwnerFocus is returned unchanged as the function's result.
                return FlowView.requestOwnerFocus((FlowView) super.receiver, direction, previouslyFocusedRect);
            }
            default: {
                // In the navigation case, x must be the package name and y the app name, in that
                // order, as they are placed into AppSettingsRouteData.
                String packageName = (String) x;
                String appName = (String) y;

                NavigationController self = (NavigationController) super.receiver;

                NavigationController.navigate(self, new AppSettingsRouteData(packageName, appName), null, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
