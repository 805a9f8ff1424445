/*
 * Assembles a PackageManagerHelperImpl from three injected dependencies: a coroutine dispatcher,
 * the Android PackageManager and a ByteArrayOutputStream. The factory keeps one provider for each
 * dependency. get() resolves all three in that order and forwards them to newInstance, which
 * passes them positionally to the constructor. create() and the public constructor produce
 * equivalent factories.
 */
package com.core.systemmanagers.packagemanager;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import java.io.ByteArrayOutputStream;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PackageManagerHelperImpl_Factory implements Factory<PackageManagerHelperImpl> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Because the stream comes from a provider, whether each helper gets its own stream or shares
   * one depends on how that provider is bound.
   */
  private final Provider<ByteArrayOutputStream> byteArrayOutputStreamProvider;

  public PackageManagerHelperImpl_Factory(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ByteArrayOutputStream> byteArrayOutputStreamProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.byteArrayOutputStreamProvider = byteArrayOutputStreamProvider;
  }

  @Override
  public PackageManagerHelperImpl get() {
    // All three providers are queried on every call, so each get() yields a separate helper
    // instance.
    return newInstance(defaultDispatcherProvider.get(), packageManagerProvider.get(), byteArrayOutputStreamProvider.get());
  }

  public static PackageManagerHelperImpl_Factory create(
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<ByteArrayOutputStream> byteArrayOutputStreamProvider) {
    return new PackageManagerHelperImpl_Factory(defaultDispatcherProvider, packageManagerProvider, byteArrayOutputStreamProvider);
  }

  /**
   * No null checks are made here, so null arguments reach the constructor unchanged.
   */
  public static PackageManagerHelperImpl newInstance(CoroutineDispatcher defaultDispatcher,
      PackageManager packageManager, ByteArrayOutputStream byteArrayOutputStream) {
    return new PackageManagerHelperImpl(defaultDispatcher, packageManager, byteArrayOutputStream);
  }
}
