package app.model

/** A saved position to resume from; minutes holds it in seconds, as VodProgress keeps it. */
data class ProgressItem(val minutes: Int)
