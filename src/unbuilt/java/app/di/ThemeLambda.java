/*
 * Composable lambda whose body is chosen by id. With id 0 it renders content through e1.g.l. With
 * any other id it passes a new id-0 ThemeLambda, wrapped by Y.f_2.c, as the content of u2_2.a, so
 * the two cases nest.
 */
package app.di;

import C1.M_2;

import L.u2_2;

public final class ThemeLambda implements I3.e_2 {
    public final M_2 content;
    public final int id;

    public ThemeLambda(M_2 content, int id) {
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                Q.p_2 composer = (Q.p_2) composerArg;
                // When the changed flags masked with 11 equal 2 and composer.z() is true,
                // rendering is skipped and composer.N() is called instead. For example, changed 2
                // gives 2 & 11 = 2 and can skip, while changed 3 gives 3 and always renders.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
                    composer.N();
                } else {
                    e1.g.l(this.content, composer, 8);
                }
                return v3.w_2.a;
            default:
                Q.p_2 surfaceComposer = (Q.p_2) composerArg;
                // Same skip rule as case 0, applied to the outer call.
                if ((((Number) changedArg).intValue() & 11) == 2 && surfaceComposer.z()) {
                    surfaceComposer.N();
                } else {
                    u2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, Y.f_2.c(-615395261, new ThemeLambda(this.content, 0), surfaceComposer), surfaceComposer, 12582912, 127);
                }
                return v3.w_2.a;
        }
    }
}
