package app.dispatch

import b0.call

/** The decompiled code's names for the Compose runtime's Composer and CompositionLocal (members in b0). */
typealias o_2 = androidx.compose.runtime.Composer
typealias Q0_2 = androidx.compose.runtime.CompositionLocal<*>

/** Composer.consume for a local read untyped. */
@Suppress("UNCHECKED_CAST")
fun o_2.k(key: Q0_2): Any? = call { (key as androidx.compose.runtime.CompositionLocal<Any?>).current }
