package app.state

import app.ui.state.LoadState

/** A screen's load state and the message shown with it (CommonViews.StateContent). */
class ScreenState(val loadState: LoadState, val message: String)
