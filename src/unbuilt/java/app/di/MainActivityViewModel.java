/*
 * Holds one public field, userDataFlow, set once in the constructor and final, so it is never
 * reassigned.
 */
package app.di;

import W3.M_2;
import W3.S_2;

import androidx.lifecycle.P_2;
import androidx.lifecycle.V_2;

public final class MainActivityViewModel extends V_2 {
    public final M_2 userDataFlow;

    public MainActivityViewModel(q2.k_2 userDataRepository) {
        J3.l_2.g(userDataRepository, "userDataRepository");
        // Built once at construction from userDataRepository.b, starting from
        // InitialUserDataState.
        this.userDataFlow = S_2.o(new O2.v_2(userDataRepository.b, 1), P_2.j(this), W3.V_2.a(5000L, 2), InitialUserDataState.INSTANCE);
    }
}
