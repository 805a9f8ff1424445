package app.node.traversal;

import app.function.NoArgFunction;
import app.lambda.LambdaBase;

public final class KeyWrapper {
   public final LambdaBase wrapped;

   public KeyWrapper(NoArgFunction key) {
      // The key must be a LambdaBase; any other NoArgFunction fails this cast.
      this.wrapped = (LambdaBase)key;
   }
}
