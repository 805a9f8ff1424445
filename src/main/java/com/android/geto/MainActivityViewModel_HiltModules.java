/*
 * Module holder tied to MainActivityViewModel; its nested KeyModule supplies a constant boolean,
 * and the private constructor blocks instances.
 */
package com.android.geto;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  public abstract static class KeyModule {
    /**
     * Takes no input and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
