/*
 * Creates view models according to kind. Kind 0 builds a NavControllerViewModel. Kind 1 throws
 * from the single-class a() and answers c() with a fresh S_2. Other kinds delegate to r4.d_2.x.
 * The b() overload sends kinds 0 and 1 to W0.h_2.a; for other kinds it converts the J3.f_2 class
 * through t0.c_2.C and calls c().
 */
package app.navigation;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

public class NavViewModelFactory implements X_2 {
    public static NavViewModelFactory instance;
    public final int kind;

    public NavViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.X_2
    public V_2 a(Class cls) {
        switch (this.kind) {
            case 0:
                return new NavControllerViewModel();
            case 1:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return r4.d_2.x(cls);
        }
    }

    @Override // androidx.lifecycle.X_2
    public final V_2 b(J3.f_2 modelClass, z1.b_2 extras) {
        switch (this.kind) {
            case 0:
                return W0.h_2.a(this, modelClass, extras);
            case 1:
                return W0.h_2.a(this, modelClass, extras);
            default:
                return c(t0.c_2.C(modelClass), extras);
        }
    }

    @Override // androidx.lifecycle.X_2
    public V_2 c(Class cls, z1.b_2 extras) {
        int i = this.kind;
        if (i != 0) {
            // Kind 1 returns a new S_2 and never reaches a(), which throws for that kind.
            return i != 1 ? a(cls) : new androidx.lifecycle.S_2();
        }
        return a(cls);
    }
}
