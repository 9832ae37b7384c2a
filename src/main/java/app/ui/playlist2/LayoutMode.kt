package app.ui.playlist2

/** How the streams screen lays out its items, kept as the "streams_view_grid" setting. */
enum class LayoutMode { LIST, GRID }
