/*
 * Stand-in for the Epson ePOS2 SDK's discovery filter. portType: 0 all, 1 TCP, 2 Bluetooth, 3 USB.
 */
package com.epson.epos2.discovery;

public class FilterOption {
    public int portType;
    public String broadcast = "255.255.255.255";
    public int deviceModel;
    public int epsonFilter;
    public int deviceType;
    public int bondedDevices;
}
