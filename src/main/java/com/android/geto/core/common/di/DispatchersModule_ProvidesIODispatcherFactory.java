package com.android.geto.core.common.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class DispatchersModule_ProvidesIODispatcherFactory implements Provider<CoroutineDispatcher> {
  // Supplies the IO dispatcher from the shared DispatchersModule instance.
  public static CoroutineDispatcher providesIODispatcher() {
    // The null check turns a null dispatcher from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIODispatcher());
  }
}
