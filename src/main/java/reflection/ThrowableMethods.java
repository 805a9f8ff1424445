/*
 * Looks up, once when the class is initialized, the public Throwable method named addSuppressed
 * that takes exactly one Throwable parameter, and publishes it in a static field so callers can
 * invoke it reflectively.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {
    /**
     * Null when no public Throwable method passes both the name check and the
     * single-Throwable-parameter check, so callers must test it before invoking.
     */
    public static final java.lang.reflect.Method addSuppressedMethod;

    static {
        java.lang.reflect.Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        java.lang.reflect.Method addSuppressed = null;
        for (int i = 0; i < length; i++) {
            java.lang.reflect.Method method = methods[i];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A candidate with zero or several parameters yields null here, fails the
                // Throwable comparison below and is skipped.
                Object paramType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(paramType, Throwable.class)) {
                    addSuppressed = method;
                    // Stops at the first match, so a later method with the same signature is never
                    // chosen.
                    break;
                }
            }
        }

        addSuppressedMethod = addSuppressed;
        // Also scans for getSuppressed; the position found is not kept.
        int length2 = methods.length;
        int index = 0;
        while (index < length2) {
            if (Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
                break;
            }
            index++;
        }
    }
}
