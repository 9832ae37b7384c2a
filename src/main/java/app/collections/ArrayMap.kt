/*
 * Stores entries as key hashes kept in ascending order, with a parallel array holding each key and
 * value side by side. Lookups binary-search the hashes, then scan the run of equal hashes to find
 * the key. Entry i keeps its hash at hashes[i], its key at array[2i] and its value at array[2i+1].
 * Null keys are looked up under hash 0. Only the first size entries are valid, and equals,
 * hashCode and toString read only those.
 */
package app.collections

/**
 * Map backed by a sorted array of key hashes and a parallel array of
 * interleaved key/value pairs.
 */
class ArrayMap {
    /**
     * Key at even slot 2i, value at odd slot 2i+1; twice as long as the used part of hashes.
     */
    @JvmField
    var array: Array<Any?>? = null

    /**
     * Must be sorted ascending for the binary search; equal hashes sit next to each other.
     */
    @JvmField
    var hashes: IntArray? = null

    /**
     * Number of key/value pairs, not the number of array slots.
     */
    @JvmField
    var size: Int = 0

    // Returns the slot of the key, or the bitwise inverse of the slot where it would be inserted.
    fun indexOf(hash: Int, key: Any?): Int {
        // With nothing stored, -1 is the inverse of slot 0.
        val n = size
        if (n == 0) return -1
        val index = ArraySearch.binarySearch(hashes, n, hash)
        if (index < 0) return index
        if (key == array!![index shl 1]) return index
        // Scans forward through the run of equal hashes, then backward, so any member of the run
        // can be matched.
        var end = index + 1
        while (end < n && hashes!![end] == hash) {
            if (key == array!![end shl 1]) return end
            ++end
        }
        var i = index - 1
        while (i >= 0 && hashes!![i] == hash) {
            if (key == array!![i shl 1]) return i
            --i
        }
        // A miss returns the inverse of the slot just past the run. For hashes [3,5,5,9] and an
        // absent key with hash 5, end stops at 3, giving -4.
        return end.inv()
    }

    /**
     * Same search as indexOf, with hash 0 and a null test in place of key equality.
     */
    fun indexOfNull(): Int {
        val n = size
        if (n == 0) return -1
        val index = ArraySearch.binarySearch(hashes, n, 0)
        if (index < 0) return index
        if (array!![index shl 1] == null) return index
        var end = index + 1
        while (end < n && hashes!![end] == 0) {
            if (array!![end shl 1] == null) return end
            ++end
        }
        var i = index - 1
        while (i >= 0 && hashes!![i] == 0) {
            if (array!![i shl 1] == null) return i
            --i
        }
        return end.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        try {
            if (other is ArrayMap) {
                val n = size
                if (n != other.size) return false
                for (i in 0 until n) {
                    val key = array!![i shl 1]
                    val value = array!![(i shl 1) + 1]
                    // Looks the key up in the other map the same way this map stores it.
                    val otherIndex = if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)
                    val mine = if (otherIndex >= 0) other.array!![(otherIndex shl 1) + 1] else null
                    // A null value matches only if the other map has the key and maps it to null.
                    if (value == null) {
                        if (mine != null || (if (key == null) other.indexOfNull() else other.indexOf(key.hashCode(), key)) < 0) {
                            return false
                        }
                    } else if (value != mine) {
                        return false
                    }
                }
                return true
            }
            if (other is Map<*, *>) {
                if (size != other.size) return false
                @Suppress("UNCHECKED_CAST")
                val map = other as Map<Any?, Any?>
                val n = size
                for (i in 0 until n) {
                    val key = array!![i shl 1]
                    val value = array!![(i shl 1) + 1]
                    val mine = map[key]
                    if (value == null) {
                        if (mine != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (value != mine) {
                        return false
                    }
                }
                return true
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: ClassCastException) {
        }
        return false
    }

    /**
     * Sums, for each entry, the value hash XOR the stored key hash. Because addition does not
     * depend on order, the layout does not matter. An entry with hash 6 and value hash 3 adds 5.
     */
    override fun hashCode(): Int {
        val hashes = hashes
        val array = array
        val n = size
        var v = 1
        var i = 0
        var result = 0
        while (i < n) {
            val value = array!![v]
            result += (value?.hashCode() ?: 0) xor hashes!![i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        val n = size
        // Starts with room for 28 characters per entry. A map that contains itself prints "(this
        // Map)", which avoids endless recursion.
        return if (n <= 0) "{}" else buildString(n * 28) {
            append('{')
            for (i in 0 until this@ArrayMap.size) {
                if (i > 0) append(", ")
                val key = array!![i shl 1]
                if (key !== this@ArrayMap) append(key) else append("(this Map)")
                append('=')
                val `val` = array!![(i shl 1) + 1]
                if (`val` !== this@ArrayMap) append(`val`) else append("(this Map)")
            }
            append('}')
        }
    }

}
