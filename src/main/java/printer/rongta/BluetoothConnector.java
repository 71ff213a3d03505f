/*
 * Connects an RTPrinter to one Bluetooth printer, pairing it first when it is not yet bonded.
 * connectToDevice does nothing while bonding is in progress, starts bonding for an unbonded
 * device, and for a bonded device installs a fresh Bluetooth transport with the shared
 * ConnectListener and calls connect. bondReceiver closes the loop: when a bond-state broadcast
 * reports that the device with the configured address has become bonded, it calls connectToDevice
 * again. The owner registers the receiver and uses subscriptions, scheduler and bluetoothAdapter
 * to drive repeated connection attempts.
 */
package printer.rongta;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldavan.android.print.PrinterInfo;

import com.rt.printerlibrary.bean.BluetoothEdrConfigBean;
import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.factory.connect.BluetoothFactory;
import com.rt.printerlibrary.printer.RTPrinter;

import io.reactivex.rxjava3.core.Scheduler;

import scope.LifecycleScope;

import com.rt.printerlibrary.utils.ConnectListener;

import timber.log.Timber;

public final class BluetoothConnector {

    public final Context context;
    public final RTPrinter connection;
    public final ConnectListener connectionCallbacks;
    public final PrinterStatusTracker driver;
    public final BluetoothAdapter bluetoothAdapter;
    /**
     * Scope for the owner's connection-retry subscription; the owner ends and restarts it when it
     * stops.
     */
    public final LifecycleScope subscriptions = new LifecycleScope();
    /**
     * Ignores every action except a bond-state change, and any device whose address differs from
     * the configured printer's.
     */
    public final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) throws SecurityException {
            final String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                final Timber.Forest forest = Timber.Forest;
                forest.tag("Rongta");
                // The bond state is logged as null when the broadcast carries no device.
                forest.i("Bond changed (%d): %s", device != null ? Integer.valueOf(device.getBondState()) : null, device);
                if (device != null) {
                    // Only reaching BOND_BONDED triggers a connect; other states, such as
                    // BOND_BONDING, are only logged.
                    if (device.getAddress().equals(printerInfo.bluetoothAddress()) && device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        connectToDevice(device);
                    }
                }
            }
        }
    };
    public final PrinterInfo printerInfo;
    public final Scheduler scheduler;

    public BluetoothConnector(final PrinterInfo printerInfo,
                       final RTPrinter connection,
                       final ConnectListener connectionCallbacks,
                       final Context context,
                       PrinterStatusTracker driver, io.reactivex.rxjava3.core.Scheduler scheduler, BluetoothAdapter bluetoothAdapter
    ) {
        this.printerInfo = printerInfo;
        this.connection = connection;
        this.connectionCallbacks = connectionCallbacks;
        this.context = context;
        this.driver = driver;
        this.scheduler = scheduler;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    /**
     * Can be called repeatedly: while bonding it returns at once, an unbonded device gets
     * createBond and is retried by bondReceiver, and a bonded device gets a new transport on every
     * call.
     */
    public final void connectToDevice(final BluetoothDevice device) throws SecurityException {
        if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
            return;
        }
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            final BluetoothEdrConfigBean request = new BluetoothEdrConfigBean(device);
            // Each attempt builds a new transport that replaces the one on the shared RTPrinter,
            // and attaches the listener to it so connection callbacks reach connectionCallbacks.
            final PrinterInterface callbacks = new BluetoothFactory().create();
            connection.setPrinterInterface(callbacks);
            callbacks.setConnectListener(connectionCallbacks);
            try {
                final Timber.Forest forest = Timber.Forest;
                forest.tag("Rongta");
                forest.d("Attempting to connect: %s", device);
                connection.connect(request);
            } catch (Exception e) {
                final Timber.Forest forest = Timber.Forest;
                forest.tag("Rongta");
                forest.e(e);
            }
        } else {
            // The pairing result arrives asynchronously through bondReceiver, which calls back
            // into this method once the device is bonded.
            device.createBond();
        }
    }

}
