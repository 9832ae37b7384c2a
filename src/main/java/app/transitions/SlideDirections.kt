package app.transitions

/** The decompiled code's name for SlideDirection's equality on its packed value. */
object SlideDirections {
    fun matches(direction: Int, other: Int) = direction == other
}
