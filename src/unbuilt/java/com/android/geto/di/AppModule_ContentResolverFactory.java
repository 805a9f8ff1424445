/*
 * Adapts AppModule.contentResolver to Dagger's Factory interface: get() takes a Context from the
 * stored provider and passes it to the static contentResolver method, which calls the AppModule
 * singleton.
 */
package com.android.geto.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AppModule_ContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    // Nothing is cached here; every get() asks the provider again and calls the module again.
    return contentResolver(contextProvider.get());
  }

  public static AppModule_ContentResolverFactory create(Provider<Context> contextProvider) {
    return new AppModule_ContentResolverFactory(contextProvider);
  }

  public static ContentResolver contentResolver(Context context) {
    // Throws if the module returns null instead of handing null to a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.contentResolver(context));
  }
}
