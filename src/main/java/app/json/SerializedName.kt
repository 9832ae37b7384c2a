package app.json

/** The models' name for Gson's field-name annotation. */
typealias SerializedName = com.google.gson.annotations.SerializedName
