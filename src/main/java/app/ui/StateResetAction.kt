package app.ui

import app.category.ContentCategory as Category
import app.model.Item
import app.player.PlayerSlot as Variant
import kotlin.jvm.internal.Lambda

/**
 * Pre-built lambdas that update two states or derive a value from them.
 */
public class StateResetAction(
    private val visibilityState: app.dispatch.W<Any?>,
    private val resultState: app.dispatch.W<Any?>,
    private val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // hide, then set the drawer to Open
            0 -> {
                visibilityState.value = false
                resultState.value = Y.d0_2.Open
            }
            // if Closed -> result true; if Open -> Closed
            1 -> {
                // A null or non-drawer value matches neither branch, so nothing changes.
                val opt = visibilityState.value as Y.d0_2?
                if (opt == Y.d0_2.Closed) {
                    resultState.value = true
                } else if (visibilityState.value == Y.d0_2.Open) {
                    visibilityState.value = Y.d0_2.Closed
                }
            }
            // hide, then set the drawer to Open
            2 -> {
                visibilityState.value = false
                resultState.value = Y.d0_2.Open
            }
            // hide, then select PRIMARY
            3 -> {
                visibilityState.value = false
                resultState.value = Variant.PRIMARY
            }
            // select TV and clear the text
            4 -> {
                visibilityState.value = Category.TV
                resultState.value = ""
            }
            // the item list, with each item marked when its id is in the selected ids
            5 -> {
                val current = visibilityState.value as List<*>?
                return if (current == null) {
                    resultState.value as List<*>
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (resultState.value as List<Item>).map { item ->
                        item.selected = (visibilityState.value as List<*>).contains(item.id)
                        item
                    }
                }
            }
            // select SECONDARY and generate a new 5-character code
            6 -> {
                visibilityState.value = Variant.SECONDARY
                val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                // Each of the 5 characters is drawn from 36 symbols, which gives 36^5 = 60,466,176
                // possible codes; uniqueness is not checked.
                val generated = (1..5).map { charPool.random() }.joinToString("")
                resultState.value = generated
            }
            // hide, then set the result flag
            else -> {
                visibilityState.value = false
                resultState.value = true
            }
        }
        return Unit
    }
}
