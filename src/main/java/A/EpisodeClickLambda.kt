package A

/** A click lambda by kind: 16 runs the episode's click callback on its episode (ScreenComposables.episodeItem). */
class f_2(private val kind: Int, private val callback: Any?, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
