/*
 * Renders one page of a two-page movie pager: page 0 is a poster hero with a play control and
 * summary, and any other page index is a scrollable detail list. Callers build it through one of
 * two public constructors, which differ in the order of the details and onPlayClick parameters and
 * fix variant to 1 or 0. invoke first derives the poster URL, then branches on page and variant,
 * and each branch draws its own slightly different layout. details may be null while loading, and
 * every layout shows LoadingIndicator for the parts that need it. Paging runs through the
 * caller-owned pagerState, animated in the caller's scope, and the detail page's scroll position
 * lives in the caller's scrollState.
 */
package app.detail

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.badgeSpacing
import androidx.recyclerview.widget.contentSpacing
import androidx.recyclerview.widget.overviewSpacing
import androidx.recyclerview.widget.screenPadding
import androidx.recyclerview.widget.sectionSpacing
import androidx.work.RatingStars
import app.genres.GenreList
import app.loading.LoadingIndicator
import app.media.MediaDetails
import app.model.Movie
import app.playlist3.DetailViewModel
import app.sections.CastList
import app.sections.SimilarTitles
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v4.PosterImage

/**
 * Holds everything one page render needs as immutable fields. variant is 0 or 1 when built through
 * the public constructors and selects which of the two layouts each page uses. details is nullable
 * and stands for data that has not loaded yet.
 */
