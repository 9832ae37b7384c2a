package B

/** The decompiled code's name for a click handler without arguments. */
typealias q_2 = () -> Unit
