/*
 * An immutable printer record matching a row of the printers table, convertible to and from the
 * print library's PrinterInfo. fromPrinterInfo copies library data into a record for storage, and
 * toPrinterInfo rebuilds a PrinterInfoImpl, looking up the model's image in PrinterRegistry.
 */
package app.print.printers;


import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterInfoImpl;
import com.zaldavan.android.print.PrinterModel;
import com.zaldavan.android.print.PrinterRegistry;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;

public final class Printer {

   public final PrinterConnectionType connectionType;
   public final Date createdAt;
   public final String firmwareVersion;
   public final String lastKnownIp;
   public final String name;
   /**
    * Set from the constructor's networkMacAddress parameter and written back as the builder's
    * networkMacAddress.
    */
   public final String network2MacAddress;
   public final String bluetoothAddress;
   public final String password;
   public final String model;
   public final String serialNumber;
   public final boolean useSecureConnection;
   public final String uuid;
   public final String vendor;
   public final Date updatedAt;


   public Printer(String uuid, String name, String model, String vendor, PrinterConnectionType connectionType, String password, boolean useSecureConnection, String lastKnownIp, String bluetoothAddress, String networkMacAddress, String serialNumber, String firmwareVersion, Date createdAt, Date updatedAt) {
      this.uuid = uuid;
      this.name = name;
      this.model = model;
      this.vendor = vendor;
      this.connectionType = connectionType;
      this.password = password;
      this.useSecureConnection = useSecureConnection;
      this.lastKnownIp = lastKnownIp;
      this.bluetoothAddress = bluetoothAddress;
      this.network2MacAddress = networkMacAddress;
      this.serialNumber = serialNumber;
      this.firmwareVersion = firmwareVersion;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
   }

   public static Printer fromPrinterInfo(PrinterInfo info) {
      // The password is set to an empty string and updatedAt to the current time instead of being
      // taken from info.
      return new Printer( info.uuid(), info.name(), info.printerModel(), info.vendor(), info.connectionType(), "", info.useSecureConnection(), info.ipAddress(), info.bluetoothAddress(), info.networkMacAddress(), info.serialNumber(), info.firmwareVersion(), info.createdAt(), Date.from( Instant.now()));
   }

   public final PrinterInfoImpl toPrinterInfo() {
      int imageResId = PrinterInfoImpl.ZERO;
      PrinterInfoImpl.Builder builder = new PrinterInfoImpl.Builder();
      String uuid = this.uuid;
      // A null uuid, or later a null createdAt, throws NullPointerException naming that field
      // before build runs.
      Objects.requireNonNull(uuid, "uuid");
      builder.uuid = uuid;
      builder.name(this.name);
      builder.vendor(this.vendor);
      String model = this.model;
      builder.printerModel(model);
      PrinterModel printerModel = PrinterRegistry.printers.get(model);
      // A model missing from PrinterRegistry gets image resource id 0.
      if (printerModel == null) {
         imageResId = 0;
      } else {
         imageResId = printerModel.imageResourceId();
      }

      builder.printerImageResId(imageResId);
      builder.connectionType(this.connectionType);
      builder.useSecureConnection(this.useSecureConnection);
      // The stored lastKnownIp becomes the builder's ipAddress.
      builder.ipAddress = this.lastKnownIp;
      builder.bluetoothAddress = this.bluetoothAddress;
      builder.networkMacAddress = this.network2MacAddress;
      builder.serialNumber = this.serialNumber;
      builder.firmwareVersion = this.firmwareVersion;
      Date createdAt = this.createdAt;
      Objects.requireNonNull(createdAt, "createdAt");
      builder.createdAt = createdAt;
      return builder.build();
   }
}
