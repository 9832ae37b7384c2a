package Da

/** A remembered callback that runs the given action (kind 13: LoginSection's login button). */
class a_2(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
