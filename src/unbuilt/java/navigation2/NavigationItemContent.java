/*
 * Lambda for one navigation destination whose kind picks what it renders. Kind 0 passes the
 * destination's e field, plus a value derived from its f field, to N0_2.a. Any other kind passes a
 * value derived from its d field to B2_2.b. Both branches skip through composer.N() when the
 * change bits masked with 11 equal 2 and composer.z() is true.
 */
package navigation2;

import L.B2_2;
import L.N0_2;

import Q.p_2;

import v3.w_2;

public final class NavigationItemContent implements I3.e_2 {
    public final int kind;
    public final L2.a_2 destination;

    public NavigationItemContent(L2.a_2 destination, int kind) {
        this.kind = kind;
        this.destination = destination;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The cast requires destination to be a c3.d_2; any other L2.a_2
                    // implementation throws ClassCastException here.
                    c3.d_2 topLevelDestination = (c3.d_2) this.destination;
                    N0_2.a(topLevelDestination.e, t0.c_2.L(topLevelDestination.f, composer), null, 0L, composer, 0, 12);
                }
                return w_2.a;
            }
            // Every kind other than 0 ends up here; NavigationSuiteItems builds label lambdas with
            // kind 1.
            default: {
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    B2_2.b(t0.c_2.L(((c3.d_2) this.destination).d, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return w_2.a;
            }
        }
    }
}
