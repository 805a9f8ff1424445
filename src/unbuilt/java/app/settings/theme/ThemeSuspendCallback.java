package app.settings.theme;

import app.coroutine.ContinuationHandle;
import app.coroutine.impl.ContinuationBase;

public final class ThemeSuspendCallback extends ContinuationBase {
   public Object result;
   public int resumeState;
   public final ThemePreferencesSource owner;

   public ThemeSuspendCallback(ThemePreferencesSource owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits.
      this.resumeState |= Integer.MIN_VALUE;
      // Re-enters update with null as its first argument and this object as the continuation.
      return this.owner.update(null, this);
   }
}
