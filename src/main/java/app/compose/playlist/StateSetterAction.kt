/*
 * Writes into one MutableState a value chosen by kind when invoked: true, false, a Boolean toggle,
 * DrawerValue.Open or a ButtonKind, then returns Unit; kind 6 instead returns the
 * composable-navigator entries of the state's list without writing.
 */
package app.compose.playlist

import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

import app.player.PlayerSlot as ButtonKind

import app.ui.compose.setVisible as setBooleanState

class StateSetterAction(
    val kind: Int,
    val state: MutableState<Any?>
): Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0, 1, 2, 3 -> setBooleanState(state, true)
            4, 5 -> setBooleanState(state, false)
            6 -> {
                val v = state.value as List<*>
                val destination = ArrayList<Any?>()
                for (item in v) {
                    // Keeps list order; any element that is not a NavBackStackEntry throws
                    // ClassCastException.
                    if ((item as NavBackStackEntry).destination.navigatorName == "composable") {
                        destination.add(item)
                    }
                }
                return destination
            }
            7, 13, 14, 15, 22, 23, 26, 27 -> state.value = false
            8, 9, 16, 19, 20, 21, 25 -> state.value = true
            10 -> state.value = DrawerValue.Open
            11, 17 -> state.value = ButtonKind.PRIMARY
            12, 18 -> state.value = ButtonKind.SECONDARY
            // Throws if the current value is null or not a Boolean.
            24 -> state.value = !(state.value as Boolean)
            28 -> state.value = false
            else -> state.value = true
        }
        return Unit
    }
}
