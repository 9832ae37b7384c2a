/*
 * Reads a first change from c1_2.c, then loops over events from PointerEvents.awaitPointerEvent,
 * writing one chosen change's id and position into owner each time. The loop ends only when no
 * change in an event has d set, leaving pointerId null and position at its last value.
 */
package app.ui.screen

import D.c1_2
import java.util.ArrayList

// Follows the pressed pointer after the first down and records its id and position on [owner].
class PointerStateCollector(val owner: PointerTracker) : suspend (H0.C_2) -> Unit {

    override suspend fun invoke(pointerInputScope: H0.C_2) {
        val first = c1_2.c(pointerInputScope, 2) as H0.q_2
        owner.pointerId = H0.p_2(first.a)
        owner.position = u0.c_2(first.c)
        while (true) {
            val changes = (PointerEvents.awaitPointerEvent(pointerInputScope) as H0.h_2).a as List<*>
            val pressedPointers = ArrayList<H0.q_2>(changes.size)
            for (i in 0 until changes.size) {
                val change = changes[i] as H0.q_2
                if (change.d) {
                    pressedPointers.add(change)
                }
            }
            var trackedChange: H0.q_2? = null
            // The tracked id is kept while it is still among the filtered changes; otherwise the
            // first one takes over, e.g. ids 3 and 5 with 5 tracked keeps 5, and once 5 drops out
            // it switches to 3.
            for (i in 0 until pressedPointers.size) {
                val candidate = pressedPointers[i]
                val candidateId = candidate.a
                val currentDragId = owner.pointerId
                if (currentDragId is H0.p_2 && candidateId == currentDragId.a) {
                    trackedChange = candidate
                    break
                }
            }
            val nextDragId = trackedChange ?: pressedPointers.firstOrNull()
            if (nextDragId != null) {
                owner.pointerId = H0.p_2(nextDragId.a)
                owner.position = u0.c_2(nextDragId.c)
            }
            if (pressedPointers.isEmpty()) {
                owner.pointerId = null
                return
            }
        }
    }
}
