/*
 * Converts stored column values to and from time types, passing null through unchanged: an Instant
 * maps to and from epoch milliseconds, and ISO offset text is parsed to an OffsetDateTime.
 */
package app.storage;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class TimeConverter {
    public static final DateTimeFormatter ISO_FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public static Long toMillis(Instant instant) {
        // Sub-millisecond precision is dropped, and an Instant outside the long millisecond range
        // throws ArithmeticException.
        return instant == null ? null : instant.toEpochMilli();
    }

    public static Instant fromMillis(Long value) {
        return value == null ? null : Instant.ofEpochMilli(value);
    }

    public static OffsetDateTime parseOffsetDateTime(String value) {
        return value == null ? null : ISO_FORMATTER.parse(value, OffsetDateTime::from);
    }

}
