package com.quararo.userappsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one shared instance per icon lambda, so each use reuses the same object instead of
 * allocating a new lambda.
 */
public final class ComposableSingletons$UserAppSettingsScreenKt {
  public static final ComposableSingletons$UserAppSettingsScreenKt INSTANCE = new ComposableSingletons$UserAppSettingsScreenKt();

  /**
   * Each key equals the number its lambda class passes to traceEventStart, for example -1098571648
   * here and in class $1. Keep each pair matched when editing.
   */
  public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1098571648, false, ComposableSingletons$UserAppSettingsScreenKt$1.INSTANCE);

  public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1559424761, false, ComposableSingletons$UserAppSettingsScreenKt$2.INSTANCE);

  public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(401709154, false, ComposableSingletons$UserAppSettingsScreenKt$3.INSTANCE);

  public static Function2<Composer, Integer, Unit> lambda_4 = (Function2) ComposableLambdaKt.composableLambdaInstance(-1983815662, false, ComposableSingletons$UserAppSettingsScreenKt$4.INSTANCE);

  public static Function2<Composer, Integer, Unit> lambda_5 = (Function2) ComposableLambdaKt.composableLambdaInstance(214905709, false, ComposableSingletons$UserAppSettingsScreenKt$5.INSTANCE);

  /**
   * The getters return the static fields unchanged. The module suffix is part of the name, so
   * callers must use it exactly.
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
