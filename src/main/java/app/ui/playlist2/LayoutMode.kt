package app.ui.playlist2

/**
 * How the stream lists are laid out; stored as the boolean streams_view_grid setting (true = LIST).
 */
enum class LayoutMode {
    LIST,
    GRID
}
