package app.ui.helpers2

/** The value as the one element of a list. */
fun <T> T.toSingletonList(): List<T> = listOf(this)
