package Z3

/** The decompiled code's name for tv-material3's LocalColorScheme holder. */
object Q_2 {
    @JvmField
    val a = androidx.tv.material3.LocalColorScheme
}
