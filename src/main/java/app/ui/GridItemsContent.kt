/*
 * Acts as a per-index callback over a shared items list. Variants 0, 1, 4, 7 and 9 read
 * items[index] and return null, variant 8 appends its argument as a String, and every other
 * variant returns Unit.
 */
package app.ui

import java.util.ArrayList

class GridItemsContent(
    val variant: Int,
    val items: ArrayList<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val index = (p1 as Number).toInt()
                // The value read is discarded, but ArrayList.get still throws
                // IndexOutOfBoundsException for an index outside 0 until items.size.
                items[index]
                return null
            }
            1 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            4 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            7 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            8 -> {
                // The cast throws ClassCastException for an argument that is not a String. The
                // list grows by one on every call, duplicates included.
                items.add(p1 as String)
                return Unit
            }
            9 -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
            // Variants 2, 3, 5, 6, 10, 11, 12 and else (lazy-layout placement and list builders) are in
            // GridItemsContentPending.kt, out of the build.
            else -> return Unit
        }
    }
}
