package node

/** ComposeUiNode.Companion's factory and setters, by the names ViewUtils' cards call. */
object NodeSetters {
    @JvmField val nodeConstructor = N0.j_2.b
    @JvmField val setMeasurePolicy = N0.j_2.f
    @JvmField val setLocals = N0.j_2.e
    @JvmField val setKeyHash = N0.j_2.g
    @JvmField val setModifier = N0.j_2.d
}
