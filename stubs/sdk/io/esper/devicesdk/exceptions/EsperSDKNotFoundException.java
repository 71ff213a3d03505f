/*
 * Stand-in for the Esper device SDK's exception for a device without the Esper agent (the
 * sibling exceptions of the SDK are in the app's tree).
 */
package io.esper.devicesdk.exceptions;

public class EsperSDKNotFoundException extends Exception {

    @Override
    public final String getMessage() {
        return "The Esper Device SDK service was not found on this device.";
    }
}
