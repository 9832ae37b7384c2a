package t0

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

/** The decompiled code's name for Compose UI's FocusRequester. */
typealias n_2 = FocusRequester

/** The decompiled code's name for Compose UI's FocusState. */
typealias t = FocusState
