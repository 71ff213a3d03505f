/*
 * Turns a device id, a serial number and a push service app into the first client message of a
 * session: a register request that describes the tablet, its current network and how far gateway
 * messages have been handled. apply reads device facts from android.os.Build, network facts from
 * the TgsState.Network given at construction, and the session id, app info and processed sequence
 * number from the shared TgsConnection. It then nests Tablet, Status and Register builders inside
 * one ClientMessage. Absent build strings become Unknown, absent Wi-Fi names become empty strings,
 * and an absent transport counts as Wi-Fi.
 */
package app.gateway;

import android.os.Build;

import com.zaldavan.internal.android.tgs.TgsState;
import com.zaldavan.notifier.api.shared.ServiceApp;
import com.zaldavan.tgs.gateway.v1.ClientMessage;
import com.zaldavan.tgs.gateway.v1.Register;
import com.zaldavan.tgs.gateway.v1.Status;
import com.zaldavan.tgs.gateway.v1.Tablet;
import com.google.protobuf.GeneratedMessageLite;

import app.config.AppInfo;

import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;

import com.zaldavan.internal.android.tgs.Transport;

import io.reactivex.rxjava3.functions.Function3;

/**
 * Builds a TGS ClientMessage to register this tablet with the TGS service.
 */
public final class RegisterMessageBuilder
    implements Function3<String, String, ServiceApp, ClientMessage> {

  /**
   * Connection whose session id, app info and processed sequence number are read again on every
   * apply call.
   */
  public final TgsConnection tgsConnection;
  /**
   * Network snapshot fixed when the builder is made; every apply call reports this same state
   * rather than a fresh reading.
   */
  public final TgsState.Network networkState;

  public RegisterMessageBuilder(
      TgsConnection connection,
      TgsState.Network network) {
    tgsConnection = connection;
    networkState = network;
  }

  /**
   * Used as the zip combiner in TgsConnection.observeStates, so it runs only once the device id,
   * serial and service app are all known.
   */
  @Override
  public final ClientMessage apply(
      String deviceId, String serial, ServiceApp notifierApp) {
    TgsConnection connection = tgsConnection;
    // Throws NullPointerException here, before any message is built, if the connection is null.
    connection.getClass();
    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    String brand = MoreObjects.firstNonNull(Build.BRAND, "Unknown");
    String model = MoreObjects.firstNonNull(Build.MODEL, "Unknown");
    // Joined as SDK:release:codename, for example 34:14:REL when all three are present; each
    // absent part reads Unknown.
    String osVersion =
        sdkVersion + ":" + MoreObjects.firstNonNull(Build.VERSION.RELEASE, "Unknown") + ":"
            + MoreObjects.firstNonNull(Build.VERSION.CODENAME, "Unknown");
    // Empty when the app's push service is unknown, otherwise a single destination pairing this
    // device with the app.
    ImmutableList wakeupTargets = TgsConnection.createDestination(notifierApp, deviceId);
    TgsState.Network networkInfo = networkState;
    Transport networkType = networkInfo.getTransport();
    // A null transport falls back to Wi-Fi, so the switch below never sees null, which would throw
    // NullPointerException.
    if (networkType == null) {
      networkType = Transport.WIFI;
    }
    String wifiSsid = networkInfo.getWifiSsid();
    if (wifiSsid == null) {
      wifiSsid = "";
    }
    String wifiBssid = networkInfo.getWifiBssid();
    if (wifiBssid == null) {
      wifiBssid = "";
    }
    AppInfo appInfo = connection.appInfo;
    String packageName = appInfo.getPackageName();
    // Highest gateway sequence number handled so far; 0 on a new connection because handleMessage
    // has not yet stored any.
    long seqno = connection.processedSeqno.get();
    GeneratedMessageLite.Builder clientMessageBuilder =
        ClientMessages.createClientMessage(connection.sessionId);
    GeneratedMessageLite.Builder registerBuilder = Register.newBuilder();
    GeneratedMessageLite.Builder tabletBuilder = Tablet.newBuilder();
    ((Tablet.TabletBuilder) tabletBuilder).setDeviceId(deviceId);
    GeneratedMessageLite.Builder systemBuilder = Tablet.System.newBuilder();
    ((Tablet.System.SystemBuilder) systemBuilder).setDefaultName();
    ((Tablet.System.SystemBuilder) systemBuilder).setVersion(osVersion);
    Tablet.System tabletSystem = (Tablet.System) systemBuilder.build();
    ((Tablet.TabletBuilder) tabletBuilder).setSystem(tabletSystem);
    GeneratedMessageLite.Builder appInfoBuilder = Tablet.App.newBuilder();
    ((Tablet.App.AppBuilder) appInfoBuilder).setId(packageName);
    ((Tablet.App.AppBuilder) appInfoBuilder).setVersion(appInfo.getVersionName());
    ((Tablet.TabletBuilder) tabletBuilder).setApp((Tablet.App) appInfoBuilder.build());
    ((Tablet.TabletBuilder) tabletBuilder).setBrand(brand);
    ((Tablet.TabletBuilder) tabletBuilder).setModel(model);
    ((Tablet.TabletBuilder) tabletBuilder).setSerial(serial);
    GeneratedMessageLite.Builder wakeupBuilder = Tablet.Wakeup.newBuilder();
    ((Tablet.Wakeup.WakeupBuilder) wakeupBuilder).addAllTokens(wakeupTargets);
    Tablet.Wakeup wakeup = (Tablet.Wakeup) wakeupBuilder.build();
    ((Tablet.TabletBuilder) tabletBuilder).setWakeup(wakeup);
    Tablet tablet = (Tablet) tabletBuilder.build();
    ((Register.RegisterBuilder) registerBuilder).setTablet(tablet);
    GeneratedMessageLite.Builder statusBuilder = Status.newBuilder();
    // Location is always the empty default instance, so no position is reported at registration.
    Status.Location defaultLocation = Status.Location.getDefaultInstance();
    ((Status.StatusBuilder) statusBuilder).setLocation(defaultLocation);
    GeneratedMessageLite.Builder networkBuilder = Status.Network.newBuilder();
    // Any transport other than Wi-Fi, cellular or Ethernet is sent as UNKNOWN.
    Status.Network.TransportType transportType;
    switch (networkType) {
      case WIFI:
        transportType = Status.Network.TransportType.WIFI;
        break;
      case CELLULAR:
        transportType = Status.Network.TransportType.CELLULAR;
        break;
      case ETHERNET:
        transportType = Status.Network.TransportType.ETHERNET;
        break;
      default:
        transportType = Status.Network.TransportType.UNKNOWN;
        break;
    }
    ((Status.Network.NetworkBuilder) networkBuilder).setTransport(transportType);
    ((Status.Network.NetworkBuilder) networkBuilder).setWifiSsid(wifiSsid);
    ((Status.Network.NetworkBuilder) networkBuilder).setWifiBssid(wifiBssid);
    ((Status.Network.NetworkBuilder) networkBuilder).setWifiSignalLevel(networkInfo.getWifiSignalLevel());
    Status.Network network = (Status.Network) networkBuilder.build();
    ((Status.StatusBuilder) statusBuilder).setNetwork(network);
    Status status = (Status) statusBuilder.build();
    ((Register.RegisterBuilder) registerBuilder).setStatus(status);
    ((Register.RegisterBuilder) registerBuilder).setSync(seqno);
    // sync carries the processed sequence number read earlier, letting the server resume after the
    // last handled message.
    Register register = (Register) registerBuilder.build();
    ((ClientMessage.Builder) clientMessageBuilder).setRegister(register);
    return (ClientMessage) clientMessageBuilder.build();
  }
}
