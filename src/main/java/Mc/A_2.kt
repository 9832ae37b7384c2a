package Mc

/** The decompiled code's name for kotlin.Unit; a = its instance. */
object A_2 {
    @JvmField
    val a: Unit = Unit
}
