package com.quararo.userappsettings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$UserAppSettingsScreenKt$3 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$3 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$3();

  ComposableSingletons$UserAppSettingsScreenKt$3() {
    super(2);
  }

  /**
   * The add lambda behind lambda_3. Same skip and trace rules as the other icon lambdas.
   */
  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(401709154, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-3.<anonymous> (UserAppSettingsScreen.kt:168)");
        }
        // Icons.Filled is the same set Icons.Default points to, so this icon matches the others'
        // style. Null content description.
        IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  /**
   * Generic Function2 entry point. It unboxes p2 through Number, so a non-Number argument throws,
   * and the result is always Unit.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
