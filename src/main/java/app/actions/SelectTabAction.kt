package app.actions

/** A tab of the tab row taking the focus: the tab goes to the row's selection callback. */
class SelectTabAction(
    val kind: Int,
    val onSelect: (Any?) -> Any?,
    val tab: Any?
) : Function0<Unit> {

    override fun invoke() {
        onSelect(tab)
    }
}
