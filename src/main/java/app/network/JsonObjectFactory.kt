/*
 * Exposes the JSONObject string constructor as a shared function value.
 */
package app.network

import org.json.JSONObject

class JsonObjectFactory {

    companion object {

        /**
         * Malformed input throws JSONException, as the constructor does.
         */
        val constructorRef: (String) -> JSONObject = { value ->
            JSONObject(value)
        }
    }
}
