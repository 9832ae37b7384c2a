package v4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A poster or backdrop loaded from its address by coil. */
@Composable
fun PosterImage(url: String, description: String, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = description, modifier = modifier, contentScale = contentScale)
}
