/*
 * Stand-in for the Rongta printer library's Bluetooth (classic) printer interface. connect opens an
 * RFCOMM socket (SPP) to the config bean's device through Android's Bluetooth classes; a device
 * that a test made known with addBluetoothPrinter(address, host, port) is reached at that TCP
 * printer instead (the printer stand-in on this machine). writeMsg hands the bytes to the
 * interface's writer thread, which writes them, asks the printer for its status (DLE EOT 1) and, once
 * the printer has answered (a TCP printer within 3 s; a Bluetooth socket without asking), tells the
 * connect listener that the write completed; disConnect closes the link.
 */
package com.rt.printerlibrary.connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.rt.printerlibrary.bean.BluetoothEdrConfigBean;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothEdrInterface extends PrinterInterface {
    private static final UUID SPP = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final Map<String, InetSocketAddress> BLUETOOTH_PRINTERS = new ConcurrentHashMap<>();

    /** Makes the Bluetooth printer at this address the TCP printer at host:port. */
    public static void addBluetoothPrinter(String address, String host, int port) {
        BLUETOOTH_PRINTERS.put(address, new InetSocketAddress(host, port));
    }

    public static void resetBluetoothPrinters() {
        BLUETOOTH_PRINTERS.clear();
    }

    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "rt-printer-writer");
        thread.setDaemon(true);
        return thread;
    });
    private OutputStream out;
    private InputStream in;
    private Closeable link;

    @Override
    public synchronized void connect(Object configObj) throws Exception {
        configObject = configObj;
        BluetoothDevice device = ((BluetoothEdrConfigBean) configObj).bluetoothDevice;
        InetSocketAddress standIn = BLUETOOTH_PRINTERS.get(device.getAddress());
        if (standIn != null) {
            Socket socket = new Socket();
            socket.connect(standIn, 5000);
            socket.setSoTimeout(3000);
            out = socket.getOutputStream();
            in = socket.getInputStream();
            link = socket;
        } else {
            BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP);
            socket.connect();
            out = socket.getOutputStream();
            link = socket;
        }
        if (connectListener != null) connectListener.onPrinterConnected(configObject);
    }

    @Override
    public synchronized void disConnect() {
        Closeable closing = link;
        link = null;
        out = null;
        in = null;
        if (closing == null) return;
        try {
            closing.close();
        } catch (IOException ignored) {
            // already closed
        }
        if (connectListener != null) connectListener.onPrinterDisconnect(configObject);
    }

    @Override
    public void writeMsg(byte[] bytes) {
        writer.execute(() -> {
            synchronized (this) {
                if (out == null) return;
                try {
                    out.write(bytes);
                    out.flush();
                    if (in != null) {
                        out.write(new byte[] {0x10, 0x04, 1});
                        out.flush();
                        if (in.read() < 0) throw new IOException("printer closed the link");
                    }
                } catch (IOException e) {
                    disConnect();
                    return;
                }
            }
            if (connectListener != null) connectListener.onPrinterWritecompletion(configObject);
        });
    }
}
