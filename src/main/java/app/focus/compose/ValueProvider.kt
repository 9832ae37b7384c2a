/*
 * Reads one field of an AutoScrollState: kind 0 returns pauseCount as an Int, and any other kind
 * returns position as a Float.
 */
package app.focus.compose

class ValueProvider(
    val source: AutoScrollState,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> source.pauseCount.intValue
            else -> source.position.intValue.toFloat()
        }
    }
}
