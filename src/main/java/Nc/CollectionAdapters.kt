package Nc

/** kotlin.collections' collectionSizeOrDefault. */
object p_2 {
    fun R(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** kotlin.collections' Collection.plus(Iterable), its two parameters in the order R8 left them: the appended elements, then the receiver. */
object n_2 {
    fun p0(elements: Iterable<*>, receiver: Collection<*>): List<Any?> = receiver + elements
}

/** kotlin.collections' EmptyList. */
object v_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
