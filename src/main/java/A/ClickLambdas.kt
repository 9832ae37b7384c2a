package A

/** A click lambda by kind: 16 runs the episode's click callback on its episode (ScreenComposables.episodeItem). */
class f_2(private val kind: Int, private val callback: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}

/** A remembered click (kinds 7, 8: a stream's image, a category's row): it runs the handler. */
class L_2(private val handler: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler()
    }
}
