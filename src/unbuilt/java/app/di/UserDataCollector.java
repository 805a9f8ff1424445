/*
 * Suspending collector that writes each emitted UserDataState into the shared state holder. f
 * creates a fresh instance carrying the value in L$0, j builds that instance and runs n on it, and
 * n stores the value with setValue.
 */
package app.di;

import Q.f0_2;

public final class UserDataCollector extends B3.j_2 implements I3.e_2 {
    public Object L$0;
    public final f0_2 $userDataState;

    public UserDataCollector(f0_2 userDataState, z3.d_2 completion) {
        super(2, completion);
        this.$userDataState = userDataState;
    }

    @Override
    public final z3.d_2 f(Object value, z3.d_2 completion) {
        UserDataCollector userDataCollector = new UserDataCollector(this.$userDataState, completion);
        userDataCollector.L$0 = value;
        return userDataCollector;
    }

    @Override
    public final Object j(Object value, Object completion) {
        // value is cast to UserDataState, so any other type fails here with ClassCastException
        // before the state is touched.
        UserDataCollector userDataCollector = (UserDataCollector) f((UserDataState) value, (z3.d_2) completion);
        v3.w_2 unit = v3.w_2.a;
        userDataCollector.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        p3.a_2.k(result);
        UserDataState state = (UserDataState) this.L$0;
        this.$userDataState.setValue(state);
        return v3.w_2.a;
    }
}
