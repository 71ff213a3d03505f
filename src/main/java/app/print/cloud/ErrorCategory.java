/*
 * Plain enumeration of seven error categories with no fields or behavior.
 */
package app.print.cloud;

public enum ErrorCategory {

    CONNECTIVITY,

    SERVER,

    INVALID,

    INTERNAL,

    UNAVAILABLE,

    UNSUPPORTED,

    UNAUTHORIZED
}
