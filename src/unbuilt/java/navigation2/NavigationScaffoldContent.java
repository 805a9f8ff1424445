/*
 * Lambda that re-invokes one of two r4.d_2 functions with the same captured arguments. Kind 0
 * calls l and any other kind calls m. The incoming changed argument is unboxed only as a cast
 * check and otherwise ignored. Instead, the saved changed value with bit 1 set, passed through
 * Q.d_2.W, is forwarded on every call.
 */
package navigation2;

import app.navigation.M_2;

import F2.j_2;

import L.f2_2;

import Q.p_2;

import c0.q_2;

import navigation.NavigationLambdas;

import v3.w_2;

public final class NavigationScaffoldContent implements I3.e_2 {
    public final int kind;
    public final q_2 modifier;
    public final f2_2 snackbarHostState;
    public final M_2 navController;
    public final C3.a_2 topLevelDestinations;
    public final J3.f_2 content;
    public final j_2 layoutContent;
    public final NavigationLambdas drawerState;
    /**
     * Flag bits captured once at construction and reused unchanged on each re-invocation.
     */
    public final int changed;

    public NavigationScaffoldContent(q_2 modifier, f2_2 snackbarHostState, M_2 navController, C3.a_2 topLevelDestinations, J3.f_2 content, j_2 layoutContent, NavigationLambdas drawerState, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.snackbarHostState = snackbarHostState;
        this.navController = navController;
        this.topLevelDestinations = topLevelDestinations;
        this.content = content;
        this.layoutContent = layoutContent;
        this.drawerState = drawerState;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is forced on before Q.d_2.W no matter what was stored; e.g. a stored 6 is
                // sent in as 7.
                r4.d_2.l(this.modifier, this.snackbarHostState, this.navController, this.topLevelDestinations, this.content, this.layoutContent, this.drawerState, composer, Q.d_2.W(this.changed | 1));
                return w_2.a;
            }
            // Any kind other than 0 takes this branch, so only 0 reaches l.
            default: {
                p_2 composer = (p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Same arguments and flag handling as the kind-0 branch; only the target function
                // differs.
                r4.d_2.m(this.modifier, this.snackbarHostState, this.navController, this.topLevelDestinations, this.content, this.layoutContent, this.drawerState, composer, Q.d_2.W(this.changed | 1));
                return w_2.a;
            }
        }
    }
}
