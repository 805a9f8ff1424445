/*
 * A continuation for ThemePreferencesSource.update. On resume it stores the result, sets the top
 * bit of resumeState, and calls owner.update(null, this) again with itself as the continuation.
 */
package app.settings.theme;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSuspendCallback extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final ThemePreferencesSource owner;

   public ThemeSuspendCallback(ThemePreferencesSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example, 1
      // becomes -2147483647.
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.update(null, this);
   }
}
