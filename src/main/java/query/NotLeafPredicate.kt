/*
 * True for any element that is not a LeafElement.
 */
package query

object NotLeafPredicate : Function1<Element2, Boolean> {

    override fun invoke(p: Element2): Boolean {
        return !(p is LeafElement)
    }
}
