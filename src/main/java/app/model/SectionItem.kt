package app.model

/** An item of a [Section]: a movie or a series (its twin in compiled form, SeriesItemLambda, reads SeriesItem). */
typealias SectionItem = SeriesItem
