// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): what a bad path or value throws.
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)
