package com.quararo.userappsettings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ComposableSingletons$UserAppSettingsScreenKt$4 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$4 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$4();

  ComposableSingletons$UserAppSettingsScreenKt$4() {
    super(2);
  }

  /**
   * The play lambda behind lambda_4. It draws only the default PlayArrow icon.
   */
  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1983815662, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-4.<anonymous> (UserAppSettingsScreen.kt:179)");
        }
        // Null content description, so the icon contributes no accessibility label.
        IconKt.Icon_ww6aTOc(PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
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
