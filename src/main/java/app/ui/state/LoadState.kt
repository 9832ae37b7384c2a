package app.ui.state

/** What a page shows, by ordinal (ListItemRenderer kind 1): its content, the loading indicator or the error. */
enum class LoadState { CONTENT, LOADING, ERROR }
