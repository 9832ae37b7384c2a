/*
 * Saves the playback position given as p1 for the current stream, keyed by its id, the value of
 * indexState and the enum name of its type. Both mode branches do the same work, so mode does not
 * change the result.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.model.MediaItem
import app.model.StreamLink
import app.playlist3.ProgressRepository
import kotlin.jvm.functions.Function1

class PlaybackStateReporter(
    private val reporter: ProgressRepository,
    private val stateHolder: MutableState<MediaItem?>,
    private val indexState: MutableState<Int>,
    private val mode: Int
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        if (mode == 0) {

            val time = p1

            // Non-stream items and null are not saved.
            if (stateHolder.value is StreamLink) {
                val lang = indexState.value

                val id = (stateHolder.value as MediaItem?)!!.id
                val type = (stateHolder.value as MediaItem?)!!.type

                reporter.saveProgress(id, lang, time, type.name)
            }

        } else {

            val time = p1

            if (stateHolder.value is StreamLink){
                val lang = indexState.value as Int

                val id = (stateHolder.value as MediaItem?)!!.id
                val type = (stateHolder.value as MediaItem?)!!.type

                reporter.saveProgress(id, lang, time, type.name)
            }

            return
        }
    }
}
