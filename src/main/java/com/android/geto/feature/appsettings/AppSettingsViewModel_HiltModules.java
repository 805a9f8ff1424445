/*
 * Holds the Hilt key module for AppSettingsViewModel; the private constructor keeps the holder
 * from being instantiated.
 */
package com.android.geto.feature.appsettings;

public final class AppSettingsViewModel_HiltModules {
  private AppSettingsViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Marks AppSettingsViewModel as one the Hilt view-model factory creates.
     */
    public static boolean provide() {
      return true;
    }
  }
}
