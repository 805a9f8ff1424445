package app.settings.theme;

import com.android.geto.core.model.ThemeBrand;
import com.google.protobuf.X_2;
import com.google.protobuf.u;

import app.coroutine.ContinuationHandle;
import app.coroutine.impl.SuspendBlock;
import app.coroutine.state.SuspendState;
import app.datastore.proto.ThemeBrandValue;
import app.datastore.proto.UserPreferencesBuilder;
import app.datastore.proto.UserPreferencesMessage;
import app.error.UnmatchedBranchException;
import app.function.TwoArgFunction;
import app.lang.UnitValue;
import app.result.ResultChecks;

/**
 * Takes a preferences message and returns a copy with its theme brand mapped from brand.
 */
public final class ThemeBrandUpdater extends SuspendBlock implements TwoArgFunction {
   public Object builder;
   public final ThemeBrand brand;

   public ThemeBrandUpdater(ThemeBrand brand, ContinuationHandle completion) {
      super(2, completion);
      this.brand = brand;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle completion) {
      // A new instance per call keeps each message in its own block.
      ThemeBrandUpdater updater = new ThemeBrandUpdater(this.brand, completion);
      // The incoming message is kept in builder.
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ThemeBrandUpdater)this.create((UserPreferencesMessage)value, (ContinuationHandle)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any edit.
      ResultChecks.throwOnFailure(value);
      UserPreferencesBuilder editor = (UserPreferencesBuilder)((UserPreferencesMessage)this.builder).toBuilder();
      ThemeBrandValue brandValue;
      // Only GREEN and PURPLE map; any other ThemeBrand constant throws UnmatchedBranchException.
      switch (this.brand) {
         case GREEN:
            brandValue = ThemeBrandValue.THEME_BRAND_GREEN;
            break;
         case PURPLE:
            brandValue = ThemeBrandValue.THEME_BRAND_PURPLE;
            break;
         default:
            throw new UnmatchedBranchException();
      }

      editor.setThemeBrand(brandValue);
      u updated = editor.buildPartial();
      // When this check on the partial build fails, X_2 is thrown and no message is returned.
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferencesMessage)updated;
      }
   }
}
