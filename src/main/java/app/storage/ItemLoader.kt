/*
 * Fetches typed children from a nested path under a Firebase Realtime Database reference, putting
 * the database online for the read and offline again on both success and failure.
 */
package app.storage

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.tasks.await
import java.io.Serializable

class ItemLoader(
    val reference: DatabaseReference
) {
    // Reads the node at the given path and converts each child to itemClass, skipping nulls.
    // Any failure yields an empty list.
    suspend fun loadItems(itemClass: Class<*>, path: Array<String>): Serializable {
        try {
            FirebaseDatabase.getInstance().goOnline()
            var ref = reference
            // An empty path reads the reference node itself, and ["a", "b"] reads reference/a/b.
            for (segment in path) {
                ref = ref.child(segment)
            }
            // await suspends until the Task finishes and throws if it fails, which the catch turns
            // into an empty list.
            val snapshot = ref.get().await()
            val arrayList = ArrayList<Any?>()
            for (child in snapshot.children) {
                val item = child.getValue(itemClass)
                if (item != null) {
                    arrayList.add(item)
                }
            }
            FirebaseDatabase.getInstance().goOffline()
            return arrayList
        } catch (e: Exception) {
            FirebaseDatabase.getInstance().goOffline()
            return emptyList<Any?>() as Serializable
        }
    }
}
