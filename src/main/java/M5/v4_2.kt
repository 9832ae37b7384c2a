package M5

/** A click that hands on to the item's click handler (29: a category row). */
class v4_2(private val onClick: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
