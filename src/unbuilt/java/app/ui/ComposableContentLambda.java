/*
 * Runs a two-argument callback that takes a composer and an Integer, then hands owner, primary,
 * secondary and an adjusted flag word to one composable function chosen by caseIndex. Cases 0 to 3
 * call e1.g, 4 and 5 call r4.d_2, 6 calls J2.a_2, and 7 and the default call L3.a_2.
 */
package app.ui;

import C0.r_2;

import Q.p_2;

import c0.q_2;

import com.android.geto.core.model.AppSettingTemplate;
import com.android.geto.core.model.GetoApplicationInfo;

import java.util.List;

// Several composable lambdas share this class; caseIndex picks which composable is called.
public final class ComposableContentLambda implements I3.e_2 {
    public final int caseIndex;
    public final q_2 owner;
    public final Object primary;
    public final Object secondary;
    public final int flags;

    /**
     * modifier is stored as owner; flags is kept unchanged until j() adjusts it.
     */
    public ComposableContentLambda(q_2 modifier, Object primary, Object secondary, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override // I3.e_2
    public final Object j(Object composerValue, Object changedValue) {
        // The composer comes first; the second argument must be an Integer, though its value is
        // not read.
        p_2 composer = (p_2) composerValue;
        ((Integer) changedValue).getClass();
        switch (this.caseIndex) {
            case 0: {
                r_2 callback = (r_2) this.secondary;
                // Each case ORs in bit 1 before Q.d_2.W, e.g. flags 6 becomes 7 and flags 7 stays
                // 7.
                int changed = Q.d_2.W(this.flags | 1);
                // Case 0 casts primary to m_2 without a labelled J3.l_2.g call.
                e1.g.b(this.owner, (m_2) this.primary, callback, composer, changed);
                // Every case returns the same v3.w_2.a value.
                return v3.w_2.a;
            }
            case 1: {
                j_2 uiState = (j_2) this.primary;
                // Cases 1 to 4 pass only primary to J3.l_2.g; from case 5 on, secondary is passed
                // as well.
                J3.l_2.g(uiState, "$appsUiState");
                r_2 callback = (r_2) this.secondary;
                int changed = Q.d_2.W(this.flags | 1);
                e1.g.c(this.owner, uiState, callback, composer, changed);
                return v3.w_2.a;
            }
            case 2: {
                i_2 uiState = (i_2) this.primary;
                J3.l_2.g(uiState, "$appsUiState");
                r_2 callback = (r_2) this.secondary;
                int changed = Q.d_2.W(this.flags | 1);
                e1.g.v(this.owner, uiState, callback, composer, changed);
                return v3.w_2.a;
            }
            case 3: {
                GetoApplicationInfo getoApplicationInfo = (GetoApplicationInfo) this.primary;
                J3.l_2.g(getoApplicationInfo, "$getoApplicationInfo");
                r_2 callback = (r_2) this.secondary;
                int changed = Q.d_2.W(this.flags | 1);
                e1.g.a(this.owner, getoApplicationInfo, callback, composer, changed);
                return v3.w_2.a;
            }
            case 4: {
                String title = (String) this.primary;
                J3.l_2.g(title, "$title");
                c3.b_2 onClick = (c3.b_2) this.secondary;
                int changed = Q.d_2.W(this.flags | 1);
                r4.d_2.i(this.owner, title, onClick, composer, changed);
                return v3.w_2.a;
            }
            case 5: {
                String title = (String) this.primary;
                J3.l_2.g(title, "$title");
                String subtitle = (String) this.secondary;
                J3.l_2.g(subtitle, "$subtitle");
                int changed = Q.d_2.W(this.flags | 1);
                // Both values here are strings, each checked under its own label.
                r4.d_2.k(this.owner, title, subtitle, composer, changed);
                return v3.w_2.a;
            }
            case 6: {
                G2.e_2 dialogState = (G2.e_2) this.primary;
                J3.l_2.g(dialogState, "$permissionDialogState");
                // secondary is a two-argument callback here, while case 7 and the default take a
                // one-argument one.
                I3.e_2 onCopyClick = (I3.e_2) this.secondary;
                J3.l_2.g(onCopyClick, "$onCopyClick");
                int changed = Q.d_2.W(this.flags | 1);
                J2.a_2.c(this.owner, dialogState, onCopyClick, composer, changed);
                return v3.w_2.a;
            }
            case 7: {
                List templates = (List) this.primary;
                J3.l_2.g(templates, "$appSettingTemplates");
                I3.c_2 onAddClick = (I3.c_2) this.secondary;
                J3.l_2.g(onAddClick, "$onAddClick");
                int changed = Q.d_2.W(this.flags | 1);
                L3.a_2.q(this.owner, templates, onAddClick, composer, changed);
                return v3.w_2.a;
            }
            default: {
                // Reached by any caseIndex outside 0 to 7.
                AppSettingTemplate template = (AppSettingTemplate) this.primary;
                J3.l_2.g(template, "$appSettingTemplate");
                I3.c_2 onAddClick = (I3.c_2) this.secondary;
                J3.l_2.g(onAddClick, "$onAddClick");
                int changed = Q.d_2.W(this.flags | 1);
                L3.a_2.a(this.owner, template, onAddClick, composer, changed);
                return v3.w_2.a;
            }
        }
    }
}
