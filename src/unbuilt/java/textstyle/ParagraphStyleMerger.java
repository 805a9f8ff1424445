/*
 * Static helper that overlays a set of paragraph values onto an existing ParagraphStyle. An
 * argument counts as unspecified when it is Integer.MIN_VALUE (text align, direction, hyphens), 0
 * (line break) or null (object fields), or, for the line height, when r4.d_2.P(lineHeight) is
 * true. Each specified argument replaces the matching field, and the others keep the style's own.
 */
package textstyle;

public abstract class ParagraphStyleMerger {
    public static final int unspecifiedTextAlign;
    public static final long unspecifiedLineHeight;

    static {
        unspecifiedTextAlign = 0;
        W0.o_2[] unitTypes = W0.n_2.b;
        unspecifiedLineHeight = W0.n_2.c;
    }

    // Unspecified arguments keep the values of the given style; returns the same style when nothing changes.
    public static final ParagraphStyle mergeParagraphStyle(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, V0.o_2 textIndent, PlatformParagraphStyle platformStyle, V0.g lineHeightStyle, int lineBreak, int hyphens, V0.p_2 textMotion) {
        // Each argument is checked for being unspecified or equal to the current value before
        // anything is built. For example, textAlign Integer.MIN_VALUE with all other arguments
        // unspecified returns style itself.
        if ((V0.i_2.a(textAlign, Integer.MIN_VALUE) || V0.i_2.a(textAlign, style.textAlign))
                && (r4.d_2.P(lineHeight) || W0.n_2.a(lineHeight, style.lineHeight))
                && (textIndent == null || textIndent.equals(style.textIndent))
                && (V0.k_2.a(textDirection, Integer.MIN_VALUE) || V0.k_2.a(textDirection, style.textDirection))
                && (platformStyle == null || platformStyle.equals(style.platformStyle))
                && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))
                && (lineBreak == 0 || lineBreak == style.lineBreak)
                && (V0.d_2.a(hyphens, Integer.MIN_VALUE) || V0.d_2.a(hyphens, style.hyphens))
                && (textMotion == null || textMotion.equals(style.textMotion))) {
            return style;
        }
        // Each merged field takes the argument unless it is unspecified, in which case the current
        // style's value is kept.
        long mergedLineHeight = r4.d_2.P(lineHeight) ? style.lineHeight : lineHeight;
        V0.o_2 mergedTextIndent = textIndent == null ? style.textIndent : textIndent;
        int mergedTextAlign = V0.i_2.a(textAlign, Integer.MIN_VALUE) ? style.textAlign : textAlign;
        int mergedTextDirection = V0.k_2.a(textDirection, Integer.MIN_VALUE) ? style.textDirection : textDirection;
        PlatformParagraphStyle currentPlatformStyle = style.platformStyle;
        // A null argument keeps the current platform style, which may itself be null; otherwise
        // the argument wins, the same outcome as the other object fields.
        PlatformParagraphStyle mergedPlatformStyle = currentPlatformStyle != null && platformStyle == null ? currentPlatformStyle : platformStyle;
        V0.g mergedLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
        // Because 0 means unspecified, a merge can never change a nonzero lineBreak back to 0.
        int mergedLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
        int mergedHyphens = V0.d_2.a(hyphens, Integer.MIN_VALUE) ? style.hyphens : hyphens;
        V0.p_2 mergedTextMotion = textMotion == null ? style.textMotion : textMotion;
        // The result goes through the ParagraphStyle constructor, so a specified negative line
        // height throws there.
        return new ParagraphStyle(mergedTextAlign, mergedTextDirection, mergedLineHeight, mergedTextIndent, mergedPlatformStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedTextMotion);
    }
}
