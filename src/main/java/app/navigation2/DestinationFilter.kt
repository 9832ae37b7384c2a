/*
 * Predicate that accepts a destination only when its id is absent from the owner's backStackMap.
 */
package app.navigation2

class DestinationFilter(
    private val owner: NavController,
    private val mode: Int
) : (NavDestination) -> Boolean {
    override fun invoke(p1: NavDestination): Boolean {
        return !owner.backStackMap.containsKey(p1.id)
    }
}
