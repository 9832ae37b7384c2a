package app.model

/** A titled section of media (PropertySelector's SECTION_TITLE reads its title). */
class Section(val title: String)
