/*
 * Composable lambda in three variants, fixed by the constructor used: the view model form sets 0,
 * the list form sets 1 and the three-state form sets 2. Variant 0 lays out a list through c4.a_2.f
 * and then adds two gradient strips colored from a composition local. Variant 1 makes one Y.n_2.b
 * call per string, each with a remembered handler. Variant 2 passes the current name, items and
 * playlist values to c4.a_2.v.
 */
package app.ui.playlist

import M5.M4_2
import Y.I_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import app.playlist3.CategoryViewModel3
import com.rallerel.model.Playlist
import kotlin.jvm.internal.Lambda
import o0.n_2
import u8.k
import v0.u_2

/**
 * Playlist screen content components.
 */
@OptIn(InternalComposeApi::class)
class PlaylistScreenContent : Lambda<Unit>, Function3<Any?, Any?, Any?, Unit> {

    @JvmField
    val variant: Int

    @JvmField
    val nameState: MutableState<*>

    /**
     * The items and state fields are typed Any because the constructors store different types.
     * items is a MutableState for variants 0 and 2 and a List for variant 1. state is a
     * CategoryViewModel3, an M4_2 or a MutableState. Each branch of invoke casts them back, which
     * only succeeds on the branch matching the constructor used.
     */
    @JvmField
    val items: Any

    @JvmField
    val state: Any

    constructor(nameState: MutableState<*>, items: MutableState<*>, state: MutableState<*>) : super(3) {
        variant = 2
        this.nameState = nameState
        this.items = items
        this.state = state
    }

    constructor(nameState: MutableState<*>, state: CategoryViewModel3, items: MutableState<*>) : super(3) {
        variant = 0
        this.nameState = nameState
        this.state = state
        this.items = items
    }

    constructor(items: List<*>, nameState: MutableState<*>, state: M4_2, flags: Int) : super(3) {
        variant = 1
        this.items = items
        this.nameState = nameState
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?) {
        when (variant) {
            0 -> {
                val receiver = o as androidx.compose.foundation.layout.b_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Bits 1–3 are filled in only when the caller left them zero. With changed 16, an
                // unchanged receiver gives 18 and the group is skipped. A changed receiver gives
                // 20, which masks to 16 and redraws.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(receiver)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = n_2.a
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(12, 120, 5)
                    val itemsState = items as MutableState<*>
                    val viewModel = state as CategoryViewModel3
                    c4.a_2.f(
                        fill, null, contentPadding, null, null, null, false,
                        C3.l_2(nameState, viewModel, itemsState, 9), composer, 390, 250
                    )
                    // Gradient strip along the top edge
                    val topStrip = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16
                    )
                    // The top strip runs from the n color of this composition local to fadeColor.
                    // The bottom strip reverses that direction, starting with fadeColor twice.
                    val colorsLocal = I_2.a
                    val topColor = composer.consume(colorsLocal).n
                    val topStart = u_2(topColor)
                    val fadeColor = u_2.j
                    G.c_2.a(
                        composer,
                        receiver.a(
                            androidx.compose.foundation.a_2.a(topStrip, k.d(14, Nc.o_2.M(arrayOf(topStart, u_2(fadeColor)))), null, 6),
                            o0.b_2.b
                        )
                    )
                    // Gradient strip along the bottom edge
                    val bottomStrip = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 52
                    )
                    val bottomStart = u_2(fadeColor)
                    val bottomMiddle = u_2(fadeColor)
                    val bottomColor = composer.consume(colorsLocal).n
                    G.c_2.a(
                        composer,
                        receiver.a(
                            androidx.compose.foundation.a_2.a(
                                bottomStrip,
                                k.d(14, Nc.o_2.M(arrayOf(bottomStart, bottomMiddle, u_2(bottomColor)))),
                                null,
                                6
                            ),
                            o0.b_2.h
                        )
                    )
                }
            }
            1 -> {
                val menuScope = o as G.w_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Here items must be a List of String, as stored by the list constructor; an
                    // empty list emits nothing.
                    for (item in items as List<String>) {
                        val text = j0.b_2.b(-151055981, composer, A.O_2(item, 14))
                        // The plain or, rather than ||, makes every changed call run on each pass;
                        // a skipped call would put the composer's slot reads out of step with the
                        // previous composition.
                        val changedAny = composer.changed(nameState) or composer.changed(item)
                        val listener = state as M4_2
                        val invalid = changedAny or composer.changed(listener)
                        var onClick = composer.rememberedValue()
                        // The handler is rebuilt only when the name state, the item or the
                        // listener changed, or when nothing is remembered yet; otherwise the
                        // stored one is reused.
                        if (invalid || onClick == Composer.Empty) {
                            onClick = B.q_2(item, listener, nameState, 19)
                            composer.updateRememberedValue(onClick)
                        }
                        Y.n_2.b(text, onClick as Function0<*>, null, null, false, null, null, composer, 6, 508)
                    }
                }
            }
            else -> {
                val itemScope = o as Y3.q_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The items state must hold a non-null list or the !! throws, while the name
                    // and playlist values may be null.
                    val name = nameState.value as String?
                    val channels = ((items as MutableState<*>).value as List<*>?)!!
                    c4.a_2.v(name, channels, (state as MutableState<*>).value as Playlist?, composer, 64)
                }
            }
        }
    }
}
