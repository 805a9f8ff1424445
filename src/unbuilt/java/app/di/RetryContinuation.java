/*
 * Continuation that records the value it is resumed with and re-enters delegate.b, passing itself
 * so the delegate can continue from its saved state.
 */
package app.di;

import A2.i_2;

public final class RetryContinuation extends B3.c_2 {
    public final i_2 delegate;
    public int labelBits;
    public Object result;

    public RetryContinuation(i_2 delegate, z3.d_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Setting the sign bit of labelBits flags the re-entry into delegate.b that follows.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.b(null, this);
    }
}
