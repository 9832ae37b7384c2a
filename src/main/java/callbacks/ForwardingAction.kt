package callbacks

/** A click that runs the given action (kind 11: the action button's). */
class ForwardingAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
