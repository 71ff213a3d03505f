/*
 * Stand-in for the XPrinter SDK's service binder (PosprinterService hands it out): printers are
 * addressed by their Bluetooth address or by "host:port"; each call reports to its TaskCallback.
 */
package net.posprinter.posprinterface;

import java.util.List;

public interface IMyBinder {
    /** Opens the link to the Bluetooth printer at address. */
    void connectBtPort(String address, TaskCallback callback);

    /** Opens a TCP link to the network printer at ip:port; its address is then "ip:port". */
    void connectNetPort(String ip, int port, TaskCallback callback);

    /** Closes the link to the printer at address. */
    void disconnectPort(String address, TaskCallback callback);

    /** Writes the byte blocks, in order, to the printer at address. */
    void writeData(String address, List<byte[]> data, TaskCallback callback);

    /** Asks the printer for its status byte (DLE EOT n); -1 when it does not answer in time. */
    int readStatus(String address, int n, int timeoutMs);
}
