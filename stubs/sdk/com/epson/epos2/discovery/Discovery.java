/*
 * Stand-in for the Epson ePOS2 SDK's printer discovery, run on a worker thread until stop:
 * TCP: each network printer made known to EposStandIn that accepts a connection on its host/port;
 * Bluetooth: bonded devices named "TM-..." (Android's Bluetooth classes);
 * USB: attached devices of Epson's vendor id (Android's UsbManager).
 * start while running, or stop while not, fails with ERR_ILLEGAL; so does a Bluetooth scan the
 * device or its permissions don't allow.
 */
package com.epson.epos2.discovery;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.EposStandIn;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class Discovery {
    public static final int PORTTYPE_ALL = 0;
    public static final int PORTTYPE_TCP = 1;
    public static final int PORTTYPE_BLUETOOTH = 2;
    public static final int PORTTYPE_USB = 3;
    private static final int EPSON_VENDOR_ID = 0x04B8;

    private static Thread running;

    private Discovery() {}

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener listener)
            throws Epos2Exception {
        if (context == null || filter == null || listener == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        if (running != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        int type = filter.portType;
        List<DeviceInfo> local = new ArrayList<>();
        if (type == PORTTYPE_ALL || type == PORTTYPE_BLUETOOTH) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                if (type == PORTTYPE_BLUETOOTH) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
            } else {
                try {
                    for (BluetoothDevice device : adapter.getBondedDevices()) {
                        String name = device.getName();
                        if (name != null && name.startsWith("TM-")) {
                            local.add(new DeviceInfo(1, "BT:" + device.getAddress(), name, "", "", device.getAddress()));
                        }
                    }
                } catch (SecurityException e) {
                    if (type == PORTTYPE_BLUETOOTH) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, e);
                }
            }
        }
        if (type == PORTTYPE_ALL || type == PORTTYPE_USB) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (manager != null) {
                for (UsbDevice device : manager.getDeviceList().values()) {
                    if (device.getVendorId() == EPSON_VENDOR_ID) {
                        String name = device.getProductName() == null ? "" : device.getProductName();
                        local.add(new DeviceInfo(1, "USB:" + device.getDeviceName(), name, "", "", ""));
                    }
                }
            }
        }
        boolean tcp = type == PORTTYPE_ALL || type == PORTTYPE_TCP;
        Thread t = new Thread(() -> {
            for (DeviceInfo info : local) {
                if (running != Thread.currentThread()) return;
                listener.onDiscovery(info);
            }
            if (!tcp) return;
            for (EposStandIn.NetworkPrinter p : EposStandIn.networkPrinters()) {
                if (running != Thread.currentThread()) return;
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(p.host, p.port), 1000);
                } catch (IOException e) {
                    continue;
                }
                String address = p.macAddress != null ? p.macAddress : p.ipAddress;
                listener.onDiscovery(new DeviceInfo(1, "TCP:" + address, p.deviceName,
                        p.ipAddress, p.macAddress == null ? "" : p.macAddress, ""));
            }
        }, "epos2-discovery");
        t.setDaemon(true);
        running = t;
        t.start();
    }

    public static synchronized void stop() throws Epos2Exception {
        if (running == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        running = null;
    }
}
