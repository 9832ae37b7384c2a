/*
 * Chains two modifiers so that the first is visited before the second in fold and all.
 */
package query

import util.UrlBuilder

internal class AndQuery(
    val first: Modifier,
    val second: Modifier,
) : Modifier {

    /**
     * Threads the accumulator through first and then second, so with two leaves A and B the
     * operation sees A and then B.
     */
    override fun <T> fold(initial: T, operation: (T, Element2) -> T): T {
        var result = first.fold(initial, operation)
        result = second.fold(result, operation)
        return result
    }

    override fun all(predicate: Function1<Element2, Boolean>): Boolean {
        return first.all(predicate) && second.all(predicate)
    }

    /**
     * Order-sensitive, so swapping first and second usually changes the hash, just as it breaks
     * equals.
     */
    override fun hashCode(): Int {
        var h1 = first.hashCode()
        val h2 = second.hashCode()
        return h1 + 31 * h2
    }

    override fun equals(other: Any?): Boolean {
        return other is AndQuery &&
            first == other.first &&
            second == other.second
    }

    /**
     * With ElementJoiner, two leaves print as "[A, B]".
     */
    override fun toString(): String {
        val f = fold("", ElementJoiner)
        return "[$f]"
    }

    override fun then(other: Modifier): Modifier {
        return UrlBuilder.combine(this, other)
    }
}
