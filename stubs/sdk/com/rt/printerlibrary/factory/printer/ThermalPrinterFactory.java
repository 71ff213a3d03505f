/*
 * Stand-in for the Rongta printer library's factory of thermal (ESC/POS receipt) printers.
 */
package com.rt.printerlibrary.factory.printer;

import com.rt.printerlibrary.printer.RTPrinter;

public class ThermalPrinterFactory {
    public RTPrinter create() {
        return new RTPrinter();
    }
}
