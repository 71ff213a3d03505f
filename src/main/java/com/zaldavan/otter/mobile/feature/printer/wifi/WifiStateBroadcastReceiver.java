package com.zaldavan.otter.mobile.feature.printer.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.jakewharton.rxrelay3.PublishRelay;

/**
 * Written from its caller (OneClickWifiSelectedPresenter, which registers it for
 * WifiManager.NETWORK_STATE_CHANGED_ACTION and unregisters it when the screen's scope ends): each
 * network state change passes the phone's current Wi-Fi connection on, as its neighbour
 * WifiScannerBroadcastReceiver passes scan results.
 */
public class WifiStateBroadcastReceiver extends BroadcastReceiver {
    public final PublishRelay<WifiInfo> wifiStateSubject = PublishRelay.create();
    public final Context context;
    public final WifiManager wifiManager;

    public WifiStateBroadcastReceiver(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onReceive(Context context, Intent intent) {
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            wifiStateSubject.accept(wifiManager.getConnectionInfo());
        }
    }
}
