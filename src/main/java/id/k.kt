package id

/** The decompiled code's name for kotlin.text's StringsKt; N = CharSequence.contains(other, ignoreCase). */
object k {
    fun N(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
