/*
 * Describes a printer as an Immutables value type, so generated equality ignores the auxiliary
 * fields. EQUIVALENCE gives a looser match through shared hardware identifiers. The lazy
 * instanceId picks a single identifying string, and the parcel helpers carry values across Android
 * Parcelables.
 */
package com.zaldavan.android.print;

import android.os.Parcelable;

import androidx.annotation.Keep;

import androidx.annotation.DrawableRes;

import com.google.common.collect.ImmutableMap;

import com.google.common.base.Equivalence;
import android.text.TextUtils;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import org.immutables.value.Value;

import org.parceler.Parcels;

@Value.Immutable
@Value.Style(passAnnotations = DrawableRes.class)
@Keep
public abstract class PrinterInfo {
  public static final Equivalence<PrinterInfo> EQUIVALENCE =
      new Equivalence<>() {
        @Override
        public boolean doEquivalent(PrinterInfo a, PrinterInfo b) {
          // One matching identifier is enough. Only when all three differ does it fall back to
          // full equals. Two nulls count as a match under Objects.equals.
          if (!Objects.equals(a.serialNumber(), b.serialNumber())
              && !Objects.equals(a.bluetoothAddress(), b.bluetoothAddress())
              && !Objects.equals(a.networkMacAddress(), b.networkMacAddress())) {
            return a.equals(b);
          }
          return true;
        }

        @Override
        public int doHash(PrinterInfo printerInfo) {
          // The hash is constant because equivalent printers may differ in every field. Any
          // field-based hash would break consistency with doEquivalent.
          return 0;
        }
      };

  public static final String UNKNOWN = "Unknown";

  public abstract String bluetoothAddress();

  public abstract String networkMacAddress();

  public abstract String serialNumber();

  @Value.Auxiliary
  public abstract String type();

  @Value.Auxiliary
  public abstract String ipAddress();

  @Value.Auxiliary
  public abstract String firmwareVersion();

  public abstract String vendor();

  public abstract PrinterConnectionType connectionType();

  public abstract boolean useSecureConnection();

  public abstract String name();

  public abstract String printerModel();

  @DrawableRes
  @Value.Auxiliary
  public abstract int printerImageResId();

  @Value.Auxiliary
  public abstract ImmutableMap<String, String> vendorAttributes();

  /**
   * Filled once at build time when not set. Being auxiliary, it never affects equals.
   */
  @Value.Auxiliary
  @Value.Default
  public String uuid() {
    return UUID.randomUUID().toString();
  }

  @Value.Auxiliary
  @Value.Default
  public Date createdAt() {
    return Date.from(Instant.now());
  }

  /**
   * Computed on first call and then cached. It takes the first non-empty value in the order
   * serial, Bluetooth, IP, MAC. For example, an empty serial with Bluetooth "AA" gives "BT:AA".
   * With no identifier it falls back to uuid.
   */
  @Value.Lazy
  public String instanceId() {
    if (!TextUtils.isEmpty(serialNumber())) {
      return "S:" + serialNumber();
    } else if (!TextUtils.isEmpty(bluetoothAddress())) {
      return "BT:" + bluetoothAddress();
    } else if (!TextUtils.isEmpty(ipAddress())) {
      return "IP:" + ipAddress();
    } else if (!TextUtils.isEmpty(networkMacAddress())) {
      return "MAC:" + networkMacAddress();
    } else {
      return "LOCAL:" + uuid();
    }
  }

  // Equivalent when serial number, Bluetooth address or MAC address match, otherwise when equal
  public static boolean isEquivalent(PrinterInfo a, PrinterInfo b) {
    return EQUIVALENCE.equivalent(a, b);
  }

  public static Parcelable parcelize(PrinterInfo printerInfo) {
    return Parcels.wrap(new PrinterInfoParcel(printerInfo));
  }

  /**
   * Rebuilds the unwrapped value through the generated builder, so the result is a
   * PrinterInfoImpl.
   */
  public static PrinterInfo unparcelize(Parcelable parcelable) {
    return new PrinterInfoImpl.Builder()
        .from(Parcels.<PrinterInfo>unwrap(parcelable))
        .build();
  }
}
