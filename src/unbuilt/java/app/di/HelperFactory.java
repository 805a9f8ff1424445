/*
 * Provider whose get() returns a newly constructed q3.h_2 on every call.
 */
package app.di;

public final class HelperFactory implements u3.c_2 {
    @Override
    public final Object get() {
        return new q3.h_2();
    }
}
