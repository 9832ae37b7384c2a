package app.text

/**
 * Replaces the XML entities (&lt; &gt; &quot; &apos; and numeric ones) with their characters,
 * &amp; last so an escaped entity stays escaped once.
 */
fun decodeMarkup(text: String): String =
    Regex("&#(x?)([0-9a-fA-F]+);").replace(text) {
        val code = it.groupValues[2].toInt(if (it.groupValues[1].isEmpty()) 10 else 16)
        String(Character.toChars(code))
    }.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
        .replace("&apos;", "'").replace("&amp;", "&")
