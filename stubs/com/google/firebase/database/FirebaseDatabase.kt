// Stand-in for Firebase Realtime Database (firebase-database is not served by any registry here):
// reads go to the database's REST interface (GET <url>/<path>.json) with OkHttp. The database URL
// is a setting: tests and runs point it at a server on this machine.
package com.google.firebase.database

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

    companion object {
        /** The database's address. */
        @JvmStatic
        var url: String = "http://127.0.0.1:9000"

        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
