package app.model

/** An item of a [Section]: a media item (PropertySelector keys items by MediaItem.id). */
typealias SectionItem = MediaItem
