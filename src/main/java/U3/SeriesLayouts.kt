package U3

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.details.viewModelScreen
import app.media.TvDetails
import app.model.ChannelEntry
import app.playlist3.ItemDetailViewModel
import b0.call

/** e: the series page's TV layout (ScreenComposables.seriesScreen on a TV): the first commit's viewModelScreen on the page's view model. */
fun i_2.e(details: ChannelEntry, viewModel: ItemDetailViewModel, navigator: NavController?, seriesInfo: TvDetails?, seasons: List<*>, composer: Composer, changed: Int) =
    composer.call { viewModelScreen(viewModel) }
