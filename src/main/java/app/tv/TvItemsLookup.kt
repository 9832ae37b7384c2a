package app.tv

/** A TV lazy list's per-index lookup over its items; kind 1 is a row's content type (none). */
class TvItemsLookup(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
