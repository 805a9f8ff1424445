/*
 * Answers whether a string key is absent from the captured Bundle, e.g. Boolean.TRUE for a key the
 * Bundle lacks. Both cases run the same test and differ only in the label given to J3.l_2.g.
 */
package app.navigation;

import android.os.Bundle;

public final class BundleKeyPredicate extends J3.m_2 implements I3.c_2 {
    public final int caseIndex;
    public final Bundle arguments;

    public BundleKeyPredicate(int caseIndex, Bundle arguments) {
        super(1);
        this.caseIndex = caseIndex;
        this.arguments = arguments;
    }

    @Override // I3.c_2
    public final Object k(Object obj) {
        int i = this.caseIndex;
        Bundle bundle = this.arguments;
        switch (i) {
            case 0:
                String str = (String) obj;
                J3.l_2.g(str, "argName");
                return Boolean.valueOf(!bundle.containsKey(str));
            default:
                String str2 = (String) obj;
                J3.l_2.g(str2, "key");
                return Boolean.valueOf(!bundle.containsKey(str2));
        }
    }
}
