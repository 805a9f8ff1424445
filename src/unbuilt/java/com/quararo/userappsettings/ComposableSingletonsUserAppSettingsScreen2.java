package com.quararo.userappsettings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$UserAppSettingsScreenKt$2 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$2 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$2();

  ComposableSingletons$UserAppSettingsScreenKt$2() {
    super(2);
  }

  /**
   * The refresh lambda behind lambda_2. It draws only the default Refresh icon, and the tracing
   * calls are paired around it.
   */
  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1559424761, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-2.<anonymous> (UserAppSettingsScreen.kt:165)");
        }
        // Null content description, so any accessible label has to come from the surrounding
        // element.
        IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  /**
   * Generic Function2 entry point. A non-Number p2 throws ClassCastException, and the result is
   * always Unit.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
