@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** The decompiled code's name for ComposeUiNode's constructor and setters, which a hand-emitted layout node uses. */
object NodeOps {
    @JvmField val createLayout: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasureRules: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Any = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: Any = ComposeUiNode.SetModifier
}
