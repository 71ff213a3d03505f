/*
 * Checked exception with a fixed message reporting that the SDK connection is not yet established.
 */
package io.esper.devicesdk.exceptions;

public class SDKConnectionNotYetEstablished extends Exception {

    @Override
    public final String getMessage() {
        return "The Esper SDK connection has not yet been established.";
    }
}
