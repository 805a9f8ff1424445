/*
 * Holds the Hilt key module for AppsViewModel; the private constructor prevents instances of the
 * holder itself.
 */
package com.android.geto.feature.apps;

public final class AppsViewModel_HiltModules {
  private AppsViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Marks AppsViewModel as one the Hilt view-model factory creates.
     */
    public static boolean provide() {
      return true;
    }
  }
}
