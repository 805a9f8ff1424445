package app.settings.theme;

import com.google.protobuf.X_2;
import com.google.protobuf.u;

import app.coroutine.ContinuationHandle;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendState;
import app.datastore.proto.UserPreferencesBuilder;
import app.datastore.proto.UserPreferencesMessage;
import app.function.TwoArgFunction;
import app.lang.UnitValue;
import app.result.ResultChecks;

/**
 * Takes a preferences message and returns a copy with the high contrast flag set to enabled.
 */
public final class HighContrastUpdater extends SuspendBlock implements TwoArgFunction {
   public Object builder;
   public final boolean enabled;

   public HighContrastUpdater(boolean enabled, ContinuationHandle completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      // A new instance per call keeps each message in its own block.
      HighContrastUpdater updater = new HighContrastUpdater(this.enabled, completion);
      // The incoming message is kept in builder for invokeSuspend to read.
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((HighContrastUpdater)this.create((UserPreferencesMessage)value, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any edit.
      ResultChecks.throwOnFailure(value);
      UserPreferencesBuilder editor = (UserPreferencesBuilder)((UserPreferencesMessage)this.builder).toBuilder();
      editor.setHighContrast(this.enabled);
      u updated = editor.buildPartial();
      // When this check on the partial build fails, X_2 is thrown and no message is returned.
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferencesMessage)updated;
      }
   }
}
