package common

import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose result of the window colour effect (app.compose.playlist.DisposableWindowEffect),
 * by the effect's kind; no caller tells of anything to undo, so disposing leaves the window as is.
 */
class WindowDisposeResult(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
