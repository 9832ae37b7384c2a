// Stand-in for Firebase Realtime Database (firebase-database is not served by any registry here):
// reads by get() go to the database's REST interface (GET <url>/<path>.json) with OkHttp. The
// database URL is a setting: tests and runs point it at a server on this machine. Writes
// (setValue) and value listeners work on an in-memory tree kept in this process: a write tells the
// listeners on its path, above or below it, on the main thread, so a second writer in the process
// (a test acting as another device) reaches them.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class FirebaseDatabase private constructor() {
    @Volatile
    private var online = true

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    fun goOnline() {
        online = true
    }

    fun goOffline() {
        online = false
    }

    internal val isOnline: Boolean
        get() = online

    private val tree = JsonObject()
    private val listeners = ArrayList<Pair<List<String>, ValueEventListener>>()
    private val main = Handler(Looper.getMainLooper())

    /** Sets [value] at [path] (null removes it) and tells the listeners the write touches. */
    internal fun write(path: List<String>, value: JsonElement?) = synchronized(tree) {
        if (path.isEmpty()) {
            tree.keySet().toList().forEach { tree.remove(it) }
            (value as? JsonObject)?.entrySet()?.forEach { tree.add(it.key, it.value) }
        } else {
            var node = tree
            for (key in path.dropLast(1)) node = node.get(key) as? JsonObject ?: JsonObject().also { node.add(key, it) }
            if (value == null || value.isJsonNull) node.remove(path.last()) else node.add(path.last(), value)
        }
        listeners.filter { (at, _) -> at.take(path.size) == path || path.take(at.size) == at }
            .forEach { (at, listener) -> tell(at, listener) }
    }

    internal fun listen(path: List<String>, listener: ValueEventListener) = synchronized(tree) {
        listeners.add(path to listener)
        tell(path, listener)
    }

    internal fun unlisten(listener: ValueEventListener) = synchronized(tree) {
        listeners.removeAll { it.second === listener }
    }

    // The value at [path] now, handed to [listener] on the main thread unless it was removed by then.
    private fun tell(path: List<String>, listener: ValueEventListener) {
        val value = path.fold(tree as JsonElement?) { node, key ->
            when (node) {
                is JsonObject -> node.get(key)
                is JsonArray -> key.toIntOrNull()?.takeIf { it in 0 until node.size() }?.let { node[it] }
                else -> null
            }
        }
        val snapshot = DataSnapshot(path.lastOrNull(), value?.deepCopy() ?: JsonNull.INSTANCE)
        main.post {
            if (synchronized(tree) { listeners.any { it.second === listener } }) listener.onDataChange(snapshot)
        }
    }

    companion object {
        /** The database's address. */
        @JvmStatic
        var url: String = "http://127.0.0.1:9000"

        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
