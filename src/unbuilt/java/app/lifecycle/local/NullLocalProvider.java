package app.lifecycle.local;

import app.function.NoArgFunction;
import app.lambda.LambdaBase;

/**
 * Provider that always yields null.
 */
public final class NullLocalProvider extends LambdaBase implements NoArgFunction {
   /**
    * Shared instance built with arity 0; it is the default for viewModelStoreOwnerLocal.
    */
   public static final NullLocalProvider EMPTY = new NullLocalProvider(0);

   @Override
   public final Object provideValue() {
      return null;
   }

   public NullLocalProvider(int arity) {
      super(arity);
   }
}
