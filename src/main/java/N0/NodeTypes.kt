package N0

/** The types of ComposeUiNode.Companion's node factory and setters (see j_2). */
typealias i_2 = () -> Any
typealias h_2 = Any
