package Nc

/** The decompiled code's name for the stdlib's collection builders; M = listOf. */
object o_2 {
    fun <T> M(items: Array<T>): List<T> = items.toList()
}
