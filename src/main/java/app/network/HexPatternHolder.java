/*
 * Shared regex matching one or more lowercase hexadecimal characters.
 */
package app.network;

import text.Regex;

public abstract class HexPatternHolder {
    public static final Regex hexPattern = new Regex("[a-f0-9]+");
}
