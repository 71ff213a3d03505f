/*
 * Stand-in for the Rongta printer library's printer (RTPrinter): it connects through the printer
 * interface it is given and writes command bytes to it.
 */
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.connect.PrinterInterface;

public class RTPrinter {
    private PrinterInterface printerInterface;

    public void setPrinterInterface(PrinterInterface printerInterface) {
        this.printerInterface = printerInterface;
    }

    public PrinterInterface getPrinterInterface() {
        return printerInterface;
    }

    /** Opens the printer interface's link to the device the config bean names. */
    public void connect(Object configObj) throws Exception {
        if (printerInterface == null) throw new IllegalStateException("no printer interface");
        printerInterface.connect(configObj);
    }

    /** Writes the bytes to the connected printer; with no printer interface nothing is written. */
    public void writeMsg(byte[] bytes) {
        if (printerInterface != null) printerInterface.writeMsg(bytes);
    }
}
