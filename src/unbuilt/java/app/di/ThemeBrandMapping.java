/*
 * Maps each ThemeBrand to a switch index: GREEN to 1, PURPLE to 2, and any other constant to the
 * default 0.
 */
package app.di;

import com.android.geto.core.model.ThemeBrand;

public abstract class ThemeBrandMapping {
    public static final int[] $SwitchMap$com$android$geto$core$model$ThemeBrand;

    static {
        int[] mapping = new int[ThemeBrand.values().length];
        // Each entry has its own try block so that a constant missing at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            mapping[ThemeBrand.GREEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ThemeBrand.PURPLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$android$geto$core$model$ThemeBrand = mapping;
    }
}
