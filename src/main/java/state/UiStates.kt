package state

import app.ui.playlist2.LayoutMode

/** What the playlist's Movies tab draws its category rows with: the stream lists' layout (the streams_view_grid setting). */
class MoviesUiState(@JvmField val layoutMode: LayoutMode)

/** The same for the Series tab. */
class SeriesUiState(@JvmField val layoutMode: LayoutMode)
