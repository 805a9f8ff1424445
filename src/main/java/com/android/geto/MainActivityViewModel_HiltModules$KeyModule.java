package com.android.geto;

public abstract class MainActivityViewModel_HiltModules$KeyModule {
  /**
   * Takes no input and always returns true.
   */
  public static boolean provide() {
    return true;
  }
}
