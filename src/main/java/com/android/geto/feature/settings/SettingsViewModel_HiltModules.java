/*
 * Holds SettingsViewModel's Hilt key module; the private constructor keeps the outer class from
 * ever being instantiated.
 */
package com.android.geto.feature.settings;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Marks SettingsViewModel as one the Hilt view-model factory creates.
     */
    public static boolean provide() {
      return true;
    }
  }
}
