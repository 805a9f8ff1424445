/*
 * Declares one method taking a MainActivity to inject; ActivityC below implements it.
 */
package com.android.geto;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
