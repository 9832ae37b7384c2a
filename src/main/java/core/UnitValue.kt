package core

/** The decompiled code's name for Kotlin's Unit, read as its INSTANCE. */
object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
