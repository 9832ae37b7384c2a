/*
 * Creates a PointerStateCollector for the same owner and passes it, with the scope, to Ud.b_2.j.
 */
package app.ui.screen

class PointerEventCollector(val owner: PointerTracker) : suspend (H0.E_2) -> Unit {

    override suspend fun invoke(pointerInputScope: H0.E_2) {
        val stateCollector = PointerStateCollector(owner)
        Ud.b_2.j(pointerInputScope, stateCollector)
    }
}
