/*
 * Gson deserializer that turns a JSON value into an Integer and substitutes 0 where the value
 * can't be read as a number. A null element gives null, an empty string gives 0, and anything else
 * goes through getAsInt.
 */
package com.rallerel.data.serializer;

import com.google.gson.JsonDeserializationContext;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.lang.reflect.Type;

public final class SafeNumberAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Integer finalValue = null;

        try {
            // Example: "42" gives 42, "" gives 0 and "abc" gives 0 through the
            // NumberFormatException handler.
            String value = json != null ? json.getAsString() : null;
            if (!(json != null)
                    || !(value != null && value.length() == 0)) {
                finalValue = json != null && json instanceof JsonNull ? Integer.valueOf(0) : (json != null ? Integer.valueOf(json.getAsInt()) : null);
            } else {
                finalValue = 0;
            }
        } catch (NumberFormatException e) {
            // Unparseable text becomes 0 rather than failing the whole parse.
            finalValue = 0;
        }

        return finalValue;
    }
}
