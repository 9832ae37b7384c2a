package Za

/** A remembered callback that runs the given action (kind 1: the code entry's back handler). */
class a_2(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
