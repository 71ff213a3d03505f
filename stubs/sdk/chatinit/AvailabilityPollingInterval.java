/*
 * Stand-in for the Sobot customer-service SDK's API holder (ZCSobotApi): only the log tag the
 * app's chat set-up (sdk.init.ChatSdk) logs under.
 */
package chatinit;

public final class AvailabilityPollingInterval {
    public static final String TAG = "ZCSobotApi";

    private AvailabilityPollingInterval() {}
}
