/*
 * Adapts AppModule.clipboardManager to Dagger's Factory interface: get() takes a Context from the
 * stored provider and passes it to the static clipboardManager method, which calls the AppModule
 * singleton.
 */
package com.android.geto.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    // Nothing is cached here; every get() asks the provider again and calls the module again.
    return clipboardManager(contextProvider.get());
  }

  public static AppModule_ClipboardManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager clipboardManager(Context context) {
    // Throws if the module returns null instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.clipboardManager(context));
  }
}
