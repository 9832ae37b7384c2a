/*
 * Gson deserializer that matches a JSON string against the constant names of an enum, ignoring
 * case. When nothing matches it falls back to the last declared constant. Example: for an enum
 * with constants A, B and UNKNOWN, "b" gives B and "x" gives UNKNOWN. A null element gives null.
 */
package com.rallerel.util.extractor;


import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class EnumDeserializer<T extends Enum<T>> implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Class enumClazz = null;
        // Parameterized types are not a Class, so enumClazz stays null and the result is null.
        if (typeOfT instanceof Class) {
            enumClazz = (Class) typeOfT;
        }

        String jsonValue = json != null ? json.getAsString() : null;
        Enum result = null;
        Object[] constants;
        if (jsonValue != null) {
            if (jsonValue.length() > 0 && enumClazz != null) {
                constants = enumClazz.getEnumConstants();
                if (constants != null) {
                    for (Object element : constants) {
                        Enum it = (Enum) element;
                        if (it.name().equalsIgnoreCase(jsonValue)) {
                            return it;
                        }
                    }
                }

                // No constant matches the name: fall back to the last one
                constants = enumClazz.getEnumConstants();
                result = constants != null ? (Enum) constants[constants.length - 1] : null;
            } else if (enumClazz != null) {
                constants = enumClazz.getEnumConstants();
                // An empty string also maps to the last declared constant.
                result = constants != null ? (Enum) constants[constants.length - 1] : null;
            }
        }

        return result;
    }
}
