/*
 * A suspend transform that returns a copy of a UserPreferences message whose theme brand is set to
 * the proto constant matching the brand given at construction. invoke calls create, which puts the
 * incoming message into builder on a new instance, and then runs invokeSuspend with Unit without
 * suspending. A brand outside the mapped constants throws before the builder is changed, and a
 * built result rejected by u.g throws X_2.
 */
package app.settings.theme;

import com.android.geto.core.model.ThemeBrand;
import com.google.protobuf.X_2;
import com.google.protobuf.u;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.android.geto.datastore.ThemeBrandProto;
import com.android.geto.datastore.UserPreferences;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ThemeBrandUpdater extends SuspendLambda implements Function2 {
   /**
    * Holds the input UserPreferences message, despite the field's name.
    */
   public Object builder;
   public final ThemeBrand brand;

   public ThemeBrandUpdater(ThemeBrand brand, Continuation completion) {
      super(2, completion);
      this.brand = brand;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ThemeBrandUpdater updater = new ThemeBrandUpdater(this.brand, completion);
      updater.builder = value;
      return updater;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ThemeBrandUpdater)this.create((UserPreferences)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      // toBuilder copies the message, so the caller's instance keeps its old brand.
      UserPreferences.Builder editor = ((UserPreferences)this.builder).toBuilder();
      ThemeBrandProto brandValue;
      // Only GREEN and PURPLE map; any other ThemeBrand constant throws NoWhenBranchMatchedException.
      switch (this.brand) {
         case GREEN:
            brandValue = ThemeBrandProto.THEME_BRAND_GREEN;
            break;
         case PURPLE:
            brandValue = ThemeBrandProto.THEME_BRAND_PURPLE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // Reached only after the switch has produced a mapped constant; an unmapped brand has
      // already thrown.
      editor.setThemeBrand(brandValue);
      u updated = editor.buildPartial();
      // u.g(updated, true) decides between returning the copy and throwing X_2.
      if (!u.g(updated, true)) {
         throw new X_2();
      } else {
         return (UserPreferences)updated;
      }
   }
}
