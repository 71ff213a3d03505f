/*
 * Packs five unrelated two-argument combiners into one RxJava BiFunction, with the branch chosen
 * by kind at construction. Because owner is cast to a different type in each branch, each kind
 * must be paired with the matching owner or apply throws ClassCastException. Kind 0 turns an
 * upload session and a string into a log upload request. Kind 1 reconciles the installed printer
 * set, and kind 2 returns the owner Facility. Kind 3 builds a tablet wakeup ClientMessage, and
 * every other kind derives a TgsState from an auth token and a network state.
 */
package app.hashing;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zaldavan.android.logging.remote.upload.SessionContext;
import com.zaldavan.android.print.ActionConsumer;
import com.zaldavan.android.print.PrinterController;
import com.zaldavan.internal.android.tgs.TgsState;
import com.zaldavan.notifier.api.shared.ServiceApp;
import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.Tablet;
import com.zaldavan.tgs.gateway.v1.Update;
import com.google.protobuf.GeneratedMessageLite;

import app.gateway.ClientMessages;
import app.gateway.TgsConnection;
import app.gateway.TgsConnectionManager;

import com.google.common.base.Strings;

import com.google.common.collect.ImmutableList;

import dispatch.MappingFunction;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import app.printer.bind.PaymentMethodMatcher;

import network.CurrentNetworkState;

import printer.sdk.AbstractPrinterSdk;

import timber.log.Timber;

import venue.Facility;

public final class ConnectionCombiner implements BiFunction {

    /**
     * Selects the branch in apply; every value other than 0 to 3 falls to the connection-state
     * branch.
     */
    public final int kind;
    /**
     * Context for the chosen branch: InstantLogUploader, AbstractPrinterSdk, Facility,
     * TgsConnection or TgsConnectionManager for kinds 0, 1, 2, 3 and the rest.
     */
    public final Object owner;

