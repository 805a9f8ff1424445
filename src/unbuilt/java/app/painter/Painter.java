/*
 * draw is the one entry point: it compares alpha, color filter and the scope's layout direction
 * with the cached fields and hands each change to the subclass hook. When the subclass declines
 * alpha or a filter, draw keeps the value in layerPaint and sets useLayer. It then insets the
 * scope's drawing area by dx and dy, calls onDraw either directly or between canvas.l and canvas.c
 * with layerPaint, and restores the area.
 */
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
public abstract class Painter {
    /**
     * Starts at 1, so a first draw at alpha 1 never calls applyAlpha; likewise lastColorFilter
     * starts null, so a first draw with no filter never calls applyColorFilter.
     */
    public float lastAlpha = 1.0f;
    public m_2 lastColorFilter;
    /**
     * Made on first need by j0.K_2.g() and kept for every later draw; nothing here sets it back to
     * null.
     */
    public h_2 layerPaint;
    public l_2 lastLayoutDirection = l_2.Ltr;
    public boolean useLayer;

    /**
     * A true return from applyAlpha or applyColorFilter means the subclass took the value itself,
     * so draw leaves layerPaint and useLayer untouched; false makes draw fall back to them.
     */
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(m_2 colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(K_2 scope);

    /**
     * Empty by default, so a subclass that ignores direction needs no override; draw records each
     * new direction either way.
     */
    public void applyLayoutDirection(l_2 layoutDirection) {
    }

    public final void draw(K_2 scope, long size, float alpha, m_2 colorFilter) {
        d_2 bounds;
        if (this.lastAlpha != alpha) {
            // When the subclass can't apply alpha itself, a shared paint is used instead; alpha 1
            // turns that path off.
            if (!applyAlpha(alpha)) {
                // For a subclass that declines alpha, drawn at 0.5 and then at 1: the first call
                // makes layerPaint with 0.5 and sets useLayer, and the second sets the paint back
                // to 1 and clears useLayer.
                if (alpha == 1.0f) {
                    h_2 paint = this.layerPaint;
                    if (paint != null) {
                        paint.c(alpha);
                    }
                    this.useLayer = false;
                } else {
                    h_2 paint = this.layerPaint;
                    if (paint == null) {
                        paint = j0.K_2.g();
                        this.layerPaint = paint;
                    }
                    paint.c(alpha);
                    this.useLayer = true;
                }
            }
            // Recorded even when the subclass handled it, so a repeat call with the same alpha
            // does nothing.
            this.lastAlpha = alpha;
        }
        // Null-aware comparison, so switching from null to a filter or back counts as a change.
        if (!J3.l_2.b(this.lastColorFilter, colorFilter)) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    h_2 paint = this.layerPaint;
                    if (paint != null) {
                        paint.f(null);
                    }
                    this.useLayer = false;
                } else {
                    h_2 paint = this.layerPaint;
                    if (paint == null) {
                        paint = j0.K_2.g();
                        this.layerPaint = paint;
                    }
                    paint.f(colorFilter);
                    this.useLayer = true;
                }
            }
            this.lastColorFilter = colorFilter;
        }
        l_2 layoutDirection = scope.getLayoutDirection();
        if (this.lastLayoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection);
            this.lastLayoutDirection = layoutDirection;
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
                    // useLayer persists from earlier draws, so it decides the path even on a call
                    // where neither alpha nor the filter changed.
                    if (this.useLayer) {
                        // The layer covers the area from the origin to size.
                        bounds = r4.d_2.o(0L, c_2.d(f_2.d(size), f_2.b(size)));
                        r_2 canvas = scope.d.e.n();
                        h_2 paint = this.layerPaint;
                        if (paint == null) {
                            paint = j0.K_2.g();
                            this.layerPaint = paint;
                        }
                        // canvas.c() runs in finally so the layer is closed even if onDraw throws.
                        try {
                            canvas.l(bounds, paint);
                            onDraw(scope);
                        } finally {
                            canvas.c();
                        }
                    } else {
                        onDraw(scope);
                    }
                }
            }
        } finally {
            ((k_2) drawContext.e.e).s(-0.0f, -0.0f, -dx, -dy);
        }
    }
}
