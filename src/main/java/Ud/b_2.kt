package Ud

/** The on-screen keyboard's fourth shortcut key beside "http", "/" and the blank (its text is not in the sources). */
object b_2 {
    fun D(): String = ".com"
}
