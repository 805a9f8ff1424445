package app.painter;

import A2.k_2;

import B0.K_2;

import W0.l_2;

import i0.d_2;
import i0.f_2;

import j0.h_2;
import j0.m_2;
import j0.r_2;

import t0.c_2;

/**
 * Caches the last alpha, color filter and layout direction so subclasses are notified only when
 * one changes.
 */
public abstract class b_2 {
    public float g_2 = 1.0f;
    public m_2 f;
    public h_2 d;
    public l_2 h = l_2.Ltr;
    public boolean e;

    public abstract boolean a(float alpha);

    public abstract boolean e(m_2 colorFilter);

    public abstract long h();

    public abstract void i(K_2 scope);

    public void f(l_2 layoutDirection) {
    }

    public final void g(K_2 scope, long size, float alpha, m_2 colorFilter) {
        d_2 bounds;
        if (this.g_2 != alpha) {
            // When the subclass can't apply alpha itself, a shared paint is used instead; alpha 1
            // turns that path off.
            if (!a(alpha)) {
                if (alpha == 1.0f) {
                    h_2 paint = this.d;
                    if (paint != null) {
                        paint.c(alpha);
                    }
                    this.e = false;
                } else {
                    h_2 paint = this.d;
                    if (paint == null) {
                        paint = j0.K_2.g();
                        this.d = paint;
                    }
                    paint.c(alpha);
                    this.e = true;
                }
            }
            // Recorded even when the subclass handled it, so a repeat call with the same alpha
            // does nothing.
            this.g_2 = alpha;
        }
        // Null-aware comparison, so switching from null to a filter or back counts as a change.
        if (!J3.l_2.b(this.f, colorFilter)) {
            if (!e(colorFilter)) {
                if (colorFilter == null) {
                    h_2 paint = this.d;
                    if (paint != null) {
                        paint.f(null);
                    }
                    this.e = false;
                } else {
                    h_2 paint = this.d;
                    if (paint == null) {
                        paint = j0.K_2.g();
                        this.d = paint;
                    }
                    paint.f(colorFilter);
                    this.e = true;
                }
            }
            this.f = colorFilter;
        }
        l_2 layoutDirection = scope.getLayoutDirection();
        if (this.h != layoutDirection) {
            f(layoutDirection);
            this.h = layoutDirection;
        }
        // dx and dy are the room beyond the requested size: a 100x80 scope drawing size 60x50
        // gives dx = 40, dy = 30.
        float dx = f_2.d(scope.h()) - f_2.d(size);
        float dy = f_2.b(scope.h()) - f_2.b(size);
        l0.b_2 drawContext = scope.d;
        // Inset the drawing area to the requested size while drawing, then restore it.
        ((k_2) drawContext.e.e).s(0.0f, 0.0f, dx, dy);
        // The finally below undoes the inset with negated values even if drawing throws.
        try {
            // Zero or negative alpha, or a size with no area, draws nothing.
            if (alpha > 0.0f) {
                if (f_2.d(size) > 0.0f && f_2.b(size) > 0.0f) {
                    if (this.e) {
                        // The layer covers the area from the origin to size.
                        bounds = r4.d_2.o(0L, c_2.d(f_2.d(size), f_2.b(size)));
                        r_2 canvas = scope.d.e.n();
                        h_2 paint = this.d;
                        if (paint == null) {
                            paint = j0.K_2.g();
                            this.d = paint;
                        }
                        // canvas.c() runs in finally so the layer is closed even if i throws.
                        try {
                            canvas.l(bounds, paint);
                            i(scope);
                        } finally {
                            canvas.c();
                        }
                    } else {
                        i(scope);
                    }
                }
            }
        } finally {
            ((k_2) drawContext.e.e).s(-0.0f, -0.0f, -dx, -dy);
        }
    }
}
