package Nc

/** listOf(items). */
fun <T> o_2.M(vararg items: T): List<T> = items.toList()
