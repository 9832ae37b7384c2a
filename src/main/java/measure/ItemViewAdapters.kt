package measure

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val crop: ContentScale = ContentScale.Crop
    @JvmField val fillBounds: ContentScale = ContentScale.FillBounds
    @JvmField val fillHeight: ContentScale = ContentScale.FillHeight
    @JvmField val fillWidth: ContentScale = ContentScale.FillWidth
}
