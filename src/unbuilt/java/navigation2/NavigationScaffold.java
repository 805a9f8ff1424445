/*
 * Builds the outer scaffold. It wraps a TopAppBarContent and a c0_2 built from the snackbar host
 * state into lambdas through Y.f_2.c. It then passes them to R1_2.a together with a
 * ScaffoldContent body. The modifier and text style reach both the top bar and the body. The index
 * reaches only the top bar, and the nav controller, content and state reach only the body.
 */
package navigation2;

import app.navigation.M_2;

import E2.c0_2;

import textstyle.p_2;

import L.R1_2;
import L.f2_2;

import c0.q_2;

import navigation.NavigationLambdas;

import v3.w_2;

public final class NavigationScaffold implements I3.e_2 {
    public final q_2 modifier;
    public final p_2 textStyle;
    public final int index;
    public final f2_2 snackbarHostState;
    public final M_2 navController;
    public final J3.f_2 content;
    public final NavigationLambdas state;

    public NavigationScaffold(q_2 modifier, p_2 textStyle, int index, f2_2 snackbarHostState, M_2 navController, J3.f_2 content, NavigationLambdas state) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.index = index;
        this.snackbarHostState = snackbarHostState;
        this.navController = navController;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        // Nothing is built when the change bits masked with 11 equal 2 and composer.z() is true;
        // composer.N() is called instead.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            p_2 style = this.textStyle;
            // The top bar and the body share one text style and one modifier, so changing either
            // affects both slots.
            Y.a_2 topBarContent = Y.f_2.c(41019253, new TopAppBarContent(this.modifier, style, this.index), composer);
            f2_2 hostState = this.snackbarHostState;
            // The host state is the only captured value here; the constant 1 is passed through to
            // c0_2 unchanged.
            Y.a_2 snackbarContent = Y.f_2.c(-1665110349, new c0_2(hostState, 1), composer);
            J3.f_2 screenContent = this.content;
            NavigationLambdas navigationLambdas = this.state;
            // The top bar goes into the second argument and the snackbar slot into the fourth. The
            // body is built inline as the last slot before the composer. The flags 805309488 and
            // 501 are fixed.
            R1_2.a(null, topBarContent, null, snackbarContent, null, 0, 0L, 0L, null, Y.f_2.c(1996194442, new ScaffoldContent(this.modifier, style, this.navController, screenContent, navigationLambdas), composer), composer, 805309488, 501);
        }
        return w_2.a;
    }
}
