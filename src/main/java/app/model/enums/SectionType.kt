package app.model.enums

/** A section's kind: a TOP section ranks its items (ListItemRenderer kind 2). */
enum class SectionType { TOP, DEFAULT }
