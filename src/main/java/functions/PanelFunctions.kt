package functions

/** The decompiled code's name for Kotlin's no-argument function type. */
typealias NoArgFunction = () -> Unit
