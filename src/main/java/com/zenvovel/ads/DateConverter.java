/*
 * Converts between Date and epoch milliseconds in both directions, mapping null to null.
 */
package com.zenvovel.ads;

import java.util.Date;

final public class DateConverter {

    public final Long toTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public final Date toDate(Long timestamp) {
        return timestamp != null ? new Date(timestamp) : null;
    }

}
