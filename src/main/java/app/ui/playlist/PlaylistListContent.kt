/*
 * Composable lambda with two variants over one view model and three states. The non-zero variant
 * builds a padded layout node directly through the composer. As that node's child it adds a new
 * variant-0 instance over the same fields, which picks an item list and passes it, with the view
 * model's tracks, to Md.d_2.i.
 */
package app.ui.playlist

import G.c
import G.d
import N0.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.e0_2
import app.playlist3.CategoryViewModel3
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
class PlaylistListContent(
    @JvmField val state: CategoryViewModel3,
    @JvmField val query: MutableState<*>,
    @JvmField val allItems: MutableState<*>,
    @JvmField val filteredItems: MutableState<*>,
    @JvmField val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (variant) {
            0 -> {
                val receiver = o as androidx.compose.foundation.layout.b_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // The group is skipped when the flags masked by 0x51 equal 16 and the composer
                // allows skipping: 16 skips, 17 keeps bit 0 and recomposes. Otherwise query must
                // hold a String, and allItems must hold a non-null list whenever query is empty,
                // or the casts throw.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // All items while the query is empty, the filtered ones otherwise
                    Md.d_2.i(
                        if ((query.value as String).length == 0) (allItems.value as List<*>?)!! else filteredItems.value as List<*>?,
                        state.tracks,
                        composer,
                        8
                    )
                }
            }
            else -> {
                val padding = o as G.Q_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Bits 1–3 are filled in only when the caller left them zero: 4 if the padding
                // changed, 2 if not. With changed 16 and the same padding, dirty is 18, which
                // matches the skip test. New padding gives 20, which masks to 16 and recomposes.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Layout node padded to the top and bottom insets
                    val modifier = androidx.compose.foundation.layout.a_2.o(o0.n_2.a, 0.0f, padding.d(), 0.0f, padding.c(), 5)
                    val measurePolicy = G.q_2.e(o0.b_2.a, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o0.a_2.d(composer, modifier)
                    val constructor = j_2.b
                    // The steps must run in this order: start the node, create it on first
                    // insertion or reuse it otherwise, apply its values, add its children, then
                    // close it with endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    b0.d_2.U(j_2.f, composer, measurePolicy)
                    b0.d_2.U(j_2.e, composer, localMap)
                    val setKeyHash = j_2.g
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash is not set again.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        q1.c_2.F(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0.d_2.U(j_2.d, composer, materialized)
                    // The child is a fresh variant-0 instance over the same four fields, so the
                    // list inside this node reads the same query and item states.
                    e0_2.b(
                        null,
                        j0.b_2.b(-193761413, composer, PlaylistListContent(state, query, allItems, filteredItems, 0)),
                        composer,
                        48,
                        1
                    )
                    composer.endNode()
                }
            }
        }
    }
}
