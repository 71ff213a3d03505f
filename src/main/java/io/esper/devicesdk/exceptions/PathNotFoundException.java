/*
 * Checked exception with a fixed message for when the removable storage path cannot be fetched.
 */
package io.esper.devicesdk.exceptions;

public class PathNotFoundException extends Exception {

    @Override
    public final String getMessage() {
        return "Unable to fetch removable storage path. Check if removable storage is mounted";
    }
}
