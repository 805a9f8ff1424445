/*
 * Value pair of a w_2 and a PlatformParagraphStyle, either of which may be null, with equality,
 * hashing and a string form over both.
 */
package textstyle;

public final class PlatformTextStyle {
    public final w_2 spanStyle;
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(w_2 spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle other = (PlatformTextStyle) obj;
        // Both fields must match through l_2.b; the paragraph style is checked first.
        if (!J3.l_2.b(this.paragraphStyle, other.paragraphStyle) || !J3.l_2.b(this.spanStyle, other.spanStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        w_2 span = this.spanStyle;
        // The span hash is multiplied by 31 and the paragraph hash added, with nulls counting as
        // 0. For example, a null span and the Default paragraph style give 1237*31 = 38347.
        int result = (span != null ? span.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraph = this.paragraphStyle;
        return result + (paragraph != null ? paragraph.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
