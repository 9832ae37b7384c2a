package app.series

import androidx.compose.runtime.Composer
import app.playlist3.ItemDetailViewModel
import app.ui.screens.ScreenComposables

// The Serie route's name for the first commit's series page, ScreenComposables.seriesScreen (the
// route entry's view model; a placeholder until the series is read, then its layout).
fun SeriesScreen(viewModel: ItemDetailViewModel?, composer: Composer, changed: Int) =
    ScreenComposables.seriesScreen(viewModel, composer, changed)
