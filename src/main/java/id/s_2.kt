package id

/** The decompiled code's name for the stdlib's String.replace(old, new). */
object s_2 {
    fun J(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
