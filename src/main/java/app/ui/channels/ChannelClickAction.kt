package app.ui.channels

/** A channel row's click: hands on to the row's callback. */
class ChannelClickAction(private val onClick: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick()
}
