/*
 * Bridges a Choreographer frame callback to a suspended coroutine. When the frame fires, doFrame
 * calls the stored function with the frame time in nanoseconds and resumes the continuation with
 * its return value. If the function throws, the continuation is resumed with a failure result
 * wrapping that Throwable.
 */
package app.flow;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

// Runs the frame function on the next frame and resumes the waiting continuation with its outcome.
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    /**
     * Records which constructor built the adapter: 1 for the function-first constructor and 0 for
     * the continuation-first one. Both branches of doFrame behave alike.
     */
    public final int mode;
    public final CancellableContinuation continuation;
    public final Function1 function;

    public FrameCallbackAdapter(Function1 function, CancellableContinuation continuation) {
        this.mode = 1;
        this.continuation = continuation;
        this.function   = function;
    }

    @Override
    public final void doFrame(long time) {
        CancellableContinuation cont = continuation;
        Function1 fn = function;

        switch (mode) {
            case 0: {
                Object valueAfterFn;
                // Catching Throwable lets any error thrown by the function reach the waiting
                // coroutine as a failed result instead of escaping the frame callback.
                try {
                    valueAfterFn = fn.invoke(time);
                } catch (Throwable ex) {
                    valueAfterFn = ResultKt.createFailure(ex);
                }
                cont.resumeWith(valueAfterFn); // resume the continuation with the result
                return;
            }
            default: {
                Object result;
                try {
                    result = fn.invoke(time);
                } catch (Throwable ex) {
                    result = ResultKt.createFailure(ex);
                }
                cont.resumeWith(result); // resume the continuation with the result
                return;
            }
        }
    }

    /**
     * The continuation-first constructor sets mode 0. Only the continuation and the function are
     * kept.
     */
    public FrameCallbackAdapter(CancellableContinuation cont, UiFrameClock clock, Function1 function) {
        this.mode      = 0;
        this.continuation = cont;
        this.function     = function;
    }
}
