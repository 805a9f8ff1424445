/*
 * Immutable paragraph formatting values with value equality, hashing, a readable string form and
 * merging. The constructor rejects a negative line height unless it equals the sentinel W0.n_2.c.
 * merge passes the other style's fields to ParagraphStyleMerger. There, any field the other style
 * leaves unspecified keeps this style's value.
 */
package textstyle;

public final class ParagraphStyle {

    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final V0.o_2 textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final V0.g lineHeightStyle;
    /**
     * Stored as a plain int; 0 counts as unspecified when merging, the other int fields use
     * Integer.MIN_VALUE for that.
     */
    public final int lineBreak;
    public final int hyphens;
    public final V0.p_2 textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, V0.o_2 textIndent, PlatformParagraphStyle platformStyle, V0.g lineHeightStyle, int lineBreak, int hyphens, V0.p_2 textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // The sentinel line height passes without its number being read. Any other value needs
        // W0.n_2.c(lineHeight) to be 0 or more, so a line height whose value is -1 throws.
        if (W0.n_2.a(lineHeight, W0.n_2.c) || W0.n_2.c(lineHeight) >= 0.0f) {
            return;
        }
        throw new IllegalStateException("lineHeight can't be negative (" + W0.n_2.c(lineHeight) + ')');
    }

    /**
     * Returns this for a null argument. Because the merger returns its input when nothing changes,
     * merging an equal or all-unspecified style also yields this same instance.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return ParagraphStyleMerger.mergeParagraphStyle(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle other = (ParagraphStyle) obj;
        // lineBreak is compared as a plain int, while the other int fields and lineHeight go
        // through their V0 and W0 helpers and the object fields through l_2.b.
        if (!V0.i_2.a(this.textAlign, other.textAlign) || !V0.k_2.a(this.textDirection, other.textDirection) || !W0.n_2.a(this.lineHeight, other.lineHeight) || !J3.l_2.b(this.textIndent, other.textIndent) || !J3.l_2.b(this.platformStyle, other.platformStyle) || !J3.l_2.b(this.lineHeightStyle, other.lineHeightStyle) || this.lineBreak != other.lineBreak || !V0.d_2.a(this.hyphens, other.hyphens) || !J3.l_2.b(this.textMotion, other.textMotion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with factor 31 in the order textAlign, textDirection, lineHeight,
        // textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, with null
        // objects adding 0. For example, textAlign 1 and textDirection 2 give (1*31+2)*31 = 1023
        // before the line height is added.
        int result = (W0.n_2.d(this.lineHeight) + (((this.textAlign * 31) + this.textDirection) * 31)) * 31;
        V0.o_2 indent = this.textIndent;
        int withIndent = (result + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platform = this.platformStyle;
        int withPlatformStyle = (withIndent + (platform != null ? platform.hashCode() : 0)) * 31;
        V0.g heightStyle = this.lineHeightStyle;
        int withHyphens = (((((withPlatformStyle + (heightStyle != null ? heightStyle.hashCode() : 0)) * 31) + this.lineBreak) * 31) + this.hyphens) * 31;
        V0.p_2 motion = this.textMotion;
        return withHyphens + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int fields are rendered through their V0 helpers and the line height through W0.n_2.e,
        // not as raw numbers.
        return "ParagraphStyle(textAlign=" + V0.i_2.b(this.textAlign) + ", textDirection=" + V0.k_2.b(this.textDirection) + ", lineHeight=" + W0.n_2.e(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + V0.e_2.a(this.lineBreak) + ", hyphens=" + V0.d_2.b(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
