/*
 * Concrete PrinterInfo that stores every attribute in a final field so the Parceler wrapper can
 * write and rebuild it. One constructor takes each value and is the one the wrapper's read calls;
 * the other copies an existing PrinterInfo and is the one parcelize uses. Neither this class nor
 * PrinterInfo overrides equals or hashCode, so instances compare by identity, which is why
 * unparcelize rebuilds a PrinterInfoImpl.
 */
package com.zaldavan.android.print;

import androidx.annotation.Keep;

import androidx.annotation.DrawableRes;

import com.google.common.collect.ImmutableMap;

import java.util.Date;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
@Keep
final class PrinterInfoParcel extends PrinterInfo {

  /**
   * Fields mirror PrinterInfo's abstract attributes one to one, including the auxiliary ones that
   * the built implementation's equals ignores.
   */
  private final String bluetoothAddress;
  private final String networkMacAddress;
  private final String serialNumber;
  private final String type;
  private final String ipAddress;
  private final String firmwareVersion;
  private final String vendor;
  private final PrinterConnectionType connectionType;
  private final boolean useSecureConnection;
  private final String name;
  private final String printerModel;
  private final int printerImageResId;
  private final ImmutableMap<String, String> vendorAttributes;
  private final String uuid;
  private final Date createdAt;

  /**
   * Parameters follow the same order in which the wrapper reads fields.
   */
  public PrinterInfoParcel(
      String bluetoothAddress,
      String networkMacAddress,
      String serialNumber,
      String type,
      String ipAddress,
      String firmwareVersion,
      String vendor,
      PrinterConnectionType connectionType,
      boolean useSecureConnection,
      String name,
      String printerModel,
      @DrawableRes int printerImageResId,
      Map<String, String> vendorAttributes,
      String uuid,
      Date createdAt) {
    this.bluetoothAddress = bluetoothAddress;
    this.networkMacAddress = networkMacAddress;
    this.serialNumber = serialNumber;
    this.type = type;
    this.ipAddress = ipAddress;
    this.firmwareVersion = firmwareVersion;
    this.vendor = vendor;
    this.connectionType = connectionType;
    this.useSecureConnection = useSecureConnection;
    this.name = name;
    this.printerModel = printerModel;
    this.printerImageResId = printerImageResId;
    // ImmutableMap.copyOf throws NullPointerException for a null map or a null key or value, so
    // callers must pass a complete non-null map.
    this.vendorAttributes = ImmutableMap.copyOf(vendorAttributes);
    this.uuid = uuid;
    this.createdAt = createdAt;
  }

  public PrinterInfoParcel(PrinterInfo printerInfo) {
    this.bluetoothAddress = printerInfo.bluetoothAddress();
    this.networkMacAddress = printerInfo.networkMacAddress();
    this.serialNumber = printerInfo.serialNumber();
    this.type = printerInfo.type();
    this.ipAddress = printerInfo.ipAddress();
    this.firmwareVersion = printerInfo.firmwareVersion();
    this.vendor = printerInfo.vendor();
    this.connectionType = printerInfo.connectionType();
    this.useSecureConnection = printerInfo.useSecureConnection();
    this.name = printerInfo.name();
    this.printerModel = printerInfo.printerModel();
    this.printerImageResId = printerInfo.printerImageResId();
    // The source map is already immutable, so this shares it rather than copying.
    this.vendorAttributes = printerInfo.vendorAttributes();
    // uuid and createdAt are copied rather than left to defaults, so the LOCAL instance id and
    // creation time survive a round trip.
    this.uuid = printerInfo.uuid();
    this.createdAt = printerInfo.createdAt();
  }

  @Override
  public String bluetoothAddress() {
    return bluetoothAddress;
  }

  @Override
  public String networkMacAddress() {
    return this.networkMacAddress;
  }

  @Override
  public String serialNumber() {
    return this.serialNumber;
  }

  @Override
  public String type() {
    return this.type;
  }

  @Override
  public String ipAddress() {
    return this.ipAddress;
  }

  @Override
  public String firmwareVersion() {
    return this.firmwareVersion;
  }

  @Override
  public String vendor() {
    return this.vendor;
  }

  @Override
  public PrinterConnectionType connectionType() {
    return this.connectionType;
  }

  @Override
  public boolean useSecureConnection() {
    return this.useSecureConnection;
  }

  @Override
  public String name() {
    return this.name;
  }

  @Override
  public String printerModel() {
    return this.printerModel;
  }

  @DrawableRes
  @Override
  public int printerImageResId() {
    return printerImageResId;
  }

  @Override
  public ImmutableMap<String, String> vendorAttributes() {
    return vendorAttributes;
  }

  /**
   * Returns the same immutable map typed as Map; the wrapper's write reads vendor attributes
   * through this method.
   */
  @Deprecated
  public Map<String, String> vendorAttributesMap() {
    return vendorAttributes();
  }

  @Override
  public String uuid() {
    return this.uuid;
  }

  @Override
  public Date createdAt() {
    return this.createdAt;
  }
}
