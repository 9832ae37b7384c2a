package Zc

/** The decompiled code's names for kotlin's function types: Function0, Function1, Function2. */
typealias a_2 = () -> Unit
typealias c_2 = (Any?) -> Unit
typealias e_2 = (Any?, Any?) -> Any?
