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

import enums.EnumOrdinals;

import io.reactivex.rxjava3.functions.Function3;

/**
 * Builds a TGS ClientMessage to register this tablet with the TGS service.
 */
public final class RegisterMessageBuilder
    implements Function3<String, String, ServiceApp, ClientMessage> {

  public final TgsConnection tgsConnection;
  public final TgsState.TgsNetwork networkState;

  public RegisterMessageBuilder(
      TgsConnection connection,
      TgsState.TgsNetwork network) {
    tgsConnection = connection;
    networkState = network;
  }

  /**
   * Called with the device id, serial number and service app, in that order, to build the one
   * register message for this connection.
   */
  @Override
  public final ClientMessage apply(
      String deviceId, String serial, ServiceApp notifierApp) {
    TgsConnection connection = tgsConnection;
    // getClass() makes a missing connection fail here with a NullPointerException, before any
    // message building starts.
    connection.getClass();
    String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    // Build fields can be null, so each falls back to "Unknown" and the tablet fields are never
    // null.
    String brand = MoreObjects.firstNonNull(Build.BRAND, "Unknown");
    String model = MoreObjects.firstNonNull(Build.MODEL, "Unknown");
    // Joins SDK level, release and codename with colons, e.g. SDK 34, release "14", codename "REL"
    // gives "34:14:REL".
    String osVersion =
        sdkVersion + ":" + MoreObjects.firstNonNull(Build.VERSION.RELEASE, "Unknown") + ":"
            + MoreObjects.firstNonNull(Build.VERSION.CODENAME, "Unknown");
    // This list is empty when the service app's push service is unknown, so the wakeup then has no
    // tokens.
    ImmutableList wakeupTargets = TgsConnection.createDestination(notifierApp, deviceId);
    TgsState.TgsNetwork networkInfo = networkState;
    int networkType = networkInfo.pong_type_;
    // A zero network type is replaced by 1 before the transport mapping below.
    if (networkType == 0) {
      networkType = 1;
    }
    String wifiSsid = networkInfo.recordingInfo_;
    // Protobuf lite setters reject null, so a missing SSID or BSSID is sent as an empty string.
    if (wifiSsid == null) {
      wifiSsid = "";
    }
    String wifiBssid = networkInfo.preRecordingLabel_;
    if (wifiBssid == null) {
      wifiBssid = "";
    }
    AppInfo appInfo = connection.appInfo;
    String packageName = appInfo.packageName;
    // Sync carries the seqno of the last gateway message handleMessage handled, read once here.
    long seqno = connection.processedSeqno.get();
    GeneratedMessageLite.Builder clientMessageBuilder =
        ClientMessages.createClientMessage(connection.sessionId);
    GeneratedMessageLite.Builder registerBuilder = Register.newBuilder();
    GeneratedMessageLite.Builder tabletBuilder = Tablet.newBuilder();
    // Each direct write to a builder's instance must follow copyOnWrite(). Without it, the write
    // could change a message that was already built.
    tabletBuilder.copyOnWrite();
    Tablet.applyDeviceId((Tablet) tabletBuilder.instance, deviceId);
    GeneratedMessageLite.Builder systemBuilder = Tablet.System.newBuilder();
    systemBuilder.copyOnWrite();
    Tablet.System.applyDefaultName((Tablet.System) systemBuilder.instance);
    systemBuilder.copyOnWrite();
    Tablet.System.applyVersion((Tablet.System) systemBuilder.instance, osVersion);
    Tablet.System tabletSystem = (Tablet.System) systemBuilder.build();
    tabletBuilder.copyOnWrite();
    Tablet.applySystem((Tablet) tabletBuilder.instance, tabletSystem);
    GeneratedMessageLite.Builder appInfoBuilder = Tablet.App.newBuilder();
    appInfoBuilder.copyOnWrite();
    Tablet.App.applyId((Tablet.App) appInfoBuilder.instance, packageName);
    appInfoBuilder.copyOnWrite();
    Tablet.App.applyVersion((Tablet.App) appInfoBuilder.instance, appInfo.version);
    tabletBuilder.copyOnWrite();
    Tablet.applyApp((Tablet) tabletBuilder.instance, (Tablet.App) appInfoBuilder.build());
    tabletBuilder.copyOnWrite();
    Tablet.applyBrand((Tablet) tabletBuilder.instance, brand);
    tabletBuilder.copyOnWrite();
    Tablet.applyModel((Tablet) tabletBuilder.instance, model);
    tabletBuilder.copyOnWrite();
    Tablet.applySerial((Tablet) tabletBuilder.instance, serial);
    GeneratedMessageLite.Builder wakeupBuilder = Tablet.Wakeup.newBuilder();
    wakeupBuilder.copyOnWrite();
    Tablet.Wakeup.applyAllTokens((Tablet.Wakeup) wakeupBuilder.instance, wakeupTargets);
    Tablet.Wakeup wakeup = (Tablet.Wakeup) wakeupBuilder.build();
    tabletBuilder.copyOnWrite();
    Tablet.applyWakeup((Tablet) tabletBuilder.instance, wakeup);
    Tablet tablet = (Tablet) tabletBuilder.build();
    registerBuilder.copyOnWrite();
    Register.applyTablet((Register) registerBuilder.instance, tablet);
    GeneratedMessageLite.Builder statusBuilder = Status.newBuilder();
    // Location is set to the empty default instance, so the status always has a location field.
    Status.Location defaultLocation = Status.Location.getDefaultInstance();
    statusBuilder.copyOnWrite();
    Status.applyLocation((Status) statusBuilder.instance, defaultLocation);
    GeneratedMessageLite.Builder networkBuilder = Status.Network.newBuilder();
    Status.Network.TransportType transportType;
    switch (EnumOrdinals.ordinal(networkType)) {
      case 1:
        transportType = Status.Network.TransportType.WIFI;
        break;
      case 2:
        transportType = Status.Network.TransportType.CELLULAR;
        break;
      case 3:
        transportType = Status.Network.TransportType.ETHERNET;
        break;
      // Any other network type is sent as UNKNOWN.
      default:
        transportType = Status.Network.TransportType.UNKNOWN;
        break;
    }
    networkBuilder.copyOnWrite();
    Status.Network.applyTransport((Status.Network) networkBuilder.instance, transportType);
    networkBuilder.copyOnWrite();
    Status.Network.applyWifiSsid((Status.Network) networkBuilder.instance, wifiSsid);
    networkBuilder.copyOnWrite();
    Status.Network.applyWifiBssid((Status.Network) networkBuilder.instance, wifiBssid);
    networkBuilder.copyOnWrite();
    Status.Network.applyWifiSignalLevel(
        (Status.Network) networkBuilder.instance, networkInfo.wifiSignalLevel_);
    Status.Network network = (Status.Network) networkBuilder.build();
    statusBuilder.copyOnWrite();
    Status.applyNetwork((Status) statusBuilder.instance, network);
    Status status = (Status) statusBuilder.build();
    registerBuilder.copyOnWrite();
    Register.applyStatus((Register) registerBuilder.instance, status);
    registerBuilder.copyOnWrite();
    Register.applySync((Register) registerBuilder.instance, seqno);
    Register register = (Register) registerBuilder.build();
    clientMessageBuilder.copyOnWrite();
    ClientMessage.applyRegister((ClientMessage) clientMessageBuilder.instance, register);
    return (ClientMessage) clientMessageBuilder.build();
  }
}
