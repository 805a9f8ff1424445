/*
 * Painter that draws a sub-rectangle of a bitmap image. The constructor checks that the source
 * offset and size, each packing two 32-bit ints into a long, are non-negative and that the size is
 * no larger than the image, then fixes the intrinsic size to the source size. applyAlpha and
 * applyColorFilter store values that onDraw passes on, with the filter quality, when it draws the
 * source rectangle into the scope's size rounded to whole pixels.
 */
package app.painter;

import J3.l_2;

import W0.h_2;
import W0.i_2;
import W0.k_2;

import i0.f_2;

import j0.K_2;
import j0.g;
import j0.m_2;

public final class BitmapPainter extends Painter {
    public float alpha;
    public m_2 colorFilter;
    public int filterQuality;
    public final g image;
    public final long size;
    public final long srcOffset;
    public final long srcSize;

    public BitmapPainter(g image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = 1;
        // The high 32 bits hold the first coordinate or width and the low 32 bits the second
        // coordinate or height; for example, srcSize 0x0000006400000032 gives width 100 and height
        // 50.
        if (((int) (srcOffset >> 32)) >= 0 && ((int) (srcOffset & 4294967295L)) >= 0) {
            int width = (int) (srcSize >> 32);
            if (width >= 0) {
                int height = (int) (srcSize & 4294967295L);
                // Only the size is compared with the image's width and height; the offset only has
                // to be non-negative.
                if (height >= 0 && width <= image.a.getWidth() && height <= image.a.getHeight()) {
                    this.size = srcSize;
                    this.alpha = 1.0f;
                    return;
                }
            }
        }
        // Any failed check ends here, for example a negative offset coordinate or a width above
        // the image width.
        throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public boolean applyAlpha(float alpha) {
        // Returns true for any value; the stored alpha is applied in onDraw.
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean applyColorFilter(m_2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) obj;
        if (!l_2.b(this.image, bitmapPainter.image)) {
            return false;
        }
        // Alpha and color filter are not compared, so two painters that differ only in those are
        // equal.
        if (!i_2.b(this.srcOffset, bitmapPainter.srcOffset) || !k_2.a(this.srcSize, bitmapPainter.srcSize)) {
            return false;
        }
        return K_2.r(this.filterQuality, bitmapPainter.filterQuality);
    }

    @Override
    public long getIntrinsicSize() {
        // size always equals srcSize after construction, so this follows the source rectangle.
        return e1.g.b0(this.size);
    }

    @Override
    public int hashCode() {
        long offset = this.srcOffset;
        long size = this.srcSize;
        // Folds image, both halves of srcOffset and of srcSize, and filterQuality with the
        // multiplier 31. It uses only fields that equals also compares, so equal painters hash
        // alike.
        return (((((this.image.hashCode() * 31) + ((int) (offset ^ (offset >>> 32)))) * 31) + ((int) ((size >>> 32) ^ size))) * 31) + this.filterQuality;
    }

    @Override
    public void onDraw(B0.K_2 scope) {
        // The destination size is the scope size h() with each side rounded to the nearest int,
        // for example 99.6 by 50.2 gives 100 by 50.
        h_2.t(scope, this.image, this.srcOffset, this.srcSize, e1.g.n(Math.round(f_2.d(scope.h())), Math.round(f_2.b(scope.h()))), this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BitmapPainter(image=");
        builder.append(this.image);
        builder.append(", srcOffset=");
        builder.append((Object) i_2.e(this.srcOffset));
        builder.append(", srcSize=");
        builder.append((Object) k_2.d(this.srcSize));
        builder.append(", filterQuality=");
        int quality = this.filterQuality;
        // Quality codes 0 to 3 print as None, Low, Medium and High, and any other value prints
        // Unknown; the constructor default of 1 prints Low.
        builder.append(K_2.r(quality, 0) ? "None" : K_2.r(quality, 1) ? "Low" : K_2.r(quality, 2) ? "Medium" : K_2.r(quality, 3) ? "High" : "Unknown");
        builder.append(')');
        return builder.toString();
    }
}
