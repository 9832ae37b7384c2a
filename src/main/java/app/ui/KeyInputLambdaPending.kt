// KeyInputLambda's kinds 2 to 4, moved here unchanged: Compose runtime and animation internals (a
// nested snapshot's id taken under the snapshot lock, and size-to-size mappings of a horizontal
// expand or shrink), which nothing in the app constructs. Kinds 0 and 1 (a number, and a key's
// letter or digit, handed to the callback) are built in KeyInputLambda.kt. This file stays out of
// the build (build-excludes.txt).
package app.ui

// KeyInputLambda.invoke:
            2 -> {
                val rawOffset = p1 as m0.l_2
                val placed = run {
                    // The read and the increment happen under one lock, so concurrent callers
                    // never get the same number.
                    synchronized(m0.n_2.b) {
                        var tmp = m0.n_2.d
                        val n = tmp
                        tmp = tmp + 1
                        m0.n_2.d = tmp
                        n
                    }
                }
                return m0.g_2(placed, rawOffset, onCharInput)
            }
            3 -> {
                val cellH = (p1 as i1.k).a
                // The Long packs two Ints, with the high 32 bits taken as colD and the low 32 bits
                // as rowD. Only colD goes through the callback, and rowD is kept.
                val colD = (cellH shr 32).toInt()
                val rowD = (cellH and 0xffffffffL).toInt()
                val stepRow = (onCharInput(colD) as Number).toInt()
                return i1.k(
                    androidx.room.h_2.c(stepRow, rowD)
                )
            }
            else -> {
                val cellH = (p1 as i1.k).a
                val colD = (cellH shr 32).toInt()
                val rowD = (cellH and 0xffffffffL).toInt()
                val stepRow = (onCharInput(colD) as Number).toInt()
                return i1.k(
                    androidx.room.h_2.c(stepRow, rowD)
                )
            }
