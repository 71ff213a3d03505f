package deviceinfo;

/**
 * What the managed-device service reports about this device. Below service API level 3 only the
 * device id is filled in.
 */
public final class DeviceInfo {
  public final String deviceId;
  public final String serial;
  public final String macAddress;
  public final String model;
  public final String version;
  public final String manufacturer;

  public DeviceInfo(String deviceId, String serial, String macAddress, String model, String version,
      String manufacturer) {
    this.deviceId = deviceId;
    this.serial = serial;
    this.macAddress = macAddress;
    this.model = model;
    this.version = version;
    this.manufacturer = manufacturer;
  }

  public String deviceId() {
    return deviceId;
  }

  public String serial() {
    return serial;
  }
}
