package com.quararo.userappsettings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$UserAppSettingsScreenKt$1 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$1 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$1();

  ComposableSingletons$UserAppSettingsScreenKt$1() {
    super(2);
  }

  /**
   * The back-arrow lambda behind lambda_1. It draws only the default ArrowBack icon and reads no
   * state.
   */
  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1098571648, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-1.<anonymous> (UserAppSettingsScreen.kt:157)");
        }
        // Null content description means the icon adds no accessibility label of its own. Tracing
        // only wraps this call while a trace is running.
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  /**
   * Generic Function2 entry point. p2 must be a Number or the cast throws, and the result is
   * always Unit.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
