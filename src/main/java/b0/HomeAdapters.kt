package b0

/** The decompiled code's name for a MutableState read and written untyped. */
typealias W = androidx.compose.runtime.MutableState<Any?>