class MediaDetailContent private constructor(
    private val variant: Int,
    private val item: Movie,
    private val imageBaseUrl: String,
    private val scrollState: ScrollState,
    private val onPlayClick: () -> Unit,
    private val details: MediaDetails?,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val people: DetailViewModel,
) : Lambda<Unit>(4) {

    /**
     * Builds the variant 1 layout. The parameters are the same as in the other constructor except
     * that onPlayClick comes before details, so the argument order decides which layout a caller
     * gets.
     */
    constructor(
        item: Movie,
        imageBaseUrl: String,
        scrollState: ScrollState,
        onPlayClick: () -> Unit,
        flags: Int,
        details: MediaDetails?,
        scope: CoroutineScope,
        pagerState: PagerState,
        people: DetailViewModel,
    ) : this(1, item, imageBaseUrl, scrollState, onPlayClick, details, scope, pagerState, people)

    /**
     * Builds the variant 0 layout. Here details precedes onPlayClick, the reverse of the variant 1
     * constructor.
     */
    constructor(
        item: Movie,
        imageBaseUrl: String,
        scrollState: ScrollState,
        details: MediaDetails?,
        onPlayClick: () -> Unit,
        flags: Int,
        scope: CoroutineScope,
        pagerState: PagerState,
        people: DetailViewModel,
    ) : this(0, item, imageBaseUrl, scrollState, onPlayClick, details, scope, pagerState, people)

    /**
     * Called once per pager page with that page's index. Page 0 gets the hero layout, and every
     * other index, including 2 or higher, gets the detail list. pagerScope is accepted but not
     * read here.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Replace the first "/w<size>/" segment of the poster path
        val posterUrl = Pattern.compile("/w\\d+/").matcher(item.posterPath).replaceFirst(imageBaseUrl)

        // On API 23 and below, tmdb.org images are loaded over http
        val isOldApi = Build.VERSION.SDK_INT <= 23
        val finalPosterUrl = if (isOldApi && posterUrl.contains("tmdb.org", false)) posterUrl.replace("https", "http") else posterUrl

        // Outer Box that stacks each page's layers. Children added later draw on top of earlier
        // ones.
        Box(modifier = Modifier.fillMaxSize()) {
            // Only page 0 is matched explicitly, so any other index falls into the detail branch
            // below.
            when (page) {
                0 -> {
                    // Variant 0 hero: the LoadingIndicator replaces the whole centred column until
                    // details arrive, so the play button and title are hidden while loading.
                    if (variant == 0) {
                        // aspectRatio(1.5f) makes the poster's width 1.5 times its height, so at
                        // 360dp wide it is 240dp tall. The rest of the page below it stays empty
                        // apart from the overlay.
                        PosterImage(
                            finalPosterUrl,
                            item.title,
                            Modifier.fillMaxWidth().aspectRatio(1.5f),
                            ContentScale.Crop,
                        )
                        // Full-page overlay drawn over the poster. Its gradient runs from
                        // transparent at the top to opaque surface at the bottom, so text placed
                        // low on the page sits on the surface colour.
                        Box(
                            modifier = Modifier
                                .padding(top = 0.dp)
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            MaterialTheme.colorScheme.surface.copy(alpha = 0.35f),
                                            MaterialTheme.colorScheme.surface.copy(alpha = 0.75f),
                                            MaterialTheme.colorScheme.surface,
                                        )
                                    )
                                )
                        ) {
                            // Until details is non-null, only the indicator and the bottom "more"
                            // row are shown.
                            if (details == null) {
                                LoadingIndicator(MaterialTheme.colorScheme.primary)
                            } else {
                                // Centred on the full overlay, not on the poster, because the
                                // overlay Box fills the page.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .align(Alignment.Center)
                                        .padding(horizontal = screenPadding()),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // fillMaxSize(0.2f) sizes the play image to 20% of the space
                                    // the Column offers in each direction. Tapping it only calls
                                    // the caller's onPlayClick.
                                    Image(
                                        painter = painterResource(2131231353),
                                        contentDescription = "Play",
                                        modifier = Modifier.fillMaxSize(0.2f).clickable { onPlayClick() },
                                        contentScale = ContentScale.Crop,
                                    )
                                    Spacer(modifier = Modifier.height(sectionSpacing()))
                                    // The title is capped at 2 lines with the default clipping,
                                    // unlike the overview below, which ellipsizes.
                                    Text(
                                        text = item.title,
                                        color = MaterialTheme.colorScheme.onBackground,
                                        textAlign = TextAlign.Center,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.headlineMedium,
                                    )
                                    Spacer(modifier = Modifier.height(contentSpacing()))
                                    // Each badge appears only when its field is non-null. If all
                                    // three are null, the Row is empty but the spacers around it
                                    // still take space.
                                    Row(horizontalArrangement = Arrangement.spacedBy(badgeSpacing())) {
                                        details.certification?.let { certification ->
                                            Badge(containerColor = MaterialTheme.colorScheme.primary) {
                                                Text(certification)
                                            }
                                        }
                                        details.releaseYear?.let { year ->
                                            Badge(containerColor = MaterialTheme.colorScheme.secondary) {
                                                Text(year.toString())
                                            }
                                        }
                                        // The vote average is halved before it reaches
                                        // RatingStars, so 8.4 becomes 4.2.
                                        details.voteAverage?.let { rating ->
                                            RatingStars(rating.toFloat() / 2)
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(overviewSpacing()))
                                    // A null overview renders as empty text. Long overviews stop
                                    // at 6 lines with an ellipsis.
                                    Text(
                                        text = details.overview ?: "",
                                        color = MaterialTheme.colorScheme.onBackground,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 6,
                                    )
                                }
                            }
                            // Bottom "more" control. animateScrollToPage is a suspend function, so
                            // the click launches it in the caller's scope rather than running it
                            // in the click handler. It assumes the pager has a page 1.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .clickable { scope.launch { pagerState.animateScrollToPage(1) } }
                                    .padding(bottom = contentSpacing())
                            ) {
                                // 20dp here, compared with 24dp in the variant 1 hero.
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = "More info",
                                    modifier = Modifier.size(20.dp),
                                    tint = MaterialTheme.colorScheme.onBackground,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The label text comes from a string resource, so its wording
                                // lives outside this code.
                                Text(
                                    text = stringResource(2131886418),
                                    color = MaterialTheme.colorScheme.onBackground,
                                )
                            }
                        }
                    } else {
                        // Variant 1 hero: same poster sizing as variant 0, but the overlay's
                        // second gradient stop is black at 35% instead of tinted surface.
                        PosterImage(
                            finalPosterUrl,
                            item.title,
                            Modifier.fillMaxWidth().aspectRatio(1.5f),
                            ContentScale.Crop,
                        )
                        Box(
                            modifier = Modifier
                                .padding(top = 0.dp)
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.Black.copy(alpha = 0.35f),
                                            MaterialTheme.colorScheme.surface.copy(alpha = 0.75f),
                                            MaterialTheme.colorScheme.surface,
                                        )
                                    )
                                )
                        ) {
                            // Unlike variant 0, this column renders in both states. The play image
                            // and title stay visible while loading, and only the badges and
                            // overview wait for details.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .align(Alignment.Center)
                                    .padding(horizontal = screenPadding()),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(
                                    painter = painterResource(2131231353),
                                    contentDescription = "Play",
                                    modifier = Modifier.fillMaxSize(0.2f).clickable { onPlayClick() },
                                    contentScale = ContentScale.Crop,
                                )
                                Spacer(modifier = Modifier.height(sectionSpacing()))
                                // headlineLarge here, compared with headlineMedium in the variant
                                // 0 hero.
                                Text(
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onBackground,
                                    textAlign = TextAlign.Center,
                                    maxLines = 2,
                                    style = MaterialTheme.typography.headlineLarge,
                                )
                                Spacer(modifier = Modifier.height(contentSpacing()))
                                // The indicator sits where the badge row and overview will appear,
                                // below the title.
                                if (details == null) {
                                    LoadingIndicator(MaterialTheme.colorScheme.primary)
                                } else {
                                    Row(horizontalArrangement = Arrangement.spacedBy(badgeSpacing())) {
                                        details.certification?.let { certification ->
                                            Badge(containerColor = MaterialTheme.colorScheme.primary) {
                                                Text(certification)
                                            }
                                        }
                                        details.releaseYear?.let { year ->
                                            Badge(containerColor = MaterialTheme.colorScheme.secondary) {
                                                Text(year.toString())
                                            }
                                        }
                                        // Same halving as in variant 0: a 7.0 average is passed as
                                        // 3.5.
                                        details.voteAverage?.let { rating ->
                                            RatingStars(rating.toFloat() / 2)
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(overviewSpacing()))
                                    Text(
                                        text = details.overview ?: "",
                                        color = MaterialTheme.colorScheme.onBackground,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 6,
                                    )
                                }
                            }
                            // Same page-1 navigation as variant 0, with a larger 24dp arrow and a
                            // titleSmall label.
                            Row(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .clickable { scope.launch { pagerState.animateScrollToPage(1) } }
                                    .padding(bottom = contentSpacing())
                            ) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowDown,
                                    contentDescription = "More info",
                                    modifier = Modifier.size(24.dp),
                                    tint = MaterialTheme.colorScheme.onBackground,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = stringResource(2131886418),
                                    color = MaterialTheme.colorScheme.onBackground,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                            }
                        }
                    }
                }
                else -> {
                    // Detail page. Both variants share the same content order: a back row with the
                    // title, genres, cast and similar titles. They differ in modifier order and in
                    // the SimilarTitles call.
                    if (variant == 0) {
                        // verticalScroll comes first, so fillMaxSize and background apply to the
                        // scrolled content. Under the unbounded scroll height, fillMaxSize cannot
                        // fill the height, so the surface background covers only the content's own
                        // height and scrolls with it.
                        Column(
                            modifier = Modifier
                                .verticalScroll(scrollState)
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                                .padding(horizontal = screenPadding(), vertical = screenPadding())
                        ) {
                            // Tapping the title row animates back to page 0 in the caller's scope.
                            Row(modifier = Modifier.clickable { scope.launch { pagerState.animateScrollToPage(0) } }) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowUp,
                                    contentDescription = "More info",
                                    modifier = Modifier.size(28.dp),
                                    tint = MaterialTheme.colorScheme.onBackground,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onBackground,
                                    style = MaterialTheme.typography.titleLarge,
                                )
                            }
                            // Each section and its leading spacer are skipped together when that
                            // list is absent, so no blank gap is left.
                            if (details?.genres != null) {
                                Spacer(modifier = Modifier.height(sectionSpacing()))
                                // The !! relies on the null check just above. It reads
                                // details.genres a second time rather than reusing the checked
                                // value.
                                GenreList(details.genres!!)
                            }
                            if (details?.cast != null) {
                                Spacer(modifier = Modifier.height(sectionSpacing()))
                                // Same pattern as genres: cast is checked, then read again with
                                // !!.
                                CastList(details.cast!!)
                            }
                            Spacer(modifier = Modifier.height(sectionSpacing()))
                            // Similar titles are always shown on this page, even while details is
                            // null, because they come from the DetailViewModel, not from details.
                            SimilarTitles(people)
                        }
                    } else {
                        // Here background is applied before verticalScroll, so the surface fills
                        // the whole page viewport and stays fixed while the padded content scrolls
                        // over it.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                                .verticalScroll(scrollState)
                                .padding(horizontal = screenPadding(), vertical = screenPadding())
                        ) {
                            // Same back-to-page-0 control as in variant 0, with identical sizing.
                            Row(modifier = Modifier.clickable { scope.launch { pagerState.animateScrollToPage(0) } }) {
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowUp,
                                    contentDescription = "More info",
                                    modifier = Modifier.size(28.dp),
                                    tint = MaterialTheme.colorScheme.onBackground,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(
                                    text = item.title,
                                    color = MaterialTheme.colorScheme.onBackground,
                                    style = MaterialTheme.typography.titleLarge,
                                )
                            }
                            // Same optional genre and cast sections as variant 0, each guarded by
                            // its own null check.
                            if (details?.genres != null) {
                                Spacer(modifier = Modifier.height(sectionSpacing()))
                                GenreList(details.genres!!)
                            }
                            if (details?.cast != null) {
                                Spacer(modifier = Modifier.height(sectionSpacing()))
                                CastList(details.cast!!)
                            }
                            Spacer(modifier = Modifier.height(sectionSpacing()))
                            // Variant 1 passes an extra true argument to SimilarTitles, which is
                            // the only content difference from the variant 0 detail list.
                            SimilarTitles(people, true)
                        }
                    }
                }
            }
        }
    }
}
