/*
 * Stand-in for the Epson EasySelect result: the printer a QR code names (0 = network,
 * 1 = Bluetooth; its name and MAC address).
 */
package com.epson.easyselect;

public class EasySelectInfo {
    public int deviceType;
    public String printerName;
    public String macAddress;

    public EasySelectInfo(int deviceType, String printerName, String macAddress) {
        this.deviceType = deviceType;
        this.printerName = printerName;
        this.macAddress = macAddress;
    }
}
