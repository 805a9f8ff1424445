package com.android.geto.feature.appsettings.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Hands on a kept ComposableSingletons lambda, typed there as the plain function it compiles to,
 * as the composable content it is. (A Kotlin cast would check the function's arity by the first
 * FunctionN the lambda class implements, which is Function2.)
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.asComposable(): T = this as T

/**
 * The block of a ComposableSingletons lambda that fills a row slot. The runtime calls a block with
 * as many arguments as the slot gets (the RowScope, the composer and the changed flags), but a
 * composable literal compiles to a lambda of two (composer and flags), so the RowScope is dropped
 * here.
 */
internal fun rowContent(text: Any): (RowScope, Composer, Int) -> Any? = { _, composer, changed ->
    @Suppress("UNCHECKED_CAST")
    (text as Function2<Composer, Int, Any?>).invoke(composer, changed)
}
