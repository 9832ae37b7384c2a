package functions

/** The decompiled code's name for Kotlin's one-argument function type. */
typealias Fn1<P, R> = (P) -> R
