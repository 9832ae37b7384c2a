package O

/** The decompiled code's name for a click callback without arguments. */
typealias z_2 = () -> Unit
