package app.focus

import app.ads.state.FocusModifier
import app.ads.state.FocusModifierLookup
import java.util.Comparator

/**
 * Orders [FocusNodeInfo] objects.
 *
 * Focusable objects come before those that are not focusable, and two objects that are both not
 * focusable are equal. Two focusable objects with the same [FocusModifier] are equal. Otherwise the
 * paths from the root to both [FocusModifier]s are walked together and the first pair of differing
 * nodes is compared by [FocusModifier.zOrder].
 */
object FocusHierarchyComparator : Comparator<FocusNodeInfo> {
    /**
     * Compares two [FocusNodeInfo] objects. Returns a negative integer, zero, or a positive
     * integer as the first argument is less than, equal to, or greater than the second.
     */
    override fun compare(a: FocusNodeInfo, b: FocusNodeInfo): Int {
        // Pairs with at least one non-focusable side skip the path walk and fall through to the
        // checks after this block.
        if (a.isFocusable() && b.isFocusable()) {
            val ownerA = FocusModifierLookup.find(a)
            val ownerB = FocusModifierLookup.find(b)
            // The same owner means the same place in the hierarchy, so the pair is equal without
            // walking any path.
            if (ownerA == ownerB) return 0

            // Path from the root down to ownerA, built by inserting each parent at the front.
            var ownersA = arrayOfNulls<FocusModifier>(16)
            var countA = 0
            var nodeA: FocusModifier? = ownerA
            while (nodeA != null) {
                val newSize = countA + 1
                // Capacity doubles when full, so a path deeper than 16 nodes grows the array to
                // 32, then to 64; newSize covers the case where doubling alone is still too small.
                if (ownersA.size < newSize) {
                    ownersA = ownersA.copyOf(maxOf(newSize, ownersA.size * 2))
                }
                if (countA != 0) {
                    // Shifts the stored nodes one slot right so the parent goes in at index 0.
                    // After the loop, index 0 holds the root and countA - 1 holds ownerA.
                    ownersA.copyInto(ownersA, 1, 0, countA)
                }
                ownersA[0] = nodeA
                countA++
                nodeA = nodeA.parent()
            }

            // Path from the root down to ownerB.
            var ownersB = arrayOfNulls<FocusModifier>(16)
            var countB = 0
            var nodeB: FocusModifier? = ownerB
            while (nodeB != null) {
                val newSize = countB + 1
                if (ownersB.size < newSize) {
                    ownersB = ownersB.copyOf(maxOf(newSize, ownersB.size * 2))
                }
                if (countB != 0) {
                    ownersB.copyInto(ownersB, 1, 0, countB)
                }
                ownersB[0] = nodeB
                countB++
                nodeB = nodeB.parent()
            }

            // The first nodes where the two paths differ decide the order by their zOrder.
            for (index in 0..minOf(countA - 1, countB - 1)) {
                val a = ownersA[index]
                val b = ownersB[index]
                // Both paths start at index 0, so the first mismatch is the pair of sibling
                // branches below the deepest shared node. If the roots differ, the roots
                // themselves are compared.
                if (a != b) {
                    return a!!.zOrder().compareTo(b!!.zOrder())
                }
            }
            // Reached when every index up to the shorter path's length matches, for example when
            // one owner is an ancestor of the other. Such pairs throw instead of returning an
            // order.
            error("Could not find a common ancestor between the two FocusModifiers.")
        }

        return when {
            // If only one of them is focusable, the focusable one comes first.
            a.isFocusable() -> -1
            b.isFocusable() -> 1
            // If none of them is focusable, they are equal.
            else -> 0
        }
    }
}
