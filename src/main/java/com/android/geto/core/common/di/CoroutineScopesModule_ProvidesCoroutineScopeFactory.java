/*
 * Provides the CoroutineScope that CoroutineScopesModule builds from the supplied
 * CoroutineDispatcher.
 */
package com.android.geto.core.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class CoroutineScopesModule_ProvidesCoroutineScopeFactory implements Provider<CoroutineScope> {
  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws if the module returns null, so callers of this provider
    // never receive a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutineScopesModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
