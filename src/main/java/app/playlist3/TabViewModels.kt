package app.playlist3

/** The tab screen's view models: the playlist's own (its playlist, channel categories, movie and series categories). */
typealias PlaylistDetailViewModel = PlaylistViewModel2
typealias CategoriesViewModel = PlaylistViewModel2
