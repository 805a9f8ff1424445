/*
 * A zero-argument function whose invoke always returns null; the shared EMPTY instance is used as
 * a default value provider.
 */
package app.lifecycle.local;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLocalProvider extends Lambda implements Function0 {
   public static final NullLocalProvider EMPTY = new NullLocalProvider(0);

   @Override
   public final Object invoke() {
      return null;
   }

   public NullLocalProvider(int arity) {
      super(arity);
   }
}
