/*
 * A value class for a successful response that holds a status code, a text body, ordered headers
 * and raw bytes. equals, hashCode and toString all read these four fields. The byte array is
 * handled by content through Arrays, so two responses with equal bytes compare equal.
 */
package app.net.response;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class SuccessResponse extends Response {
    public final int statusCode;
    public final String body;
    public final LinkedHashMap headers;

    /**
     * Stored as given, not copied, so later changes the caller makes to the array show up in
     * equals, hashCode and toString.
     */
    public final byte[] bytes;

    public SuccessResponse(int statusCode, String body, LinkedHashMap headers, byte[] bytes) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
        this.bytes = bytes;
    }

    @Override
    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResponse)) {
            return false;
        } else {
            SuccessResponse that = (SuccessResponse) other;
            if (this.statusCode != that.statusCode) {
                return false;
            } else if (!this.body.equals(that.body)) {
                return false;
            } else if (!this.headers.equals(that.headers)) {
                return false;
            } else {
                // Arrays are compared by contents here, matching hashCode, which hashes the contents.
                return Arrays.equals(this.bytes, that.bytes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31, and int overflow wraps silently.
        // Example: status 200, with body, headers and bytes each hashing to 0, gives
        // ((200·31)·31)·31 = 5,958,200.
        return (
                ((
                        (this.statusCode * 31 + this.body.hashCode()) * 31 + this.headers.hashCode()
                ) * 31) + Arrays.hashCode(this.bytes)
        );
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each byte as a signed decimal and gives "null" for a null array.
        String bytesStr = Arrays.toString(this.bytes);
        return (
                "Success(statusCode=" +
                        this.statusCode +
                        ", body=" +
                        this.body +
                        ", headers=" +
                        this.headers +
                        ", bytes=" +
                        bytesStr +
                        ")"
        );
    }
}
