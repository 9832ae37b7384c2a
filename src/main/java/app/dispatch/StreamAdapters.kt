package app.dispatch

/** The decompiled code's name for a read-only Compose state. */
typealias P0 = androidx.compose.runtime.State<Any?>
