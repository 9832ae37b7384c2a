package viewmodel

/** The decompiled code's name for the playlist's channels view model. */
typealias PlaylistViewModel = app.playlist3.PlaylistViewModel2
