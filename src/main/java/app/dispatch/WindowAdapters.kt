package app.dispatch

/** The decompiled code's name for the Compose runtime's DisposableEffectScope. */
typealias E_2 = androidx.compose.runtime.DisposableEffectScope
