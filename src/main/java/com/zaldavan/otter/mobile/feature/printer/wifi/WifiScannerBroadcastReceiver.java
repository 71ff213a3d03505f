/*
 * Bridges Wi-Fi scan broadcasts into an Rx relay. networkScan asks the WifiManager to scan, and
 * the system later delivers SCAN_RESULTS_AVAILABLE_ACTION to onReceive. onReceive pushes
 * successful results, when fine location permission is granted, to scanResultsSubject for
 * subscribers. unregister removes the receiver from the constructor's context.
 */
package com.zaldavan.otter.mobile.feature.printer.wifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.jakewharton.rxrelay3.BehaviorRelay;

import com.google.common.collect.ImmutableList;

import java.util.List;

import timber.log.Timber;

/** Broadcast Receiver to get WiFi Scan Result. */
public class WifiScannerBroadcastReceiver extends BroadcastReceiver {

    private static final int WIFI_PERMISSION_ACCEPT = PackageManager.PERMISSION_GRANTED;

    /**
     * Seeded with an empty list, so a new subscriber gets an empty list at once and then each
     * later result list.
     */
    public final BehaviorRelay<List<ScanResult>> scanResultsSubject =
            BehaviorRelay.createDefault(ImmutableList.of());
    public final Context context;
    public final WifiManager wifiManager;

    public WifiScannerBroadcastReceiver(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.Forest log = Timber.Forest;
        // Timber's tag applies only to the next log call, so it is set again before each one.
        log.tag("WifiScanner");
        log.d("onReceive: %s", intent);

        String action = intent.getAction();
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
            log.tag("WifiScanner");
            log.d("Scan result success = %s", success);
            // A failed scan or a missing permission leaves the relay at its previous list, with no
            // new emission.
            if (success
                    && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            == WIFI_PERMISSION_ACCEPT) {
                List<ScanResult> results = wifiManager.getScanResults();
                scanResultsSubject.accept(results);
            }
        }
    }

    /** Starts a Wi-Fi scan; the results come to onReceive (startDetection registers the receiver first). */
    @SuppressWarnings("deprecation")
    public final io.reactivex.rxjava3.core.Completable networkScan() {
        // startScan runs only when the Completable is subscribed, and its boolean result is
        // ignored; completion means the request was made, not that results have arrived.
        return io.reactivex.rxjava3.core.Completable.fromAction(wifiManager::startScan);
    }

    /** Undoes startDetection's registration. */
    public final void unregister() {
        // Android throws IllegalArgumentException if this receiver is not registered on this
        // context.
        context.unregisterReceiver(this);
    }
}
