package b0

/** The Composer's changed() overloads for unboxed values, by the names the decompiled code calls. */
fun o_2.c(value: Float): Boolean = changed(value)
fun o_2.d(value: Int): Boolean = changed(value)
fun o_2.e(value: Long): Boolean = changed(value)
fun o_2.g(value: Boolean): Boolean = changed(value)
