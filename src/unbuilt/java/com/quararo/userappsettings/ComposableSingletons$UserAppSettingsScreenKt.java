/*
 * Holds five composable lambdas as static singletons, each built once when the class loads by
 * composableLambdaInstance from a stateless Lambda object and an integer key. The Lambda classes
 * $1 to $4 each draw one Material icon: back arrow, refresh, add and play arrow. Callers reach a
 * lambda through the INSTANCE getters, and Compose calls its two-argument invoke, which unboxes
 * the changed flags and hands off to the typed invoke. That typed invoke either skips when the
 * composer allows it or wraps the Icon call in trace start and end events.
 */
package com.quararo.userappsettings;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton holder whose getters return the shared static lambda fields.
 */
public final class ComposableSingletons$UserAppSettingsScreenKt {
  public static final ComposableSingletons$UserAppSettingsScreenKt INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt();

  /**
   * Wraps $1.INSTANCE under key -1098571648, which is also the key $1 passes to traceEventStart;
   * false is the tracked flag.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1098571648, false, ComposableSingletons$UserAppSettingsScreenKt$1.INSTANCE);

  /**
   * Same pattern for the refresh icon in $2, with its own key.
   */
  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1559424761, false, ComposableSingletons$UserAppSettingsScreenKt$2.INSTANCE);

  /**
   * Same pattern for the add icon in $3.
   */
  public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(401709154, false, ComposableSingletons$UserAppSettingsScreenKt$3.INSTANCE);

  /**
   * Same pattern for the play arrow icon in $4.
   */
  public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1983815662, false, ComposableSingletons$UserAppSettingsScreenKt$4.INSTANCE);

  /**
   * Wraps $5.INSTANCE in the same way.
   */
  public static Function2<Composer, Integer, Unit> lambda_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(214905709, false, ComposableSingletons$UserAppSettingsScreenKt$5.INSTANCE);

  /**
   * Returns the shared field, so every call yields the same lambda object.
   */
  public final Function2<Composer, Integer, Unit> getLambda_1$userappsettings_release() {
    return lambda_1;
  }

  public final Function2<Composer, Integer, Unit> getLambda_2$userappsettings_release() {
    return lambda_2;
  }

  public final Function2<Composer, Integer, Unit> getLambda_3$userappsettings_release() {
    return lambda_3;
  }

  public final Function2<Composer, Integer, Unit> getLambda_4$userappsettings_release() {
    return lambda_4;
  }

  public final Function2<Composer, Integer, Unit> getLambda_5$userappsettings_release() {
    return lambda_5;
  }
}

/**
 * Stateless two-argument lambda taking a Composer and the changed flags; its INSTANCE is the
 * object that lambda_1 wraps.
 */
final class ComposableSingletons$UserAppSettingsScreenKt$1 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$1 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$1();

  ComposableSingletons$UserAppSettingsScreenKt$1() {
    // Arity 2 matches the Function2 interface it implements.
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        // Skipping leaves whatever this group emitted before in place, so the icon is not emitted
        // again.
        composer.skipToGroupEnd();
    } else {
        // Start and end are guarded by the same check, so trace events are sent only while a trace
        // is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1098571648, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-1.<anonymous> (UserAppSettingsScreen.kt:157)");
        }
        // A null content description gives the back arrow no accessibility label, and passing the
        // composer through places the Icon inside this group.
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  /**
   * Generic Function2 bridge: it casts the arguments, unboxes the Integer through Number and
   * returns Unit, because the typed invoke returns nothing.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    // A first argument that is not a Composer, or a second that is not a Number, throws
    // ClassCastException here.
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}

/**
 * Same shape as $1, but it draws the refresh icon.
 */
final class ComposableSingletons$UserAppSettingsScreenKt$2 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$2 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$2();

  ComposableSingletons$UserAppSettingsScreenKt$2() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1559424761, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-2.<anonymous> (UserAppSettingsScreen.kt:165)");
        }
        // Refresh icon from the default set, again with no content description.
        IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}

/**
 * Same shape as $1, but it draws the add icon.
 */
final class ComposableSingletons$UserAppSettingsScreenKt$3 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$3 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$3();

  ComposableSingletons$UserAppSettingsScreenKt$3() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(401709154, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-3.<anonymous> (UserAppSettingsScreen.kt:168)");
        }
        // Takes the add icon from Icons.Filled directly; that is the same set Icons.Default names
        // in the other lambdas.
        IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}

/**
 * Same shape as $1, but it draws the play arrow icon.
 */
final class ComposableSingletons$UserAppSettingsScreenKt$4 extends Lambda implements Function2 {
  public static final ComposableSingletons$UserAppSettingsScreenKt$4 INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt$4();

  ComposableSingletons$UserAppSettingsScreenKt$4() {
    super(2);
  }

  public final void invoke(Composer composer, int changed) {
    // skip when nothing changed and the composer allows skipping
    if ((changed & 0xb) == 2 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1983815662, changed, -1, "com.quararo.userappsettings.ComposableSingletons$UserAppSettingsScreenKt.lambda-4.<anonymous> (UserAppSettingsScreen.kt:179)");
        }
        // Play arrow from the default set, with no content description.
        IconKt.Icon_ww6aTOc(PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
  }

  /**
   * Bridge as in $1: it unboxes the flags, calls the typed invoke and returns Unit.
   */
  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }
}
