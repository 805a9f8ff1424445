/*
 * Declares the callback through which the application component injects a GetoApplication
 * instance.
 */
package com.android.geto;

public interface GetoApplication_GeneratedInjector {
  void injectGetoApplication(GetoApplication getoApplication);
}
