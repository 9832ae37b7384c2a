package common

import androidx.compose.runtime.DisposableEffectResult

/** What DisposableWindowEffect hands back to its DisposableEffect; kind names the effect it ends. No caller tells of anything to restore when it leaves, so its dispose does nothing. */
class WindowDisposeResult(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
