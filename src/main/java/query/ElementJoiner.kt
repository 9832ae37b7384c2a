package query

// Joins the descriptions of the elements of a chain with ", ".
object ElementJoiner : Function2<String, Element2, String> {

    override fun invoke(p1: String, p2: Element2): String {
        val a = p1
        val b = p2
        // An empty accumulator means no element yet, so no leading separator is added.
        return if (a.length == 0) b.toString() else "$a, $b"
    }
}
