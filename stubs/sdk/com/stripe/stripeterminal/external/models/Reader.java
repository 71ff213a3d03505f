/*
 * Stand-in for the Stripe Terminal SDK public API (no registry serves it): a card reader (a simulated one here: TerminalStandIn lists them).
 */
package com.stripe.stripeterminal.external.models;

public class Reader {
    private final String serialNumber;
    private final DeviceType deviceType;

    public Reader(DeviceType deviceType, String serialNumber) {
        this.deviceType = deviceType;
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
