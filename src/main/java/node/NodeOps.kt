@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package node

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion's factory and setters (N0.j_2), under the names the decompiled code gives them. */
object NodeOps {
    @JvmField val factory = N0.j_2.b
    @JvmField val setMeasurePolicy = N0.j_2.f
    @JvmField val setLocalMap = N0.j_2.e
    @JvmField val setKeyHash = N0.j_2.g
    @JvmField val setModifier = N0.j_2.d
    @JvmField val createLayout: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasureRules: Any = ComposeUiNode.SetMeasurePolicy
}
