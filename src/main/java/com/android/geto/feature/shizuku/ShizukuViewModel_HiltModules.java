/*
 * Holds ShizukuViewModel's Hilt key module; the private constructor keeps the outer class from
 * ever being instantiated.
 */
package com.android.geto.feature.shizuku;

public final class ShizukuViewModel_HiltModules {
  private ShizukuViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Marks ShizukuViewModel as one the Hilt view-model factory creates.
     */
    public static boolean provide() {
      return true;
    }
  }
}
