package app.settings.theme;

import com.android.geto.core.model.DarkThemeConfig;
import com.google.protobuf.X_2;
import com.google.protobuf.u;

import app.coroutine.ContinuationHandle;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendState;
import app.datastore.proto.DarkThemeConfigValue;
import app.datastore.proto.UserPreferencesBuilder;
import app.datastore.proto.UserPreferencesMessage;
import app.error.UnmatchedBranchException;
import app.function.TwoArgFunction;
import app.lang.UnitValue;
import app.result.ResultChecks;

/**
 * Takes a preferences message and returns a copy with its dark theme setting mapped from config.
 */
public final class DarkThemeConfigUpdater extends SuspendBlock implements TwoArgFunction {
   public Object builder;
   public final DarkThemeConfig config;

   public DarkThemeConfigUpdater(DarkThemeConfig config, ContinuationHandle completion) {
      super(2, completion);
      this.config = config;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      // A new instance per call keeps each message in its own block.
      DarkThemeConfigUpdater updater = new DarkThemeConfigUpdater(this.config, completion);
      // The incoming message is kept in builder for invokeSuspend to read.
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DarkThemeConfigUpdater)this.create((UserPreferencesMessage)value, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any edit.
      ResultChecks.throwOnFailure(value);
      UserPreferencesBuilder editor = (UserPreferencesBuilder)((UserPreferencesMessage)this.builder).toBuilder();
      DarkThemeConfigValue configValue;
      // Only the three listed constants map; a new DarkThemeConfig constant needs its own case
      // here, or it ends in UnmatchedBranchException.
      switch (this.config) {
         case FOLLOW_SYSTEM:
            configValue = DarkThemeConfigValue.DARK_THEME_CONFIG_FOLLOW_SYSTEM;
            break;
         case LIGHT:
            configValue = DarkThemeConfigValue.DARK_THEME_CONFIG_LIGHT;
            break;
         case DARK:
            configValue = DarkThemeConfigValue.DARK_THEME_CONFIG_DARK;
            break;
         default:
            throw new UnmatchedBranchException();
      }

      editor.setDarkThemeConfig(configValue);
      u updated = editor.buildPartial();
      // When this check on the partial build fails, X_2 is thrown and no message is returned.
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferencesMessage)updated;
      }
   }
}
