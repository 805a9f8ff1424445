/*
 * A suspend transform that returns a copy of a UserPreferences message with its dynamic-color flag
 * set to the enabled value captured at construction. invoke goes through create, which stores the
 * message in builder on a new instance, and then runs invokeSuspend once without suspending. If
 * u.g rejects the built result, X_2 is thrown.
 */
package app.settings.theme;

import com.google.protobuf.X_2;
import com.google.protobuf.u;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.geto.datastore.UserPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DynamicColorUpdater extends SuspendLambda implements Function2 {
   /**
    * Holds the input UserPreferences message, not a builder.
    */
   public Object builder;
   public final boolean enabled;

   public DynamicColorUpdater(boolean enabled, Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DynamicColorUpdater updater = new DynamicColorUpdater(this.enabled, completion);
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DynamicColorUpdater)this.create((UserPreferences)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      // The input message is not modified; only the copy gets the new flag.
      UserPreferences.Builder editor = ((UserPreferences)this.builder).toBuilder();
      editor.setDynamicColor(this.enabled);
      // The return value depends on u.g(updated, true): true returns the message, false throws
      // X_2.
      u updated = editor.buildPartial();
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferences)updated;
      }
   }
}
