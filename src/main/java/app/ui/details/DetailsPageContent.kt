package app.ui.details

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.detail.MediaPageContent
import app.media.MediaDetails
import app.model.Movie
import app.playlist3.DetailViewModel
import b0.call
import kotlinx.coroutines.CoroutineScope

/** The movie page pager's content (ScreenComposables.mediaDetailsPager): each page is MediaPageContent's. */
class DetailsPageContent(
    private val item: Movie,
    private val imageSize: String,
    private val movieInfo: MediaDetails?,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onPlayClick: () -> Unit,
    private val changed: Int,
    private val viewModel: DetailViewModel,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.call {
        pagerScope.MediaPageContent(page, item, imageSize, movieInfo, scope, pagerState, onPlayClick, viewModel)
    }
}

object DetailsLambdas {
    /** The movie page's two pages: the summary, then the sections. */
    @JvmField
    val pageCount: () -> Int = { 2 }
}
