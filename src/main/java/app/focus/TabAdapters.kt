package app.focus

/** The decompiled code's name for Compose UI's FocusRequester (one per tab of the tab row). */
typealias Disposable = androidx.compose.ui.focus.FocusRequester

/** The decompiled code's name for Compose UI's FocusManager. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
