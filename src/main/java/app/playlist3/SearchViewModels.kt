package app.playlist3

/**
 * The search screen's and the stream browser's view model of a playlist's streams: the playlist's
 * own (e its channels, g their categories, l the playlist, c the grid's columns).
 */
typealias V0_2 = PlaylistViewModel2

val V0_2.e get() = items
val V0_2.g get() = categories
val V0_2.l get() = playlist
val V0_2.c get() = columnCount

/** i: the stream browser's search results. */
val V0_2.i get() = searchResults

/** The stream browser's preferences: n the streams' layout (grid or list). */
typealias O0_2 = SettingsViewModel

val O0_2.n get() = streamsGridFlow
