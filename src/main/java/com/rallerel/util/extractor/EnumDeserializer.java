package com.rallerel.util.extractor;

import json.DeserializationContext;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import strings.StringUtils;

import java.lang.reflect.Type;

public final class EnumDeserializer<T extends Enum<T>> implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, DeserializationContext context) {
        Class enumClazz = null;
        // Only a plain Class type can be resolved; for any other Type the result is null.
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
                        if (StringUtils.equalsIgnoreCase(it.name(), jsonValue, true)) {
                            return it;
                        }
                    }
                }

                // No constant matches the name: fall back to the last one
                constants = enumClazz.getEnumConstants();
                result = constants != null ? (Enum) collections.ArrayExtensions.last(constants) : null;
            } else if (enumClazz != null) {
                constants = enumClazz.getEnumConstants();
                result = constants != null ? (Enum) collections.ArrayExtensions.last(constants) : null;
            }
        }

        return result;
    }
}
