/*
 * Immutable value holding one flag, whether font padding is included, with value equality, hashing
 * and a shared Default instance whose flag is false.
 */
package textstyle;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    /**
     * The no-argument constructor gives the same value as Default, so the two compare equal and
     * hash alike.
     */
    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        return this.includeFontPadding == ((PlatformParagraphStyle) obj).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, times 31; false
        // therefore hashes to 38347.
        return (this.includeFontPadding ? 1231 : 1237) * 31;
    }

    @Override
    public final String toString() {
        // The emoji part of the text is fixed and reflects no field.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
