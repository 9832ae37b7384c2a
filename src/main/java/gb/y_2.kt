package gb

/** f = how many seconds a pairing code is shown before it expires. */
object y_2 {
    const val f = 300
}
