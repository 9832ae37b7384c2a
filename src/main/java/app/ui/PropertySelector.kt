/*
 * Maps a value to one property chosen by variant: a MediaItem's id, a Section's title, or a map
 * entry as key=value text. The other variants only cast the value, throwing ClassCastException on
 * the wrong type, and return Unit. The companion holds one shared instance per variant.
 */
package app.ui

import app.model.MediaItem
import app.model.Section

class PropertySelector(arity: Int, val variant: Int) : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        when (variant) {
            0 -> return (value as MediaItem).id
            1 -> return (value as Section).title
            2 -> {
                value as String
                return Unit
            }
            3 -> {
                value as Boolean
                return Unit
            }
            4 -> {
                val entry = value as Map.Entry<*, *>
                // Both key and value must be Strings; an entry of "a" to "b" yields "a=b".
                return (entry.key as String) + "=" + (entry.value as String)
            }
            5 -> {
                (value as Number).toInt()
                return Unit
            }
            6 -> {
                value as Boolean
                return Unit
            }
            7 -> {
                value as String
                return Unit
            }
            else -> {
                value as String
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_ID = PropertySelector(1, 0)

        @JvmField
        val SECTION_TITLE = PropertySelector(1, 1)

        @JvmField
        val IGNORE_STRING = PropertySelector(1, 2)

        @JvmField
        val IGNORE_BOOLEAN = PropertySelector(1, 3)

        @JvmField
        val ENTRY_TO_STRING = PropertySelector(1, 4)

        @JvmField
        val IGNORE_INT = PropertySelector(1, 5)

        @JvmField
        val IGNORE_TOGGLE = PropertySelector(1, 6)

        @JvmField
        val IGNORE_QUERY = PropertySelector(1, 7)

        @JvmField
        val IGNORE_TEXT = PropertySelector(1, 8)
    }
}
