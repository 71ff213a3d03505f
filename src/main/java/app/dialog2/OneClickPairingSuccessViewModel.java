/*
 * Keeps the state of a pairing result screen: bindArguments parses the screen's Bundle into
 * OneClickPairingSuccessFragmentArgs and copies its flags and Bluetooth address into fields, and
 * getConnectionType turns those flags into a label. Until bindArguments runs with preloaded
 * arguments, the fields keep their defaults and getArgs throws.
 */
package app.dialog2;

import android.os.Bundle;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import app.raltedex.OneClickRalteDexRepository;
import app.printer5.BleDeviceScanner;
import java.util.Objects;

public final class OneClickPairingSuccessViewModel extends LifecycleViewModel {
    public boolean bluetoothPairing = false;
    public boolean bluetoothFallback = false;
    public boolean setupPrinterWifi = true;
    public String address = "";
    public OneClickPairingSuccessFragmentArgs args;
    public final BleDeviceScanner flow;
    public final OneClickRalteDexRepository navigator;

    public OneClickPairingSuccessViewModel(OneClickRalteDexRepository navigator,
            BleDeviceScanner flow) {
        this.navigator = navigator;
        this.flow = flow;
    }

    @Override
    public final void bindArguments(Bundle args, boolean arePreloaded) {
        // Returns early for a null Bundle or arguments that are not preloaded, leaving args null;
        // a Bundle without a required key makes fromBundle throw IllegalArgumentException here.
        if (args == null || !arePreloaded) {
            return;
        }
        this.args = OneClickPairingSuccessFragmentArgs.fromBundle(args);
        this.bluetoothPairing = this.args.getBluetoothPairing();
        this.bluetoothFallback = this.args.getBluetoothFallback();
        this.setupPrinterWifi = this.args.getSetupPrinterWifi();
        String printerAddress = this.args.getBluetoothAddress();
        // A null address leaves the field at its empty-string default, so bindArguments never
        // stores null there.
        if (printerAddress != null) {
            this.address = printerAddress;
        }
    }

    public final OneClickPairingSuccessFragmentArgs getArgs() {
        Objects.requireNonNull(this.args, "Arguments is not preloaded.");
        return this.args;
    }

    /**
     * Bluetooth pairing takes precedence: with both flags true the label is BLUETOOTH, and Wi-Fi
     * is returned only when both flags are false.
     */
    public final String getConnectionType() {
        String connectionType = "Wi-Fi";
        if (this.bluetoothPairing) {
            return "BLUETOOTH";
        }
        if (this.bluetoothFallback) {
            return "BLUETOOTH-TO-WiFi";
        }
        return connectionType;
    }
}
