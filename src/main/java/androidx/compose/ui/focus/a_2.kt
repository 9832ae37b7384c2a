package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The decompiled code's name for Compose UI's focus modifiers: b = focusRequester, d = onFocusChanged. */
object a_2 {
    fun b(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
    @Suppress("UNCHECKED_CAST")
    fun d(modifier: Modifier, onChanged: (Nothing) -> Any?): Modifier = modifier.onFocusChanged(onChanged as (FocusState) -> Unit)
}
