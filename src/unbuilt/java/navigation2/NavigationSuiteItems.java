/*
 * Fills a navigation suite scope with one item per top-level destination, in iteration order. For
 * each destination it works out selection by comparing the current destination with the
 * destination's g field through r4.d_2.O. It builds a click handler from the item content, nav
 * controller and destination. It then pairs an icon lambda (kind 0) with a label lambda (kind 1)
 * into an N.b_2, which is added through scope.a.b.
 */
package navigation2;

import app.navigation.F_2;
import app.navigation.M_2;

import F2.j_2;

import J3.l_2;

import N.i_2;

import c0.n_2;

import java.util.Iterator;

import v3.w_2;

public final class NavigationSuiteItems implements I3.c_2 {
    public final C3.a_2 topLevelDestinations;
    public final F_2 currentDestination;
    public final j_2 content;
    public final M_2 navController;

    public NavigationSuiteItems(C3.a_2 topLevelDestinations, F_2 currentDestination, j_2 content, M_2 navController) {
        this.topLevelDestinations = topLevelDestinations;
        this.currentDestination = currentDestination;
        this.content = content;
        this.navController = navController;
    }

    @Override
    public final Object k(Object scopeArg) {
        i_2 scope = (i_2) scopeArg;
        C3.a_2 destinations = this.topLevelDestinations;
        // Both the captured destinations and the scope are checked with l_2.g before any item is
        // built.
        l_2.g(destinations, "$topLevelDestinations");
        j_2 itemContent = this.content;
        l_2.g(scope, "$this$NavigationSuiteScaffold");
        Iterator it = destinations.iterator();
        while (it.hasNext()) {
            // Each element is later cast to c3.d_2, so a destination of another type fails with
            // ClassCastException.
            L2.a_2 destination = (L2.a_2) it.next();
            boolean selected = r4.d_2.O(this.currentDestination, ((c3.d_2) destination).g);
            // The handler captures the outer content, controller and destination, so each item
            // navigates for its own destination.
            F2.f_2 onClick = new F2.f_2(itemContent, this.navController, destination, 2);
            Y.a_2 iconContent = new Y.a_2(1629387163, new NavigationItemContent(destination, 0), true);
            Y.a_2 labelContent = new Y.a_2(761462622, new NavigationItemContent(destination, 1), true);
            // Only selected, onClick and the two lambdas vary per destination; n_2.a, the true
            // flags and the trailing nulls are the same for every item.
            N.b_2 item = new N.b_2(selected, onClick, iconContent, n_2.a, true, labelContent, true, null, null, null);
            // An empty destination list adds no items and still returns normally.
            scope.a.b(item);
        }
        return w_2.a;
    }
}
