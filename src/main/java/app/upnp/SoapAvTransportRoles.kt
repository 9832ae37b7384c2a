package app.upnp

// The non-DLNA roles of SoapAvTransport (Dolby Vision codec string, emoji match callback, Gson
// object constructor, PlayCore log helpers, predicate). Nothing calls them; this file stays out of
// the build (build-excludes.txt).

    // Tag that prefixes the text with the current process uid and pid
    constructor(tag: String) {
        variant = 1
        // Here the text field holds a log tag rather than a user agent.
        userAgent = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag
    }

        // Builds a codec string such as "dvhe.05.09" from the profile and level bits
        @JvmStatic
        fun parseDolbyVisionConfig(sample: ByteParser): SoapAvTransport? {
            sample.skipBytes(2)
            val first = sample.readUnsignedByte()
            // The top seven bits of the first byte are the profile; its low bit becomes the
            // level's high bit, over the top five bits of the second byte. First 0x0A and second
            // 0x48 give profile 5 and level 9, making "dvhe.05.09".
            val profile = first shr 1
            val second = sample.readUnsignedByte()
            val level = ((first and 1) shl 5) or ((second shr 3) and 0x1F)
            val token: String = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            val profileToken = ".0$profile"
            // Levels are zero-padded to two digits, and the profile always gets a leading zero.
            val levelToken = if (level >= 10) ".$level" else ".0$level"
            return SoapAvTransport(token + profileToken + levelToken, 7)
        }

        @JvmStatic
        fun parseDolbyVisionConfigBytes(sample: SampleBytes): SoapAvTransport? {
            sample.skipBytes(2)
            val first = sample.readUnsignedByte()
            val profile = first shr 1
            val second = sample.readUnsignedByte()
            val level = ((first and 1) shl 5) or ((second shr 3) and 0x1F)
            val token: String = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            val profileToken = ".0$profile"
            val levelToken = if (level >= 10) ".$level" else ".0$level"
            return SoapAvTransport(token + profileToken + levelToken, 0)
        }

        @JvmStatic
        fun formatMessage(tag: String?, message: String, vararg args: Any?): String {
            var formatted = message
            if (args.size > 0) {
                try {
                    // Locale.US keeps number formatting the same whatever the device locale.
                    formatted = String.format(Locale.US, formatted, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format ".plus(formatted)
                    // On a format error the raw message is kept and the arguments are appended
                    // comma-separated.
                    formatted = formatted + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            return "$tag : $formatted"
        }

    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), userAgent)) {
            // Keeps the low two bits of the flags and sets the bit with value 4; returning false
            // stops the matching when the matched text equals the stored string.
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    override fun construct(): Any {
        return when (variant) {
            // Every variant throws, with the stored string as the message.
            4 -> throw JsonIOException(userAgent)
            else -> throw JsonIOException(userAgent)
        }
    }

    override fun getResult(): Any {
        return this
    }

    fun logDebug(message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            // The formatted text is built only when the "PlayCore" tag is loggable at this level.
            formatMessage(userAgent, message, *values)
        }
    }

    fun logError(throwable: RemoteException, message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            formatMessage(userAgent, message, *values)
        }
    }

    fun logInfo(message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            formatMessage(userAgent, message, *values)
        }
    }

    override fun test(o: Any?): Boolean {
        val value = userAgent
        // True for the same reference or an equal value; null matches only when the stored value
        // is null.
        return o === value || o != null && o == value
    }

    override fun toString(): String {
        return when (variant) {
            8 -> "<$userAgent>"
            else -> super.toString()
        }
    }
