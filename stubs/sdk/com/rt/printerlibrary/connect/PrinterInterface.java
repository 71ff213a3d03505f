/*
 * Stand-in for the Rongta printer library's printer interface: one link to a printer, which
 * connects from a config bean, writes bytes and reports to its connect listener.
 */
package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.utils.ConnectListener;

public abstract class PrinterInterface {
    protected Object configObject;
    protected ConnectListener connectListener;

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public abstract void connect(Object configObj) throws Exception;

    public abstract void disConnect();

    public abstract void writeMsg(byte[] bytes);
}
