/*
 * Renders one page of the detail screen's vertical pager, picking the layout from the page index
 * alone while the same item, details, scope and pagerState feed both layouts. On the first page
 * the poster URL is rewritten to the requested size. The poster, a gradient scrim holding the
 * title, badges and overview, and a play image are then stacked in one Box, with later children
 * drawing over earlier ones. Taps move between pages by launching prefetchPager or resetPager in
 * the caller's scope, and these animate the shared pagerState to page 1 or page 0. A null details
 * value means data is still loading: badges and sections are skipped, and a loading indicator
 * replaces the overview.
 */
package app.detail

import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.MediaDetails
import app.model.Movie
import app.playlist3.DetailViewModel
import app.ui.components.CastRow
import app.ui.components.LoadingIndicator
import app.ui.components.RatingBar
import app.ui.components.SectionList
import app.ui.components.SimilarRow
import app.ui.theme.actionSpacing
import app.ui.theme.bottomContentPadding
import app.ui.theme.chipSpacing
import app.ui.theme.contentSpacing
import app.ui.theme.screenPadding
import app.ui.theme.sectionSpacing
import app.ui.theme.titleSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v4.PosterImage

// Content of one page of the vertical detail pager: page 0 shows the poster and summary,
// every other page shows the extra sections.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerScope.MediaPageContent(
    page: Int,
    item: Movie,
    sizePath: String,
    details: MediaDetails?,
    scope: CoroutineScope,
    pagerState: PagerState,
    onPlayClick: () -> Unit,
    viewModel: DetailViewModel
) {
    // The gradient from surface to background sits behind both layouts, so the sections page and
    // the gaps around the poster share one backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(MaterialTheme.colorScheme.surface, MaterialTheme.colorScheme.background)
                )
            )
    ) {
        if (page == 0) {
            // Only the first "/w" plus digits plus "/" segment is swapped for sizePath, so a path
            // ending in /w500/abc.jpg with sizePath /w780/ becomes /w780/abc.jpg. sizePath must
            // carry both slashes because the match consumes them, and a poster with no such
            // segment passes through unchanged.
            val regex = Regex("/w\\d+/").replaceFirst(item.poster, sizePath)
            // On API level 23 or lower, URLs containing tmdb.org have every occurrence of https
            // turned into http; other hosts and newer devices keep the URL as built above.
            val poster = if (Build.VERSION.SDK_INT <= 23 && regex.contains("tmdb.org")) {
                regex.replace("https", "http")
            } else {
                regex
            }
            PosterImage(
                poster,
                item.name,
                Modifier.fillMaxWidth(1f).aspectRatio(0.67f),
                ContentScale.Crop
            )
            // The scrim starts 250dp down and fades from transparent into surface over the poster.
            // Its inner top padding of 180dp pushes the text to about 430dp from the top, well
            // below the play image's 160dp offset.
            Box(
                modifier = Modifier
                    .padding(top = 250.dp)
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colorScheme.surface.copy(alpha = 0.95f),
                                MaterialTheme.colorScheme.surface,
                                MaterialTheme.colorScheme.surface
                            )
                        )
                    )
                    .padding(top = 180.dp, bottom = bottomContentPadding())
            ) {
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = screenPadding()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is capped at two lines and centered, so long names wrap once
                    // before being cut.
                    Text(
                        text = item.name,
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Spacer(modifier = Modifier.height(titleSpacing()))
                    // Each chip appears only for a non-null field, and the rating badge and
                    // RatingBar both depend on rating while the year badge stands alone. The badge
                    // shows the raw value while RatingBar gets the truncated half, so a rating of
                    // 7 shows 7 in the badge and 3 in the bar.
                    Row(horizontalArrangement = Arrangement.spacedBy(chipSpacing())) {
                        details?.rating?.let {
                            Badge(containerColor = MaterialTheme.colorScheme.primary) {
                                Text(text = it.toString())
                            }
                        }
                        details?.year?.let {
                            Badge(containerColor = MaterialTheme.colorScheme.secondary) {
                                Text(text = it.toString())
                            }
                        }
                        // The rating is halved before it reaches RatingBar, scaling it to the
                        // star count.
                        details?.rating?.let { RatingBar((it / 2).toInt()) }
                    }
                    Spacer(modifier = Modifier.height(contentSpacing()))
                    // While details is null the indicator takes the overview's place. Once details
                    // are loaded, a null overview renders as empty text and long ones are cut to
                    // six lines with an ellipsis.
                    if (details == null) {
                        LoadingIndicator(MaterialTheme.colorScheme.primary)
                    } else {
                        Text(
                            text = details.overview ?: "",
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 6,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    Spacer(modifier = Modifier.actionSpacing())
                    // Each tap launches a new coroutine in the caller's scope that animates the
                    // pager to page 1, so the animation stops if that scope is cancelled.
                    Row(modifier = Modifier.clickable { scope.launch(block = prefetchPager(pagerState)) }) {
                        Icon(
                            imageVector = Icons.Default.Info,
                            contentDescription = "More info",
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(2131886418),
                            color = MaterialTheme.colorScheme.onBackground
                        )
                    }
                }
            }
            // Declared last, the play image draws over the poster and scrim. It spans a quarter of
            // the width, is clipped to a circle and centered 160dp from the top, and a tap calls
            // onPlayClick directly without touching the pager.
            Box(modifier = Modifier.fillMaxWidth(1f).padding(top = 160.dp)) {
                Image(
                    painter = painterResource(2131231353),
                    contentDescription = "Play",
                    modifier = Modifier
                        .fillMaxWidth(0.25f)
                        .clip(CircleShape)
                        .align(Alignment.TopCenter)
                        .clickable { onPlayClick() },
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            // statusBarsPadding keeps the header row clear of the status bar, since this page has
            // no poster above it.
            Column(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxSize()
                    .padding(vertical = screenPadding(), horizontal = screenPadding())
            ) {
                // The item name and up arrow form an end-aligned header, and tapping it launches
                // resetPager, animating the shared pagerState back to page 0.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable { scope.launch(block = resetPager(pagerState)) }
                ) {
                    Text(text = item.name, color = MaterialTheme.colorScheme.onBackground)
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = "To Up",
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                }
                // The cast and similar sections, each with its leading spacer, appear only when
                // details is loaded and that list is non-null; the !! reads the property again
                // after the check.
                if (details?.cast != null) {
                    Spacer(modifier = Modifier.height(sectionSpacing()))
                    CastRow(details.cast!!)
                }
                if (details?.similar != null) {
                    Spacer(modifier = Modifier.height(sectionSpacing()))
                    SimilarRow(details.similar!!)
                }
                // SectionList is shown on every non-first page, even while details is null, since
                // it takes only viewModel.
                Spacer(modifier = Modifier.height(sectionSpacing()))
                SectionList(viewModel)
            }
        }
    }
}
