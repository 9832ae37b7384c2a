package unpacker

/**
 * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w0|w1|...'
 * .split('|'),...)): every word of the payload is a number in the given radix that indexes the
 * word list; an empty or missing entry keeps the word as it is. The two constructor values are
 * the callers' own; the unpacking does not depend on them.
 */
class Unescaper(mode: Int, flag: Boolean) {

    /** The unpacked script, or null when the text holds no packed arguments. */
    fun unescape(packed: String): String? {
        val args = Regex("""\}\s*\('(.*)',\s*(\d+),\s*(\d+),\s*'(.*?)'\.split\('\|'\)""", RegexOption.DOT_MATCHES_ALL)
            .find(packed) ?: return null
        val payload = args.groupValues[1].replace("\\'", "'").replace("\\\\", "\\")
        val radix = args.groupValues[2].toInt()
        val count = args.groupValues[3].toInt()
        val words = args.groupValues[4].split("|")
        if (radix !in 2..DIGITS.length) return null
        return Regex("""\b\w+\b""").replace(payload) { match ->
            val index = decode(match.value, radix)
            val word = if (index in 0 until count) words.getOrNull(index) else null
            if (word.isNullOrEmpty()) match.value else word
        }
    }

    // The packer writes c % a below 36 as a base-36 digit and 36..61 as 'A'..'Z'.
    private fun decode(word: String, radix: Int): Int {
        var value = 0
        for (ch in word) {
            val digit = DIGITS.indexOf(ch)
            if (digit < 0 || digit >= radix) return -1
            value = value * radix + digit
        }
        return value
    }

    private companion object {
        const val DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
