/*
 * Stand-in for what the Epson ePOS2 SDK reaches over the network: the directory of network
 * printers a test (or the printers part's localhost printer) makes known, by name, IP address,
 * MAC address and the host/port where it listens. Discovery probes them; Printer.connect("TCP:...")
 * resolves an IP or MAC target through it (an IP not listed is reached on port 9100).
 */
package com.epson.epos2;

import java.util.ArrayList;
import java.util.List;

public final class EposStandIn {
    public static final int DEFAULT_PORT = 9100;

    public static final class NetworkPrinter {
        public final String deviceName;
        public final String ipAddress;
        public final String macAddress;
        public final String host;
        public final int port;

        NetworkPrinter(String deviceName, String ipAddress, String macAddress, String host, int port) {
            this.deviceName = deviceName;
            this.ipAddress = ipAddress;
            this.macAddress = macAddress;
            this.host = host;
            this.port = port;
        }
    }

    private static final List<NetworkPrinter> PRINTERS = new ArrayList<>();

    private EposStandIn() {}

    /** Makes a network printer known; it listens on host:port (e.g. "127.0.0.1", 9100). */
    public static synchronized void addNetworkPrinter(String deviceName, String ipAddress, String macAddress,
                                                      String host, int port) {
        PRINTERS.add(new NetworkPrinter(deviceName, ipAddress, macAddress, host, port));
    }

    public static synchronized void clear() {
        PRINTERS.clear();
    }

    public static synchronized List<NetworkPrinter> networkPrinters() {
        return new ArrayList<>(PRINTERS);
    }

    /** The printer whose IP or MAC address is address, or one on address:9100. */
    public static synchronized NetworkPrinter resolve(String address) {
        for (NetworkPrinter p : PRINTERS) {
            if (address.equalsIgnoreCase(p.ipAddress) || address.equalsIgnoreCase(p.macAddress)) return p;
        }
        if (address.matches("[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}")) return null;
        return new NetworkPrinter(null, address, null, address, DEFAULT_PORT);
    }
}
