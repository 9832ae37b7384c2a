/*
 * Builds a string map for Gson from a JSON array of objects, keeping the first key and value of
 * each object; for example [{"a":"1"},{"b":"2"}] gives {a=1, b=2}.
 */
package com.rallerel.data.serializer

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class HeadersAdapter : JsonDeserializer<Map<String, String?>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, String> {
        // Input that is not an array, or any element that is not an object, aborts the whole parse
        // with IllegalStateException.
        if (json !is JsonArray) throw IllegalStateException("Not a JSON Array: $json")
        val map = mutableMapOf<String, String>()
        json.forEach {
            if (it !is JsonObject) throw IllegalStateException("Not a JSON Object: $it")
            val firstEntry = it.entrySet().firstOrNull()
            // Empty objects are skipped, and a repeated key keeps the last value seen.
            if (firstEntry != null) {
                map[firstEntry.key] = firstEntry.value.asString
            }
        }
        return map
    }
}
