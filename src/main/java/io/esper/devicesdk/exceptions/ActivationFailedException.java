/*
 * Checked exception whose fixed message reports failed activation, caused by an invalid token or a
 * cloud connection error.
 */
package io.esper.devicesdk.exceptions;

public class ActivationFailedException extends Exception {

    @Override
    public final String getMessage() {
        return "Unable to activate the Esper Device SDK. " +
                "Either the provided token is invalid, or an error occurred connecting to the cloud.";
    }
}
