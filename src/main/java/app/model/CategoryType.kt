package app.model

/**
 * How a category is shown; value is the server's "type" text.
 */
enum class CategoryType(val value: String) {
    NORMAL("normal"), PROGRESS("progress"), EVENTS("events"), TOP("top");

    companion object {
        /**
         * Exact match on value; anything else is NORMAL.
         */
        @JvmStatic
        fun fromValue(value: String): CategoryType = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
