// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a path in the database.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>,
) {
    /** Throws [DatabaseException] for a path holding '.', '#', '$', '[' or ']'. */
    fun child(pathString: String): DatabaseReference {
        if (pathString.any { it in ".#$[]" }) throw DatabaseException("Invalid path: $pathString")
        return DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })
    }

    /** Reads the value at this path once. */
    fun get(): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        Thread {
            try {
                if (!database.isOnline) throw IOException("Database is offline")
                val request = Request.Builder().url(FirebaseDatabase.url.trimEnd('/') + "/" + path.joinToString("/") + ".json").build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    source.setResult(DataSnapshot(path.lastOrNull(), JsonParser.parseString(response.body!!.string())))
                }
            } catch (e: Exception) {
                source.setException(e)
            }
        }.start()
        return source.task
    }

    /** Writes [value] here (null removes what is here). */
    fun setValue(value: Any?): Task<Void> {
        database.write(path, value?.let { Gson().toJsonTree(it) })
        return Tasks.forResult(null)
    }

    /** [listener] gets the value here now and after each write that changes it, until removed. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.listen(path, listener)
        return listener
    }

    /** [listener] gets the value here now, once. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                removeEventListener(this)
                listener.onDataChange(snapshot)
            }

            override fun onCancelled(error: DatabaseError) {
                removeEventListener(this)
                listener.onCancelled(error)
            }
        })
    }

    fun removeEventListener(listener: ValueEventListener) {
        database.unlisten(listener)
    }

    private companion object {
        val client = OkHttpClient()
    }
}
