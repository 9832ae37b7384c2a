package clicks

/** A remembered click that hands on to [onClick] (kind is the compiled form's, unused). */
class ClickAction(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
