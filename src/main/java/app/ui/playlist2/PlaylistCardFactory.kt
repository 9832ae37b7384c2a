/*
 * Serves as one (Any?) -> Any? function for two jobs, chosen by kind. Kinds 0 to 3 take an Item,
 * call showItemMenu with the current playlist, the flag value, the selected name and actions
 * wrapping the play, share and delete states, and return Unit. These four kinds differ only in the
 * numbers given to StateLambda and StateCallback. Kind 4 takes transitionScope, keeps a z-index
 * per entry id in the captured map, and returns a z.v_2 built from the enter, exit and size
 * lambdas. Both constructors store arguments in shared untyped fields that invoke casts back by
 * kind.
 */
package app.ui.playlist2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.Item
import app.playlist3.SettingsViewModel
import app.ui.lambdas.StateCallback
import app.ui.menu.showItemMenu
import app.ui.state.StateLambda
import com.rallerel.model.Playlist
import z.a
import z.b
import C3.c
import B3.f

/**
 * Kinds 0 to 3 open the menu of a playlist item; kind 4 computes the screen
 * transition of a navigation host and reuses the fields for its state.
 */
class PlaylistCardFactory private constructor(@JvmField
                                              val kind: Int,
                                              @JvmField
                                              val context: Any?,
                                              @JvmField
                                              val source: Any?,
                                              @JvmField
                                              val playlist: MutableState<*>,
                                              @JvmField
                                              val flag: Any?,
                                              @JvmField
                                              val onPlay: Any?,
                                              @JvmField
                                              val onShare: Any?,
                                              @JvmField
                                              val onDelete: State<*>) : (Any?) -> Any? {

    /**
     * Menu kinds keep each argument in the field of the same name; GridPanelContent passes kind 0
     * for the grid and 1 for the list.
     */
    constructor(context: Context, source: SettingsViewModel, playlist: MutableState<*>, flag: MutableState<*>,
                onPlay: MutableState<*>, onShare: MutableState<*>, onDelete: MutableState<*>, kind: Int) :
            this(kind, context, source, playlist, flag, onPlay, onShare, onDelete)

    /**
     * Kind 4 maps zIndices to context, navigator to source, inPredictiveBack to playlist,
     * enterTransition to flag, exitTransition to onPlay, sizeTransform to onShare and
     * visibleEntries to onDelete.
     */
    constructor(zIndices: Map<*, *>, navigator: C3.i_2, enterTransition: (Any?) -> Any?, exitTransition: (Any?) -> Any?,
                sizeTransform: (Any?) -> Any?, visibleEntries: State<*>, inPredictiveBack: MutableState<*>) :
            this(4, zIndices, navigator, inPredictiveBack, enterTransition, exitTransition, sizeTransform, visibleEntries)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = p1 as Item
                val current = playlist.value as Playlist?
                val flagValue = (flag as MutableState<*>).value as Boolean?
                val isFlagged = flagValue!!
                val name = (source as SettingsViewModel).selectedName.value
                val playAction = StateLambda(13, onPlay as MutableState<*>)
                val shareState = onShare as MutableState<*>
                val shareAction = StateLambda(14, shareState)
                val shareCallback = StateCallback(13, shareState)
                val deleteAction = StateLambda(15, onDelete as MutableState<*>)
                showItemMenu(item, context as Context, current, isFlagged, name, playAction, shareAction, shareCallback, deleteAction, 32)
                Unit
            }
            1 -> {
                val item = p1 as Item
                val current = playlist.value as Playlist?
                val flagValue = (flag as MutableState<*>).value as Boolean?
                val isFlagged = flagValue!!
                val name = (source as SettingsViewModel).selectedName.value
                val playAction = StateLambda(16, onPlay as MutableState<*>)
                val shareState = onShare as MutableState<*>
                val shareAction = StateLambda(17, shareState)
                val shareCallback = StateCallback(14, shareState)
                val deleteAction = StateLambda(18, onDelete as MutableState<*>)
                showItemMenu(item, context as Context, current, isFlagged, name, playAction, shareAction, shareCallback, deleteAction, 32)
                Unit
            }
            2 -> {
                val item = p1 as Item
                val current = playlist.value as Playlist?
                val flagValue = (flag as MutableState<*>).value as Boolean?
                val isFlagged = flagValue!!
                val name = (source as SettingsViewModel).selectedName.value
                val playAction = StateLambda(19, onPlay as MutableState<*>)
                val shareState = onShare as MutableState<*>
                val shareAction = StateLambda(20, shareState)
                val shareCallback = StateCallback(15, shareState)
                val deleteAction = StateLambda(21, onDelete as MutableState<*>)
                showItemMenu(item, context as Context, current, isFlagged, name, playAction, shareAction, shareCallback, deleteAction, 32)
                Unit
            }
            3 -> {
                val item = p1 as Item
                val current = playlist.value as Playlist?
                val flagValue = (flag as MutableState<*>).value as Boolean?
                val isFlagged = flagValue!!
                val name = (source as SettingsViewModel).selectedName.value
                val playAction = StateLambda(22, onPlay as MutableState<*>)
                val shareState = onShare as MutableState<*>
                val shareAction = StateLambda(23, shareState)
                val shareCallback = StateCallback(16, shareState)
                val deleteAction = StateLambda(24, onDelete as MutableState<*>)
                showItemMenu(item, context as Context, current, isFlagged, name, playAction, shareAction, shareCallback, deleteAction, 32)
                Unit
            }
            else -> {
                val transitionScope = p1 as z.l_2
                val transform: z.v_2
                // A z-index is computed only when visibleEntries contains transitionScope.b().
                // Otherwise the transform comes from b6.a_2.t and the map is left untouched.
                if ((onDelete.value as List<*>).contains(transitionScope.b())) {
                    val initialId = (transitionScope.b() as B3.m_2).f
                    // This cast requires the map passed as zIndices to be mutable at runtime,
                    // although the constructor accepts any Map.
                    val zIndices = context as MutableMap<Any?, Any?>
                    val storedIndex = zIndices[initialId] as Float?
                    var zIndex: Float
                    // An id seen for the first time is recorded at 0 before adjusting. Going from
                    // id X to a new id Y stores X at 0, adds 1 because neither back flag is set,
                    // and stores Y at 1. Going back from Y with a back flag set reads 1, subtracts
                    // 1 and stores X at 0.
                    if (storedIndex != null) {
                        zIndex = storedIndex
                    } else {
                        zIndices[(transitionScope.b() as B3.m_2).f] = 0.0f
                        zIndex = 0.0f
                    }
                    // A new destination is drawn above the old one, a popped one below it
                    if ((transitionScope.a() as B3.m_2).f != (transitionScope.b() as B3.m_2).f) {
                        // Either the c state of source or inPredictiveBack being true lowers
                        // zIndex by 1 instead of raising it.
                        if (!((source as C3.i_2).c.value as Boolean) && !(playlist.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The result is stored under the id of transitionScope.a() every time, even
                    // when both ids match and zIndex is unchanged.
                    zIndices[(transitionScope.a() as B3.m_2).f] = zIndex
                    // The enter, exit and size lambdas are each applied to transitionScope and
                    // cast to the types z.v_2 takes.
                    transform = z.v_2((flag as (Any?) -> Any?)(transitionScope) as z.E_2,
                            (onPlay as (Any?) -> Any?)(transitionScope) as z.F_2, zIndex,
                            (onShare as (Any?) -> Any?)(transitionScope) as z.e0_2)
                } else {
                    transform = b6.a_2.t(z.E_2.b, z.F_2.b)
                }
                transform
            }
        }
    }
}
