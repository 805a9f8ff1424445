/*
 * A suspend transform that takes a UserPreferences message and returns a copy whose dark-theme
 * setting is replaced by the proto constant matching the config passed in. invoke calls create,
 * which builds a fresh instance carrying the same config and stores the incoming message in
 * builder, then runs invokeSuspend at once with Unit. The body never suspends, so the updated
 * message is returned directly. The edited builder is finished with buildPartial, and u.g(updated,
 * true) then decides between returning the message and throwing X_2.
 */
package app.settings.theme;

import com.android.geto.core.model.DarkThemeConfig;
import com.google.protobuf.X_2;
import com.google.protobuf.u;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.geto.datastore.DarkThemeConfigProto;
import com.android.geto.datastore.UserPreferences;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class DarkThemeConfigUpdater extends SuspendLambda implements Function2 {
   /**
    * Despite its name, this holds the input UserPreferences message that create stored, not a
    * builder.
    */
   public Object builder;
   public final DarkThemeConfig config;

   public DarkThemeConfigUpdater(DarkThemeConfig config, Continuation completion) {
      super(2, completion);
      this.config = config;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per call keeps each transform's input separate from this one's.
      DarkThemeConfigUpdater updater = new DarkThemeConfigUpdater(this.config, completion);
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DarkThemeConfigUpdater)this.create((UserPreferences)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // Rethrows if the resumed value carries a failure; the Unit passed by invoke passes through.
      ResultKt.throwOnFailure(value);
      // toBuilder leaves the input message unchanged; all edits go to the new builder.
      UserPreferences.Builder editor = ((UserPreferences)this.builder).toBuilder();
      DarkThemeConfigProto configValue;
      // Only the three listed constants map; a new DarkThemeConfig constant needs its own case
      // here, or it ends in NoWhenBranchMatchedException.
      switch (this.config) {
         case FOLLOW_SYSTEM:
            configValue = DarkThemeConfigProto.DARK_THEME_CONFIG_FOLLOW_SYSTEM;
            break;
         case LIGHT:
            configValue = DarkThemeConfigProto.DARK_THEME_CONFIG_LIGHT;
            break;
         case DARK:
            configValue = DarkThemeConfigProto.DARK_THEME_CONFIG_DARK;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      editor.setDarkThemeConfig(configValue);
      // buildPartial builds without protobuf's initialization check; the u.g call below decides
      // the outcome instead.
      u updated = editor.buildPartial();
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferences)updated;
      }
   }
}
