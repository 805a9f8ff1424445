/*
 * Holds ServiceViewModel's Hilt key module; the private constructor keeps the outer class from
 * ever being instantiated.
 */
package com.android.geto.feature.service;

public final class ServiceViewModel_HiltModules {
  private ServiceViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Marks ServiceViewModel as one the Hilt view-model factory creates.
     */
    public static boolean provide() {
      return true;
    }
  }
}
