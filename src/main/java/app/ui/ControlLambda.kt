/*
 * Acts as one of three two-argument callbacks selected by kind. Kind 0 recomposes an Item card
 * through ItemViews, kind 1 turns a pair of scroll deltas into a launched X3.h_2 coroutine, and
 * any other kind recomposes a MediaEntry card through ComposeUtils. The fields are shared across
 * kinds: receiver and capture hold the config and the poster callback for the card kinds, but the
 * scope and the scroll state for kind 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.functions.ComposeUtils
import app.model.Item
import app.model.Season as MediaEntry
import items.ItemViews
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ControlLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val flag: Boolean
    private val receiver: Any?
    private val capture: Any?

    // Recomposes an item card; idx is not used.
    constructor(config: Any?, isWide: Boolean, onLoadPoster: Function<*>, idx: Int, marker: Int) : super(2) {
        kind = marker
        receiver = config
        flag = isWide
        capture = onLoadPoster
    }

    // Scroll action: scrolls by the y delta when vertical, else by the x delta.
    constructor(isVertical: Boolean, scope: CoroutineScope, scrollState: X3.f_2) : super(2) {
        kind = 1
        flag = isVertical
        receiver = scope
        capture = scrollState
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Both card kinds pass a fixed 9 through updateChangedFlags; the incoming p2 flags
                // are read and discarded.
                val changedFlags = updateChangedFlags(9)
                ItemViews.renderStreamItem(
                    receiver as Item,
                    flag,
                    capture as (Any?) -> Any?,
                    composer,
                    changedFlags
                )
                return kotlin.Unit
            }
            1 -> {
                val observed = (p1 as Number).toFloat()
                val surfaceTarget = (p2 as Number).toFloat()
                // Example: invoked with (3f, 7f) and flag true, the scroll uses 7f; with flag
                // false, it uses 3f.
                val localOffset = if (flag) surfaceTarget else observed
                @Suppress("UNCHECKED_CAST")
                (receiver as CoroutineScope).launch(
                    block = X3.h_2(
                        capture as X3.f_2,
                        localOffset,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                // Returns true as soon as the coroutine is launched, before any scrolling has run.
                return java.lang.Boolean.valueOf(true)
            }
            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changedFlags = updateChangedFlags(9)
                ComposeUtils.renderStreamItem(
                    receiver as MediaEntry,
                    flag,
                    capture as () -> Unit,
                    composer,
                    changedFlags
                )
                return kotlin.Unit
            }
        }
    }
}
