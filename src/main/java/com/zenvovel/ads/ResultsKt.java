/*
 * Unwraps ApiResult values, turning a null or failed result into a ResultException and a missing
 * payload into an IllegalArgumentException.
 */
package com.zenvovel.ads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultsKt {

    @NotNull
    public static final <T> T getOrThrow(@Nullable ApiResult<T> result) throws ResultException {
        result = ensureSuccess(result);
        // At this point the result is non-null and successful, since ensureSuccess has thrown
        // otherwise.
        Object value = result.getData();

        if (value == null) {
            String message = "Required value was null.";
            throw new IllegalArgumentException(message);
        }

        return (T) value;
    }

    @NotNull
    public static final <T> ApiResult<T> ensureSuccess(@Nullable ApiResult<T> result) throws ResultException {
        if (result != null && result.isSuccessful()) {
            return result;
        }
        // The message may end up null at two points: when the result is null, or when it carries
        // no error. Either way the ResultException is built with a null message.
        ApiError apiError = result != null ? result.getError() : null;
        String error = apiError != null
            ? apiError.getMessage()
            : null;
        throw new ResultException(error);
    }

}
