/*
 * Models a nested JSON object, PrinterSpec holding Product with PrinterFirmVersion and SerialNo,
 * and lifts those two strings to top-level accessors. Immutables generates the immutable
 * implementation, and the Gson annotation generates the adapters for these keys.
 */
package com.epson.epos2.printer;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Enclosing
public abstract class EpsonExtendedFirmwareInfo {
    /**
     * Derived values are computed once at build time by walking printerSpec().product(); a null
     * result makes the build fail.
     */
    @Value.Derived
    public String serialNumber() {
        return printerSpec().product().serialNumber();
    }

    @Value.Derived
    public String firmwareVersion() {
        return printerSpec().product().printerFirmwareVersion();
    }

    @Value.Immutable(copy = false)
    public interface PrinterSpec {
        @SerializedName("Product")
        Product product();

        @Value.Immutable(copy = false)
        interface Product {
            @SerializedName("PrinterFirmVersion")
            String printerFirmwareVersion();

            @SerializedName("SerialNo")
            String serialNumber();
        }
    }

    @SerializedName("PrinterSpec")
    public abstract PrinterSpec printerSpec();
}
