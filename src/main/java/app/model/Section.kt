package app.model

import app.model.enums.SectionType

/** A titled section of media (PropertySelector's SECTION_TITLE reads its title; ListItemRenderer ranks a TOP section's items). */
class Section(val title: String, val type: SectionType = SectionType.DEFAULT)
