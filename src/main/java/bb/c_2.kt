package bb

import androidx.navigation.NavController
import app.model.SeriesItem
import app.ui.lazy.NavigateAction

/** A poster card's click (kind 1): its movie's or series' page, in the category view model's playlist. */
class c_2(private val series: ma.g_2, private val data: SeriesItem, private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() = NavigateAction(data, navigator, series.playlistId).invoke()
}
