package L7

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.details.viewModelScreen
import app.media.TvDetails
import app.model.ChannelEntry
import app.playlist3.ItemDetailViewModel
import b0.call

/**
 * m: the series page's layout off a TV (ScreenComposables.seriesScreen). Its shape is
 * ViewUtils.SeasonDetails', which is not in the build yet; until it is, this shows the TV
 * layout, viewModelScreen.
 */
fun a_2.m(details: ChannelEntry, viewModel: ItemDetailViewModel, navigator: NavController?, seriesInfo: TvDetails?, seasons: List<*>, composer: Composer, changed: Int) =
    composer.call { viewModelScreen(viewModel) }
