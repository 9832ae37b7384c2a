package A

/** A remembered click (kinds 7, 8: a stream's image, a category's row): it runs the handler. */
class L_2(private val handler: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = handler()
}
