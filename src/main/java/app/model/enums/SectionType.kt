package app.model.enums

/** A section's kind is a category's: a TOP section ranks its items (ListItemRenderer kind 2). */
typealias SectionType = app.model.CategoryType
