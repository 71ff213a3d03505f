/*
 * Checked exception with a fixed message for privileged calls attempted while the SDK is inactive.
 */
package io.esper.devicesdk.exceptions;

public class InactiveSDKException extends Exception {

    @Override
    public final String getMessage() {
        return "Attempted to call a privileged operation on an inactive SDK.";
    }
}
