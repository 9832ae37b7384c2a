/*
 * Stamps a long state with the current wall-clock milliseconds; type 0 first fires
 * PanelEvents.onInteraction, while every other type only stamps.
 */
package app.ui

import app.dispatch.MutableLongState

class TimeUpdater(
    val time: MutableLongState,
    val type: Int
) : () -> Unit {

    override operator fun invoke(): Unit {
        when (type) {

            0 -> {
                PanelEvents.onInteraction.invoke()
                time.setLongValue(System.currentTimeMillis())
            }

            1 -> {
                time.setLongValue(System.currentTimeMillis())
            }

            else -> {
                time.setLongValue(System.currentTimeMillis())
            }
        }
    }
}
