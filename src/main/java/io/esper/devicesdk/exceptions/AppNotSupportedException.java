/*
 * Checked exception carrying a fixed message for privileged calls made from an unsupported app.
 */
package io.esper.devicesdk.exceptions;

public class AppNotSupportedException extends Exception{

    @Override
    public final String getMessage() {
        return "Attempted to call a privileged operation from an unsupported app.";
    }
}
