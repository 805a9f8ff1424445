/*
 * Supplies a coroutine scope whose job nothing here cancels; its coroutines run on the dispatcher
 * that is passed in.
 */
package com.android.geto.core.common.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutineScopesModule {
    /**
     * The application-wide scope: a failing child does not cancel the others.
     */
    fun providesCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcher)
}
