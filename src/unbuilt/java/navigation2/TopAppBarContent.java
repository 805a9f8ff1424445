/*
 * Draws the top app bar by calling L.w_2.d with a NavigationIconContent lambda for the stored
 * index, the modifier tagged with the string home:largeTopAppBar, and the title content. It skips
 * through composer.N() when the change bits masked with 11 equal 2 and composer.z() is true.
 */
package navigation2;

import textstyle.p_2;

import L.w_2;

import c0.q_2;

public final class TopAppBarContent implements I3.e_2 {
    public final q_2 modifier;
    public final p_2 titleContent;
    public final int index;

    public TopAppBarContent(q_2 modifier, p_2 titleContent, int index) {
        this.modifier = modifier;
        this.titleContent = titleContent;
        this.index = index;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        Q.p_2 composer = (Q.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            // The tag string is fixed, so every instance uses the same tag; the trailing 6 is a
            // fixed flag.
            w_2.d(Y.f_2.c(1401601052, new NavigationIconContent(this.index), composer), androidx.compose.ui.platform.a_2.a(this.modifier, "home:largeTopAppBar"), null, null, 0.0f, 0.0f, null, null, this.titleContent, composer, 6);
        }
        // Written out in full because the imported w_2 in this file is L.w_2, not the v3.w_2 the
        // other lambdas return.
        return v3.w_2.a;
    }
}
