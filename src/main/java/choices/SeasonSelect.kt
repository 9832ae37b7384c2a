package choices

import androidx.compose.runtime.MutableState

/** Stores the chosen season in [state] (kind is the compiled form's, unused). */
class SeasonSelect(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(season: Any?) {
        state.value = season
    }
}
