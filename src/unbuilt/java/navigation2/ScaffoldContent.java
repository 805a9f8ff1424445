/*
 * Body slot of the scaffold. It takes the padding values the scaffold supplies and wraps the
 * modifier with the nestedscroll helper, using the k_2 in the style's i field. It applies the
 * padding, then further wraps the modifier with c0.a_2.b and I0.l_2.a. Finally it hands the
 * result, the nav controller, the content and the state to a.a_2.j.
 */
package navigation2;

import app.settings.theme.k_2;

import app.navigation.M_2;

import D.C0_2;

import J3.l_2;

import textstyle.p_2;

import c0.q_2;

import navigation.NavigationLambdas;

import v3.w_2;

import w.K_2;

public final class ScaffoldContent implements I3.f_2 {
    public final q_2 modifier;
    public final p_2 contentStyle;
    public final M_2 navController;
    public final J3.f_2 content;
    public final NavigationLambdas state;

    public ScaffoldContent(q_2 modifier, p_2 contentStyle, M_2 navController, J3.f_2 content, NavigationLambdas state) {
        this.modifier = modifier;
        this.contentStyle = contentStyle;
        this.navController = navController;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object i(Object paddingArg, Object composerArg, Object changedArg) {
        K_2 paddingValues = (K_2) paddingArg;
        Q.p_2 composer = (Q.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        l_2.g(paddingValues, "paddingValues");
        // When the caller left the padding bits (mask 14) unset, they are filled here: 4 if
        // composer.f(paddingValues) is true, else 2.
        if ((intValue & 14) == 0) {
            intValue |= composer.f(paddingValues) ? 4 : 2;
        }
        // Skipping needs the bits under mask 91 to equal exactly 18. For example, padding bits 2
        // plus bit 16, with bits 1, 8 and 64 clear, give 18; z() must then also be true.
        if ((intValue & 91) == 18 && composer.z()) {
            composer.N();
        } else {
            // Throws ClassCastException if the style's i field is not a k_2.
            k_2 scrollConnection = (k_2) this.contentStyle.i;
            q_2 paddedModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.ui.input.nestedscroll.a_2.a(this.modifier, scrollConnection), paddingValues);
            // C0_2 receives the same padding values with the constant 10, so both wrappers see the
            // padding used above.
            q_2 contentModifier = I0.l_2.a(c0.a_2.b(paddedModifier, new C0_2(10, paddingValues)), new C2.b_2(10));
            // The flags 72, 0 and 2040 are fixed; all optional slots are null except state, which
            // is passed near the end.
            a.a_2.j(this.navController, this.content, contentModifier, null, null, null, null, null, null, null, null, this.state, composer, 72, 0, 2040);
        }
        return w_2.a;
    }
}
