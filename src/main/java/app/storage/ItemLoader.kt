package app.storage

import I1.r0_2
import R8.m_2
import R8.q_2
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.tasks.await
import java.io.Serializable

class ItemLoader(
    val reference: E8.c_2
) {
    // Reads the node at the given path and converts each child to itemClass, skipping nulls.
    // Any failure yields an empty list.
    suspend fun loadItems(itemClass: Class<*>, path: Array<String>): Serializable {
        // Any exception, including a failed await, is swallowed and the caller gets an empty list
        // rather than an error.
        try {
            E8.e_2.b().e()
            var ref = reference
            // Path segments are applied in order, each narrowing the reference one child deeper;
            // an empty path reads the root reference itself.
            for (segment in path) {
                ref = ref.a(segment)
            }
            val repo = ref.a
            val source = TaskCompletionSource<E8.a_2>()
            repo.j(r0_2(repo, ref, source, repo, 1))
            val snapshot = source.task.await()
            val arrayList = ArrayList<Any?>()
            for (child in snapshot.a as Iterable<q_2>) {
                snapshot.b.a(child.a.a)
                val childNode = m_2.d(child.b)
                val item = N8.b_2.b(itemClass, childNode.a.value)
                // Children that convert to null are dropped, so the result can be shorter than the
                // child count.
                if (item != null) {
                    arrayList.add(item)
                }
            }
            E8.e_2.b().d()
            return arrayList
        } catch (e: Exception) {
            return emptyList<Any?>() as Serializable
        }
    }
}
