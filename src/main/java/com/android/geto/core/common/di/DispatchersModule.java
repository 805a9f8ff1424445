/*
 * Exposes the IO and Default coroutine dispatchers through one shared module instance, which the
 * dispatcher factories call.
 */
package com.android.geto.core.common.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatchersModule {
   public static final DispatchersModule INSTANCE = new DispatchersModule();

   /**
    * Returns Dispatchers.IO, the dispatcher kotlinx.coroutines provides for blocking work such as
    * I/O.
    */
   public final CoroutineDispatcher providesIODispatcher() {
      return Dispatchers.getIO();
   }

   public final CoroutineDispatcher providesDefaultDispatcher() {
      return Dispatchers.getDefault();
   }
}
