package L7

import androidx.compose.runtime.Composer
import app.media.TvDetails
import app.model.ChannelEntry
import app.playlist3.ItemDetailViewModel
import app.ui.util.ViewUtils
import androidx.navigation.NavHostController

/** m: the series page's layout off a TV (ScreenComposables.seriesScreen), ViewUtils.SeasonDetails. */
fun a_2.m(details: ChannelEntry, viewModel: ItemDetailViewModel, navigator: NavHostController?, seriesInfo: TvDetails?, seasons: List<*>, composer: Composer, changed: Int) =
    ViewUtils.SeasonDetails(details, viewModel, navigator!!, seriesInfo, seasons, composer, changed)
