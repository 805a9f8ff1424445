/*
 * A zero-argument bound property reference that reads a value from its receiver. Mode 0 reads a
 * FlowView's content layout direction, and any other mode reads an ObservableState's current
 * value. invoke delegates to get.
 */
package app.flow;

import app.runtime.ObservableState;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

// Bound property references; mode selects the property read.
public final class ValueProvider extends PropertyReference0 implements KProperty0 {
    /**
     * 0 reads from a FlowView, and any other value reads from an ObservableState.
     */
    public final int mode;

    /**
     * The argument order differs from the PropertyReference0 super call, which takes receiver,
     * owner, name, descriptor and then flags.
     */
    public ValueProvider(
            int flags,
            int mode,
            Class ownerClass,
            Object receiver,
            String methodName,
            String methodDescriptor) {
        super(receiver, ownerClass, methodName, methodDescriptor, flags);
        this.mode = mode;
    }

    @Override
    public final KCallable computeReflected() {
        // Returning this makes the reference serve as its own reflected callable.
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return ((FlowView) this.receiver).getContentLayoutDirection();
            default:
                return ((ObservableState) this.receiver).getValue();
        }
    }
}
