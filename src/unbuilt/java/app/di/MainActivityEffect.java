/*
 * Callback whose behaviour is chosen by id: id 0 runs a disposable-effect step for the captured
 * activity, and any other id writes the current value of a captured rotation animation into a
 * graphics layer.
 */
package app.di;

import D1.x_2;

import Q.G_2;

import com.android.geto.MainActivity;

import j0.M_2;

import q.I;

public final class MainActivityEffect implements I3.c_2 {
    public final Object captured;
    public final int id;

    public MainActivityEffect(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.id) {
            case 0:
                G_2 effectScope = (G_2) obj;
                J3.l_2.g(effectScope, "$this$DisposableEffect");
                c.m_2.a((MainActivity) this.captured);
                return new x_2(2);
            default:
                I rotation = (I) this.captured;
                M_2 layer = (M_2) obj;
                J3.l_2.g(rotation, "$rotationAnim$delegate");
                J3.l_2.g(layer, "$this$graphicsLayer");
                // Reads the current value from rotation.g, converts it to float and hands it to
                // the layer through d().
                layer.d(((Number) rotation.g.getValue()).floatValue());
                return v3.w_2.a;
        }
    }
}
