package app.node.traversal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyWrapper {
   public final Lambda wrapped;

   public KeyWrapper(Function0 key) {
      // The key must be a Lambda; any other Function0 fails this cast.
      this.wrapped = (Lambda)key;
   }
}
