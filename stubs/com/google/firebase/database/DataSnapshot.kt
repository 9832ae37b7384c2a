// Stand-in for Firebase Realtime Database (see FirebaseDatabase.kt): a value read from a path.
package com.google.firebase.database

import com.google.gson.Gson
import com.google.gson.JsonElement

class DataSnapshot internal constructor(val key: String?, private val json: JsonElement) {
    val children: Iterable<DataSnapshot>
        get() = when {
            json.isJsonObject -> json.asJsonObject.entrySet().map { DataSnapshot(it.key, it.value) }
            json.isJsonArray -> json.asJsonArray.mapIndexedNotNull { index, value ->
                if (value.isJsonNull) null else DataSnapshot(index.toString(), value)
            }
            else -> emptyList()
        }

    fun <T> getValue(valueType: Class<T>): T? = if (json.isJsonNull) null else Gson().fromJson(json, valueType)

    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? =
        if (json.isJsonNull) null else Gson().fromJson<T>(json, typeIndicator.type)
}
