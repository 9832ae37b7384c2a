// Stand-in for Firebase Authentication (a sign-in service; firebase-auth is not served here):
// nobody is ever signed in, so signing out has nothing to end.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    fun signOut() {
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
