@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N0

import androidx.compose.ui.node.ComposeUiNode

/** The decompiled code's name for ComposeUiNode.Companion: the node factory and its setters (b0.d_2.U applies them). */
object j_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val d: Any = ComposeUiNode.SetModifier
    @JvmField val e: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: Any = ComposeUiNode.SetCompositeKeyHash
}
