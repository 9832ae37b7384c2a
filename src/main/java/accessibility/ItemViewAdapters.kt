package accessibility

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AccessibilityBlocks {
    /** No semantics properties. */
    @JvmField val defaultBlock: SemanticsPropertyReceiver.() -> Unit = {}
}
