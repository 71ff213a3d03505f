/*
 * Stand-in for the Epson ePOS2 SDK's printer status, read from the printer's real-time status
 * bytes (DLE EOT 1, 2, 4).
 */
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public static final int PAPER_OK = 0;
    public static final int PAPER_EMPTY = 2;

    private final int connection;
    private final int online;
    private final int coverOpen;
    private final int paper;

    PrinterStatusInfo(int connection, int online, int coverOpen, int paper) {
        this.connection = connection;
        this.online = online;
        this.coverOpen = coverOpen;
        this.paper = paper;
    }

    @Override
    public String toString() {
        return "PrinterStatusInfo{connection=" + connection + ", online=" + online + ", coverOpen=" + coverOpen
                + ", paper=" + paper + "}";
    }
}
