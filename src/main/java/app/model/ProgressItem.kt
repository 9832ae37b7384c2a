package app.model

/** A saved position to resume from, in seconds, as VodProgress keeps it. */
data class ProgressItem(val seconds: Int)
