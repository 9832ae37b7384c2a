/*
 * Builds a TV detail screen in Compose. It shows a loading state until both details and seasons
 * are present. After that it shows a dimmed backdrop, the title, the plot, a row of season chips,
 * a row of episode cards for the chosen season and a cover image. The chosen season is local state
 * inside viewModelScreen: selectableItem changes it through its click callback, and the episode
 * row reads it, so picking a chip swaps the episodes shown. Episode clicks pass details, season
 * and episode to the view model's playEpisode along with the current nav controller. Smaller
 * helpers cover back handling, float packing, clipping modifiers, a stream card and reflective
 * view model creation.
 */
package app.details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.tv.material3.Border
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Glow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.border
import androidx.tv.material3.Text
import app.loading.LoadingIndicator
import app.model.Episode
import app.model.Item
import app.model.Season
import app.playlist3.ItemDetailViewModel
import coil.compose.AsyncImage
import locals.AppLocals

/**
 * Passes enabled and onBack straight to the activity-compose BackHandler. onBack is noinline
 * because it is handed on as a value rather than called inline. enabled defaults to true, so
 * callers pass it only to turn handling off.
 */
@Composable
public inline fun backHandler(enabled: Boolean = true, noinline onBack: () -> Unit) {
    androidx.activity.compose.BackHandler(enabled = enabled, onBack = onBack)
}

/**
 * Puts val1's raw IEEE bits in the high 32 bits and val2's in the low 32 bits. For example, 1.0f
 * (0x3F800000) and 2.0f (0x40000000) give 0x3F80000040000000.
 */
public inline fun packFloats(val1: Float, val2: Float): Long {
    val v1b = val1.toRawBits().toLong()
    val v2b = val2.toRawBits().toLong()
    // toLong sign-extends negative patterns such as -1.0f (0xBF800000), so the low half must be
    // masked with 0xffffffffL, or its upper ones would overwrite val1's bits. The high half needs
    // no mask because shl 32 pushes the extension out.
    return (v1b shl 32) or (v2b and 0xffffffffL)
}

