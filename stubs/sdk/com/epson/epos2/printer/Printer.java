/*
 * Stand-in for the Epson ePOS2 SDK's printer. It connects to the target the app gives (see
 * EposPort), buffers ESC/POS commands (addImage as a GS v 0 raster, addCut as GS V), and
 * sendData writes the buffer to the printer, then asks the printer for its status (DLE EOT 1, 2,
 * 3, 4) and reports the result to the ReceiveListener on a worker thread: code 0 printed,
 * 4 cover open, 5 cutter error, 6 mechanical error, 7 paper empty, 1 no status answer in time,
 * 10 link lost. The command buffer is kept until clearCommandBuffer. Firmware information comes
 * from the printer's answers to GS I 65 (firmware) and GS I 68 (serial number).
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.epson.epos2.ConnectionListener;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.EposPort;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class Printer {
    public static final int TM_T88 = 12;
    public static final int MODEL_ANK = 0;

    public static final int EVENT_ONLINE = 0;
    public static final int EVENT_OFFLINE = 1;
    public static final int EVENT_POWER_OFF = 2;
    public static final int EVENT_COVER_CLOSE = 3;
    public static final int EVENT_COVER_OPEN = 4;
    public static final int EVENT_PAPER_OK = 5;
    public static final int EVENT_PAPER_EMPTY = 7;

    /**
     * This poll interval is fixed at 3 s and serves in startMonitor as both the status timeout and
     * the pause between polls; the ePOS2 SDK lets setInterval change its monitoring interval.
     */
    private static final int MONITOR_INTERVAL_MS = 3000;
    private static final AtomicInteger JOB_IDS = new AtomicInteger();

    private final int series;
    private final int lang;
    private final Context context;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private volatile EposPort port;
    private volatile boolean inTransaction;
    private volatile Thread monitor;
    private volatile ReceiveListener receiveListener;
    private volatile StatusChangeListener statusChangeListener;
    private volatile ConnectionListener connectionListener;

    public Printer(int series, int lang, Context context) throws Epos2Exception {
        if (context == null) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        this.series = series;
        this.lang = lang;
        this.context = context.getApplicationContext();
    }

    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        if (port != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        port = EposPort.open(context, target, timeout);
        com.epson.epos2.Log.d("connected " + target);
    }

    public synchronized void disconnect() throws Epos2Exception {
        EposPort p = port;
        if (p == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        Thread m = monitor;
        monitor = null;
        if (m != null) m.interrupt();
        port = null;
        inTransaction = false;
        p.close();
    }

    public synchronized void clearCommandBuffer() {
        buffer.reset();
    }

    public synchronized void beginTransaction() throws Epos2Exception {
        if (port == null || inTransaction) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        inTransaction = true;
    }

    public synchronized void endTransaction() throws Epos2Exception {
        if (port == null || !inTransaction) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        inTransaction = false;
    }

    /** Buffers the area (x, y, width, height) of the bitmap as a monochrome raster image. */
    public synchronized void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
                                      int halftone, double brightness, int compress) throws Epos2Exception {
        if (data == null || x < 0 || y < 0 || width <= 0 || height <= 0
                || x + width > data.getWidth() || y + height > data.getHeight()) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        int bytesPerRow = (width + 7) / 8;
        buffer.write(0x1d);
        buffer.write('v');
        buffer.write('0');
        buffer.write(0);
        buffer.write(bytesPerRow & 0xff);
        buffer.write((bytesPerRow >> 8) & 0xff);
        buffer.write(height & 0xff);
        buffer.write((height >> 8) & 0xff);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < bytesPerRow; col++) {
                int bits = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = col * 8 + bit;
                    if (px < width) {
                        int c = data.getPixel(x + px, y + row);
                        // This stub ignores color, mode, halftone, brightness and compress and
                        // blackens a pixel by a fixed threshold, unlike the ePOS2 SDK, which
                        // applies those arguments. Example: opaque (200, 100, 50) gives (59800 +
                        // 58700 + 5700) / 1000 = 124, below 128, so its bit is set.
                        int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                        if (Color.alpha(c) > 127 && luminance < 128) bits |= 0x80 >> bit;
                    }
                }
                buffer.write(bits);
            }
        }
    }

    /** Buffers a cut: type 0 cuts at once, any other type feeds to the cutter first. */
    public synchronized void addCut(int type) throws Epos2Exception {
        if (type < 0) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        if (type == 0) {
            buffer.write(0x1d);
            buffer.write('V');
            buffer.write(1);
        } else {
            buffer.write(0x1d);
            buffer.write('V');
            buffer.write(66);
            buffer.write(0);
        }
    }

    /** Sends the buffered commands; the outcome reaches the ReceiveListener. */
    public synchronized void sendData(int timeout) throws Epos2Exception {
        final EposPort p = port;
        if (p == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        if (timeout <= 0) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        final byte[] data = buffer.toByteArray();
        final String jobId = String.valueOf(JOB_IDS.incrementAndGet());
        worker.execute(() -> {
            int code;
            PrinterStatusInfo status = null;
            try {
              synchronized (p) {
                p.write(data);
                com.epson.epos2.Log.d("sent " + data.length + " bytes");
                int online = p.status(1, timeout);
                int offline = online < 0 ? -1 : p.status(2, timeout);
                int error = offline < 0 ? -1 : p.status(3, timeout);
                int paper = error < 0 ? -1 : p.status(4, timeout);
                if (paper < 0) {
                    code = 1;
                } else {
                    status = toStatus(online, offline, paper);
                    if ((offline & 0x04) != 0) code = 4;
                    else if ((error & 0x08) != 0) code = 5;
                    else if ((error & 0x20) != 0) code = 6;
                    else if ((paper & 0x60) != 0) code = 7;
                    else code = 0;
                }
              }
            } catch (IOException e) {
                code = 10;
            }
            ReceiveListener listener = receiveListener;
            if (listener != null) listener.onPtrReceive(this, code, status, jobId);
        });
    }

    /** Asks the printer for its firmware version and serial number; the answer reaches the listener. */
    public void getPrinterFirmwareInfo(int timeout, FirmwareUpdateListener listener) throws Epos2Exception {
        final EposPort p = port;
        if (p == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        if (listener == null || timeout <= 0) throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        worker.execute(() -> {
            try {
                String version = p.request(new byte[] {0x1d, 'I', 65}, timeout);
                String serial = version == null ? null : p.request(new byte[] {0x1d, 'I', 68}, timeout);
                if (serial == null) {
                    listener.onDownloadFirmwareList(1, null);
                    return;
                }
                JSONObject product = new JSONObject().put("PrinterFirmVersion", version).put("SerialNo", serial);
                JSONObject json = new JSONObject().put("PrinterSpec", new JSONObject().put("Product", product));
                listener.onReceiveFirmwareInformation(new FirmwareInfo(json));
            } catch (IOException | JSONException e) {
                listener.onDownloadFirmwareList(10, null);
            }
        });
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.receiveListener = listener;
    }

    public void setStatusChangeEventListener(StatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setConnectionEventListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * Polls the printer's status every 3 s and reports changes (online/offline, cover, paper) to
     * the StatusChangeListener; a lost link goes to the ConnectionListener (EVENT_DISCONNECT).
     */
    public synchronized void startMonitor() throws Epos2Exception {
        final EposPort p = port;
        if (p == null || monitor != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        Thread t = new Thread(() -> {
            int[] last = {-2, -2, -2};
            while (monitor == Thread.currentThread()) {
                try {
                    int offline = p.status(2, MONITOR_INTERVAL_MS);
                    int paper = offline < 0 ? -1 : p.status(4, MONITOR_INTERVAL_MS);
                    int[] now = {
                            offline < 0 ? EVENT_POWER_OFF : (offline & 0x64) == 0 ? EVENT_ONLINE : EVENT_OFFLINE,
                            offline < 0 ? -1 : (offline & 0x04) != 0 ? EVENT_COVER_OPEN : EVENT_COVER_CLOSE,
                            paper < 0 ? -1 : (paper & 0x60) != 0 ? EVENT_PAPER_EMPTY : EVENT_PAPER_OK};
                    for (int i = 0; i < 3; i++) {
                        if (now[i] != last[i] && now[i] >= 0) {
                            StatusChangeListener listener = statusChangeListener;
                            if (listener != null) listener.onPtrStatusChange(this, now[i]);
                        }
                        last[i] = now[i];
                    }
                    Thread.sleep(MONITOR_INTERVAL_MS);
                } catch (IOException e) {
                    ConnectionListener listener = connectionListener;
                    if (listener != null) listener.onConnection(this, ConnectionListener.EVENT_DISCONNECT);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "epos2-monitor");
        t.setDaemon(true);
        monitor = t;
        t.start();
    }

    private static PrinterStatusInfo toStatus(int online, int offline, int paper) {
        return new PrinterStatusInfo(PrinterStatusInfo.TRUE,
                (online & 0x08) == 0 ? PrinterStatusInfo.TRUE : PrinterStatusInfo.FALSE,
                (offline & 0x04) != 0 ? PrinterStatusInfo.TRUE : PrinterStatusInfo.FALSE,
                (paper & 0x60) != 0 ? PrinterStatusInfo.PAPER_EMPTY : PrinterStatusInfo.PAPER_OK);
    }
}
