package functions

/** The decompiled code's names for Kotlin's two-, three- and four-argument function types. */
typealias Fn2<P1, P2, R> = (P1, P2) -> R
typealias Fn3<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias Fn4<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
