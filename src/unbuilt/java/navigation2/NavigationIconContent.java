/*
 * Lambda that passes the value t0.c_2.L derives from the stored index to B2_2.b, with every other
 * argument at its fixed default. The whole body is skipped through composer.N() when the change
 * bits masked with 11 equal 2 and composer.z() is true.
 */
package navigation2;

import L.B2_2;

import Q.p_2;

import v3.w_2;

public final class NavigationIconContent implements I3.e_2 {
    public final int index;

    public NavigationIconContent(int index) {
        this.index = index;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            // The final 131070 and the two zeros are fixed flag arguments, so only the first
            // argument depends on this instance.
            B2_2.b(t0.c_2.L(this.index, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return w_2.a;
    }
}