@Composable
fun episodeItem(episode: Episode, season: Season, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Focus is tracked only to turn the thumbnail border white while the row is focused. It starts
    // false whenever the item enters composition.
    var isFocused by remember { mutableStateOf(false) }
    val borderColor = if (isFocused) Color.White else Color.Transparent
    // onFocusChanged comes before clickable so that it observes the focus target clickable adds;
    // placed after it, it would see only focusable children, and this row has none.
    Row(modifier = modifier.onFocusChanged { isFocused = it.isFocused }.clickable { onClick() }) {
        // The clip and the border share RoundedCornerShape(15) so their corners match. The 2dp
        // padding after the border insets the image so it doesn't cover the border.
        AsyncImage(
            model = episode.image,
            contentDescription = null,
            modifier = clipToShape(Modifier, RoundedCornerShape(15))
                .border(2.dp, borderColor, RoundedCornerShape(15))
                .padding(2.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The label puts the season number before the episode number; for example, season
                // 2 episode 5 gives "2x5".
                Text(text = "${season.number}x${episode.number}", style = MaterialTheme.typography.bodySmall)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = episode.name, style = MaterialTheme.typography.bodyLarge)
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = episode.overview,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun selectableItem(season: Season, selected: Boolean, onClick: (Season) -> Unit) {
    var isFocused by remember { mutableStateOf(false) }
    // A selected chip is a white fill with black text, and an unselected one is transparent with
    // white text. The border is white when the chip is selected or focused.
    val textColor = if (selected) Color.Black else Color.White
    val borderColor = if (selected) Color.White else if (isFocused) Color.White else Color.Transparent
    // padding(8) comes before the clip, so the outer gap is not clipped. The rectangular
    // background is rounded by the 10 percent clip, while the border uses 15 percent corners. The
    // inner padding follows clickable, so the text's padding counts as part of the click and focus
    // area.
    Box(
        modifier = clipToShape(Modifier.padding(8.dp), RoundedCornerShape(10))
            .background(if (selected) Color.White else Color.Transparent, RectangleShape)
            .border(2.dp, borderColor, RoundedCornerShape(15))
            .onFocusChanged { isFocused = it.isFocused }
            .clickable { onClick(season) }
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // The resource is formatted with season.number as its single argument.
        Text(text = stringResource(2131886621, season.number), modifier = Modifier.fillMaxWidth(), color = textColor)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun viewModelScreen(viewModel: ItemDetailViewModel) {
    // viewModel.details and viewModel.seasons are read through D_2.k. A null from either keeps the
    // screen in the loading branch below.
    val details by androidx.work.D_2.k(viewModel.details, null, currentComposer, 0)
    val seasons by androidx.work.D_2.k(viewModel.seasons, null, currentComposer, 0)
    // This is remembered local state. Null means no season is chosen, and the episode row is then
    // not composed.
    var selectedSeason by remember { mutableStateOf<Season?>(null) }
    val navController = AppLocals.navController.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Runs again each time seasons changes, but only fills an empty selection, so a reload never
    // replaces the user's pick. An empty list leaves the selection null.
    LaunchedEffect(seasons) {
        if (selectedSeason == null) {
            selectedSeason = seasons?.firstOrNull()
        }
    }
    // Returns early so that none of the later details!! reads run while data is missing.
    if (details == null || seasons == null) {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
        return
    }
    // The backdrop's width segment is swapped for w1280. For example, "/p/w300/x.jpg" becomes
    // "/p/w1280/x.jpg". Only the first match changes, and a path without one passes through
    // unchanged. The Row after it lays a 65% black scrim over the image.
    Box(modifier = Modifier.fillMaxSize()) {
        // The width segment of the image path selects the rendition size
        AsyncImage(
            model = Regex("/w\\d+/").replaceFirst(details!!.backdrop, "/w1280/"),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.65f), RectangleShape)
                .padding(32.dp)
        ) {
            // The left box holds the text and both rows. The cover box further down takes a
            // quarter weight beside it.
            Box(modifier = Modifier.fillMaxHeight().padding(end = 24.dp)) {
                Column {
                    Text(text = details!!.name, color = Color.White, style = MaterialTheme.typography.headlineLarge)
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = details!!.plot,
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Light)
                    )
                    Spacer(modifier = Modifier.height(32.dp))
                    Row(modifier = Modifier.fillMaxHeight()) {
                        LazyRow {
                            // A chip counts as selected when its season equals selectedSeason.
                            // Clicking sets the selection and then moves focus right, toward the
                            // episode row.
                            items(seasons.orEmpty()) { season ->
                                selectableItem(
                                    season = season,
                                    selected = season == selectedSeason,
                                    onClick = {
                                        selectedSeason = it
                                        focusManager.moveFocus(FocusDirection.Right)
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(48.dp))
                        if (selectedSeason != null) {
                            // When focus re-enters this row, focusRestorer returns it to the last
                            // focused episode. If there is nothing to restore, it uses
                            // focusRequester, which only the first episode carries.
                            LazyRow(
                                modifier = Modifier.padding(end = 64.dp).focusRestorer { focusRequester },
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Reads the selection once, so every card and click handler built
                                // in this pass refers to the same season.
                                val season = selectedSeason!!
                                // Only index 0 gets the focusRequester modifier. That keeps the
                                // restore fallback and the initial focus request on the first
                                // episode.
                                itemsIndexed(season.episodes) { index, episode ->
                                    episodeItem(
                                        episode = episode,
                                        season = season,
                                        modifier = if (index == 0) Modifier.focusRequester(focusRequester) else Modifier,
                                        onClick = { viewModel.playEpisode(details!!, season, episode, navController) }
                                    )
                                    // Keyed on Unit in the first episode, which the row composes only
                                    // when it is measured: a request before that throws and stops the
                                    // screen's recomposition. It runs once when the row's first item
                                    // enters composition, not on every season change.
                                    if (index == 0) {
                                        LaunchedEffect(Unit) {
                                            focusRequester.requestFocus()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The cover is requested at the w780 width by the same first-match rewrite, inside a
            // 100dp-high box.
            Box(modifier = Modifier.height(100.dp).weight(0.25f)) {
                AsyncImage(
                    model = Regex("/w\\d+/").replaceFirst(details!!.cover, "/w780/"),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
fun streamSection(stream: Item, action: () -> Unit) {
    // The glow uses the theme border colour at half alpha with a 12dp elevation. It is applied
    // only in the focused state.
    val focusedGlow = Glow(elevationColor = MaterialTheme.colorScheme.border.copy(alpha = 0.5f), elevation = 12.dp)
    // When focused, the card scales to 1.015 and shows the glow and a 1dp border. When unfocused,
    // it has neither. The long click does nothing.
    Card(
        onClick = { action() },
        modifier = Modifier.width(280.dp),
        onLongClick = {},
        scale = CardDefaults.scale(focusedScale = 1.015f),
        glow = CardDefaults.glow(glow = Glow.None, focusedGlow = focusedGlow),
        border = CardDefaults.border(
            border = Border.None,
            focusedBorder = Border(border = BorderStroke(1.dp, MaterialTheme.colorScheme.border))
        )
    ) {
        Text(text = stream.name)
    }
}

/**
 * Returns a new modifier that uses clip = true and a custom shape.
 */
fun clipToShape(modifier: Modifier, shape: Shape): Modifier {
    // The layer clips whatever modifiers after it in the chain draw. For example, the borders and
    // backgrounds in episodeItem and selectableItem are cut to the given shape.
    return modifier.graphicsLayer(shape = shape, clip = true)
}

/**
 * Returns a new modifier that uses clip = true and no shape.
 */
fun clipWithoutShape(modifier: Modifier): Modifier {
    // graphicsLayer's default shape is RectangleShape, so this clips content to the layout bounds.
    return modifier.graphicsLayer(clip = true)
}

/**
 * Requires a no-argument constructor. Each of the three caught reflective failures is rethrown as
 * a RuntimeException that names the class and keeps the original as its cause.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    return try {
        @Suppress("UNCHECKED_CAST")
        modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