    public ConnectionCombiner(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The app id and client key come from the owner's session context, and the string
                // argument takes buildRequest's third slot, the one UploadFlow fills with the
                // device id; the session's timestamp and uploaded flag are passed through
                // unchanged.
                InstantLogUploader logUploader = (InstantLogUploader) this.owner;
                UploadSessionInfo uploadSessionInfo = (UploadSessionInfo) obj;
                String str = (String) obj2;
                SessionContext sessionContext = logUploader.sessionContext;
                return new LogUploaderRequestInfo(LogUploader.buildRequest(sessionContext.appId, sessionContext.clientKey, str, uploadSessionInfo.getAppName(), uploadSessionInfo.sessionId(), uploadSessionInfo.getEntries()), uploadSessionInfo.getTimestamp(), uploadSessionInfo.isUploaded());
            case 1:
                AbstractPrinterSdk abstractPrinterSdk = (AbstractPrinterSdk) this.owner;
                Set set = (Set) obj;
                PrinterController.Handlers handlers = (PrinterController.Handlers) obj2;
                // Printers already in the input set that pass PaymentMethodMatcher with these
                // handlers are the ones counted as deactivated.
                Set set2 = (Set) set.stream().filter(new PaymentMethodMatcher(10, handlers)).peek(new ActionConsumer(1)).collect(Collectors.toSet());
                String tag = abstractPrinterSdk.getLogTag();
                Timber.a_2 printerLog = Timber.a;
                printerLog.q(tag);
                printerLog.a("Deactivated %d printers", Integer.valueOf(set2.size()));
                // Each entry in the handlers' onFailure collection is mapped through the SDK into
                // a printer to activate.
                Set set3 = (Set) handlers.onFailure().stream().map(new MappingFunction(2, abstractPrinterSdk)).peek(new ActionConsumer(2)).collect(Collectors.toSet());
                printerLog.q(abstractPrinterSdk.getLogTag());
                printerLog.a("Activating %d printers", Integer.valueOf(set3.size()));
                // The result is the input minus the deactivated printers plus the activated ones,
                // with removal first so a printer in both sets stays installed; for example,
                // {A,B,C} with deactivated {B} and activated {D} gives {A,C,D}, logged as 3.
                // Because the list is copied from a HashSet, its order is undefined.
                HashSet hashSet = new HashSet(set);
                hashSet.removeAll(set2);
                hashSet.addAll(set3);
                printerLog.q(abstractPrinterSdk.getLogTag());
                printerLog.a("Total printers installed: %d", Integer.valueOf(hashSet.size()));
                return ImmutableList.copyOf(hashSet);
            case 2:
                // Both arguments are ignored, and the owner is returned as is.
                Facility facility = (Facility) this.owner;
                return facility;
            case 3:
                TgsConnection tgsConnection = (TgsConnection) this.owner;
                String deviceId = (String) obj;
                ServiceApp serviceApp = (ServiceApp) obj2;
                ImmutableList tokens = TgsConnection.createDestination(serviceApp, deviceId);
                // The message is assembled inside out: the wakeup carries tokens built from the
                // service app and device id, the tablet carries the device id and that wakeup, the
                // update wraps the tablet, and the outer ClientMessage starts from the owner's
                // session id. Each inner message is built before it is set on its parent.
                GeneratedMessageLite.Builder messageBuilder = ClientMessages.createClientMessage(tgsConnection.sessionId);
                GeneratedMessageLite.Builder updateBuilder = Update.newBuilder();
                GeneratedMessageLite.Builder tabletBuilder = Tablet.newBuilder();
                tabletBuilder.d();
                Tablet.setDeviceId((Tablet) tabletBuilder.b, deviceId);
                GeneratedMessageLite.Builder wakeupBuilder = Tablet.Wakeup.newBuilder();
                wakeupBuilder.d();
                Tablet.Wakeup.addAllTokens((Tablet.Wakeup) wakeupBuilder.b, tokens);
                Tablet.Wakeup wakeup = (Tablet.Wakeup) wakeupBuilder.b();
                tabletBuilder.d();
                Tablet.setWakeup((Tablet) tabletBuilder.b, wakeup);
                Tablet tablet = (Tablet) tabletBuilder.b();
                updateBuilder.d();
                Update.setTablet((Update) updateBuilder.b, tablet);
                Update update = (Update) updateBuilder.b();
                messageBuilder.d();
                ClientMessage.setUpdate((ClientMessage) messageBuilder.b, update);
                return (ClientMessage) messageBuilder.b();
            default:
                TgsConnectionManager tgsConnectionManager = (TgsConnectionManager) this.owner;
                String authToken = (String) obj;
                CurrentNetworkState currentNetworkState = (CurrentNetworkState) obj2;
                // A null or empty token triggers a connectivity refresh, but the second check
                // reads the same local variable, so such a token always returns
                // DISCONNECTED_UNAUTHORIZED with the manager's session id.
                if (Strings.isNullOrEmpty(authToken)) {
                    tgsConnectionManager.connectivity.refresh();
                    if (Strings.isNullOrEmpty(authToken)) {
                        Timber.a_2 authLog = Timber.a;
                        authLog.q("TgsConnectionWorker");
                        authLog.i("isReadyToConnect: NOT READY - Auth token is invalid.");
                        return new TgsState(TgsState.ConnectionState.DISCONNECTED_UNAUTHORIZED, null, tgsConnectionManager.getSessionId(), null, null, 26);
                    }
                }
                TgsState tgsState;
                // The token is checked before the network, so a missing token is reported even
                // when there is no network. Any connectivity state other than 2 yields
                // DISCONNECTED_NO_NETWORK.
                if (currentNetworkState.connectivityState != 2) {
                    Timber.a_2 networkLog = Timber.a;
                    networkLog.q("TgsConnectionWorker");
                    networkLog.i("isReadyToConnect: NOT READY - Network not available (state: %s)", currentNetworkState);
                    tgsState = new TgsState(TgsState.ConnectionState.DISCONNECTED_NO_NETWORK, null, tgsConnectionManager.getSessionId(), null, null, 26);
                } else {
                    Timber.a_2 readyLog = Timber.a;
                    readyLog.q("TgsConnectionWorker");
                    readyLog.a("isReadyToConnect: READY");
                    int transportInfo = currentNetworkState.transportInfo;
                    TgsState.TgsNetwork tgsNetwork;
                    // Only transport 2 reads Wi-Fi details; every other transport gets a network
                    // entry with no SSID, no BSSID and signal level 0.
                    if (transportInfo == 2) {
                        try {
                            WifiInfo connectionInfo = tgsConnectionManager.wifiManager.getConnectionInfo();
                            String ssid;
                            if (connectionInfo != null) {
                                ssid = connectionInfo.getSSID();
                                // Surrounding double quotes are stripped, so a reported "Office"
                                // becomes Office, while an unquoted name is kept as is.
                                if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                                    ssid = ssid.substring(1, ssid.length() - 1);
                                }
                            } else {
                                ssid = null;
                            }
                            String bssid;
                            if (connectionInfo != null) {
                                bssid = connectionInfo.getBSSID();
                                if (bssid.startsWith("\"") && bssid.endsWith("\"")) {
                                    bssid = bssid.substring(1, bssid.length() - 1);
                                }
                            } else {
                                bssid = null;
                            }
                            // calculateSignalLevel maps the RSSI into 10 levels, 0 through 9; a
                            // null connection info gives 0.
                            int calculateSignalLevel = connectionInfo != null ? WifiManager.calculateSignalLevel(connectionInfo.getRssi(), 10) : 0;
                            tgsNetwork = new TgsState.TgsNetwork(transportInfo, ssid, bssid, calculateSignalLevel);
                        } catch (Throwable e) {
                            Timber.a_2 wifiLog = Timber.a;
                            wifiLog.q("TgsConnectionWorker");
                            wifiLog.n("Unable to obtain Wifi SSID");
                            tgsNetwork = new TgsState.TgsNetwork(transportInfo, null, null, 0);
                        }
                    } else {
                        tgsNetwork = new TgsState.TgsNetwork(transportInfo, null, null, 0);
                    }
                    String sessionId = tgsConnectionManager.getSessionId();
                    // Reaching this point means READY was logged; the state is CONNECTING and
                    // carries the session id and the network description built above.
                    tgsState = new TgsState(TgsState.ConnectionState.CONNECTING, null, sessionId, null, tgsNetwork, 10);
                }
                return tgsState;
        }
    }
}
