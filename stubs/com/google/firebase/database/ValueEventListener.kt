// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a listener on a path's value,
// the error it may be told of, and the type token a generic value is read by.
package com.google.firebase.database

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val message: String)

/** Subclassed with the wanted type as its type argument, which is read back from the subclass. */
abstract class GenericTypeIndicator<T> {
    internal val type: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
