package com.zaldavan.android.print;

import androidx.annotation.DrawableRes;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "PrinterInfo",
    generator = "Immutables"
)
public final class PrinterInfoImpl extends PrinterInfo {
  public static final int ZERO = 0;
  public final String vendor;
  public final PrinterConnectionType connectionType;
  public final boolean useSecureConnection;
  public final String name;
  public final String printerModel;
  public final String bluetoothAddress;
  public final String networkMacAddress;
  public final String serialNumber;
  public final String type;
  public final String ipAddress;
  public final String firmwareVersion;
  public final int printerImageResId;
  public final ImmutableMap vendorAttributes;
  public final String uuid;
  public final Date createdAt;
  public transient volatile PrinterInfoImpl.InitShim initShim;
  public transient volatile long instanceIdBits;
  public transient String instanceIdCache;

  public PrinterInfoImpl(PrinterInfoImpl.Builder builder) {
    this.initShim = new PrinterInfoImpl.InitShim();
    this.vendor = builder.vendor;
    this.connectionType = builder.connectionType;
    this.useSecureConnection = builder.useSecureConnection;
    this.name = builder.name;
    this.printerModel = builder.printerModel;
    this.bluetoothAddress = builder.bluetoothAddress;
    this.networkMacAddress = builder.networkMacAddress;
    this.serialNumber = builder.serialNumber;
    this.type = builder.type;
    this.ipAddress = builder.ipAddress;
    this.firmwareVersion = builder.firmwareVersion;
    this.printerImageResId = builder.printerImageResId;
    this.vendorAttributes = builder.vendorAttributesBuilder.buildOrThrow();
    if (builder.uuid != null) {
      this.initShim.uuid = builder.uuid;
      this.initShim.uuidState = 1;
    }

    if (builder.createdAt != null) {
      this.initShim.createdAt = builder.createdAt;
      this.initShim.createdAtState = 1;
    }

    this.uuid = this.initShim.getUuid();
    this.createdAt = this.initShim.getCreatedAt();
    this.initShim = null;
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

  @Override
  public String bluetoothAddress() {
    return this.bluetoothAddress;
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
  @DrawableRes
  public int printerImageResId() {
    return this.printerImageResId;
  }

  @Override
  public ImmutableMap<String, String> vendorAttributes() {
    return this.vendorAttributes;
  }

  @Override
  public String uuid() {
    PrinterInfoImpl.InitShim shim = this.initShim;
    return shim != null ? shim.getUuid() : this.uuid;
  }

  @Override
  public Date createdAt() {
    PrinterInfoImpl.InitShim shim = this.initShim;
    return shim != null ? shim.getCreatedAt() : this.createdAt;
  }

  @Override
  public String instanceId() {
    if ((this.instanceIdBits & 1L) == 0L) {
      synchronized (this) {
        if ((this.instanceIdBits & 1L) == 0L) {
          String instanceId = super.instanceId();
          Objects.requireNonNull(instanceId, "instanceId");
          this.instanceIdCache = instanceId;
          this.instanceIdBits |= 1L;
        }
      }
    }

    return this.instanceIdCache;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    } else {
      return another instanceof PrinterInfoImpl && this.equalTo((PrinterInfoImpl) another);
    }
  }

  private boolean equalTo(PrinterInfoImpl another) {
    return this.vendor.equals(another.vendor) && this.connectionType.equals(another.connectionType) && this.useSecureConnection == another.useSecureConnection && this.name.equals(another.name) && this.printerModel.equals(another.printerModel) && Objects.equals(this.bluetoothAddress, another.bluetoothAddress) && Objects.equals(this.networkMacAddress, another.networkMacAddress) && Objects.equals(this.serialNumber, another.serialNumber);
  }

  @Override
  public int hashCode() {
    int h = this.vendor.hashCode() + 172192 + 5381;
    h += (h << 5) + this.connectionType.hashCode();
    h = Boolean.hashCode(this.useSecureConnection) + (h << 5) + h;
    h = this.name.hashCode() + (h << 5) + h;
    h = this.printerModel.hashCode() + (h << 5) + h;
    h = Objects.hashCode(this.bluetoothAddress) + (h << 5) + h;
    h = Objects.hashCode(this.networkMacAddress) + (h << 5) + h;
    h = Objects.hashCode(this.serialNumber) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterInfo");
    helper.omitNullValues();
    helper.add("vendor", this.vendor);
    helper.add("connectionType", this.connectionType);
    helper.add("useSecureConnection", this.useSecureConnection);
    helper.add("name", this.name);
    helper.add("printerModel", this.printerModel);
    helper.add("bluetoothAddress", this.bluetoothAddress);
    helper.add("networkMacAddress", this.networkMacAddress);
    helper.add("serialNumber", this.serialNumber);
    return helper.toString();
  }

  @Generated(
      from = "PrinterInfo",
      generator = "Immutables"
  )
  public final class InitShim {
    public byte uuidState = 0;
    public String uuid;
    public byte createdAtState = 0;
    public Date createdAt;

    public final String getUuid() {
      if (this.uuidState == -1) {
        throw new IllegalStateException(this.buildInitError());
      } else {
        if (this.uuidState == 0) {
          this.uuidState = -1;
          String uuid = PrinterInfoImpl.super.uuid();
          Objects.requireNonNull(uuid, "uuid");
          this.uuid = uuid;
          this.uuidState = 1;
        }

        return this.uuid;
      }
    }

    public final Date getCreatedAt() {
      if (this.createdAtState == -1) {
        throw new IllegalStateException(this.buildInitError());
      } else {
        if (this.createdAtState == 0) {
          this.createdAtState = -1;
          Date createdAt = PrinterInfoImpl.super.createdAt();
          Objects.requireNonNull(createdAt, "createdAt");
          this.createdAt = createdAt;
          this.createdAtState = 1;
        }

        return this.createdAt;
      }
    }

    public final String buildInitError() {
      List<String> attributes = new ArrayList<>();
      if (this.uuidState == -1) {
        attributes.add("uuid");
      }

      if (this.createdAtState == -1) {
        attributes.add("createdAt");
      }

      return "Cannot build PrinterInfo, attribute initializers form cycle " + attributes;
    }
  }

  @Generated(
      from = "PrinterInfo",
      generator = "Immutables"
  )
  public static final class Builder {
    public long initBits = 63L;
    public String vendor;
    public PrinterConnectionType connectionType;
    public boolean useSecureConnection;
    public String name;
    public String printerModel;
    public String bluetoothAddress;
    public String networkMacAddress;
    public String serialNumber;
    public String type;
    public String ipAddress;
    public String firmwareVersion;
    public int printerImageResId;
    public final ImmutableMap.Builder<String, String> vendorAttributesBuilder = ImmutableMap.builder();
    public String uuid;
    public Date createdAt;

    public final Builder from(PrinterInfo instance) {
      Objects.requireNonNull(instance, "instance");
      this.vendor(instance.vendor());
      this.connectionType(instance.connectionType());
      this.useSecureConnection(instance.useSecureConnection());
      this.name(instance.name());
      this.printerModel(instance.printerModel());
      String bluetoothAddressValue = instance.bluetoothAddress();
      if (bluetoothAddressValue != null) {
        this.bluetoothAddress = bluetoothAddressValue;
      }

      String networkMacAddressValue = instance.networkMacAddress();
      if (networkMacAddressValue != null) {
        this.networkMacAddress = networkMacAddressValue;
      }

      String serialNumberValue = instance.serialNumber();
      if (serialNumberValue != null) {
        this.serialNumber = serialNumberValue;
      }

      String typeValue = instance.type();
      if (typeValue != null) {
        this.type = typeValue;
      }

      String ipAddressValue = instance.ipAddress();
      if (ipAddressValue != null) {
        this.ipAddress = ipAddressValue;
      }

      String firmwareVersionValue = instance.firmwareVersion();
      if (firmwareVersionValue != null) {
        this.firmwareVersion = firmwareVersionValue;
      }

      this.printerImageResId(instance.printerImageResId());
      this.vendorAttributesBuilder.putAll(instance.vendorAttributes().entrySet());
      String uuidValue = instance.uuid();
      Objects.requireNonNull(uuidValue, "uuid");
      this.uuid = uuidValue;
      Date createdAtValue = instance.createdAt();
      Objects.requireNonNull(createdAtValue, "createdAt");
      this.createdAt = createdAtValue;
      return this;
    }

    public final Builder vendor(String vendor) {
      Objects.requireNonNull(vendor, "vendor");
      this.vendor = vendor;
      this.initBits &= -2L;
      return this;
    }

    public final Builder connectionType(PrinterConnectionType connectionType) {
      Objects.requireNonNull(connectionType, "connectionType");
      this.connectionType = connectionType;
      this.initBits &= -3L;
      return this;
    }

    public final Builder useSecureConnection(boolean useSecureConnection) {
      this.useSecureConnection = useSecureConnection;
      this.initBits &= -5L;
      return this;
    }

    public final Builder name(String name) {
      Objects.requireNonNull(name, "name");
      this.name = name;
      this.initBits &= -9L;
      return this;
    }

    public final Builder printerModel(String printerModel) {
      Objects.requireNonNull(printerModel, "printerModel");
      this.printerModel = printerModel;
      this.initBits &= -17L;
      return this;
    }

    public final Builder printerImageResId(int printerImageResId) {
      this.printerImageResId = printerImageResId;
      this.initBits &= -33L;
      return this;
    }

    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
      return this;
    }

    public final Builder bluetoothAddress(String bluetoothAddress) {
      this.bluetoothAddress = bluetoothAddress;
      return this;
    }

    public final Builder networkMacAddress(String networkMacAddress) {
      this.networkMacAddress = networkMacAddress;
      return this;
    }

    public final Builder ipAddress(String ipAddress) {
      this.ipAddress = ipAddress;
      return this;
    }

    /** Written for homev2.PrinterHomeViewModel, which builds queue-only printers with these. */
    public final Builder type(String type) {
      this.type = type;
      return this;
    }

    public final Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public final Builder firmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
      return this;
    }

    public final PrinterInfoImpl build() {
      if (this.initBits != 0L) {
        List<String> attributes = new ArrayList<>();
        if ((this.initBits & 1L) != 0L) {
          attributes.add("vendor");
        }

        if ((this.initBits & 2L) != 0L) {
          attributes.add("connectionType");
        }

        if ((this.initBits & 4L) != 0L) {
          attributes.add("useSecureConnection");
        }

        if ((this.initBits & 8L) != 0L) {
          attributes.add("name");
        }

        if ((this.initBits & 16L) != 0L) {
          attributes.add("printerModel");
        }

        if ((this.initBits & 32L) != 0L) {
          attributes.add("printerImageResId");
        }

        throw new IllegalStateException("Cannot build PrinterInfo, some of required attributes are not set " + attributes);
      } else {
        return new PrinterInfoImpl(this);
      }
    }
  }
}
