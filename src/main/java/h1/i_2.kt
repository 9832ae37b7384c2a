package h1

/** The decompiled code's name for a TextAlign by its value (3 = Center). */
class i_2(val value: Int)
