package node

/** ComposeUiNode.Companion's factory and setters (N0.j_2). */
object NodeOps {
    @JvmField val factory = N0.j_2.b
    @JvmField val setMeasurePolicy = N0.j_2.f
    @JvmField val setLocalMap = N0.j_2.e
    @JvmField val setKeyHash = N0.j_2.g
    @JvmField val setModifier = N0.j_2.d
}
