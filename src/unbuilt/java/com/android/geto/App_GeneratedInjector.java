/*
 * Declares one method taking an App to inject; SingletonC below implements it.
 */
package com.android.geto;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
