/*
 * Reads the four required arguments of the connection-instructions screen out of a Bundle and
 * exposes them through typed getters. fromBundle checks vendor, model, facility id and connection
 * type in that order. It throws IllegalArgumentException for the first one that is missing or
 * null, so any object it returns holds all four. It uses the same key names as
 * NavigateToTalraRoAction, and its equals, hashCode and toString follow that class, minus the
 * action id.
 */
package printer.instructions;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.android.print.PrinterConnectionType;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PrinterConnectionInstructionsFragmentArgs implements NavArgs {
  /**
   * Only fromBundle fills this map. An instance made with the bare constructor has an empty map,
   * and all its getters return null.
   */
  public final HashMap arguments = new HashMap();

  public static PrinterConnectionInstructionsFragmentArgs fromBundle(Bundle bundle) {
    PrinterConnectionInstructionsFragmentArgs printerConnectionInstructionsFragmentArgs = new PrinterConnectionInstructionsFragmentArgs();
    // Sets the class loader so that bundle.get can unmarshal Parcelable or Serializable values
    // whose classes belong to the app.
    bundle.setClassLoader(PrinterConnectionInstructionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("printer_vendor")) {
      // Absent keys and null values are kept apart: an absent key throws the "missing" message,
      // while a present key holding null throws the "non-null" message.
      String string = bundle.getString("printer_vendor");
      if (string != null) {
        printerConnectionInstructionsFragmentArgs.arguments.put("printer_vendor", string);
        if (bundle.containsKey("printer_model")) {
          String string2 = bundle.getString("printer_model");
          if (string2 != null) {
            printerConnectionInstructionsFragmentArgs.arguments.put("printer_model", string2);
            if (bundle.containsKey("facility_id")) {
              String string3 = bundle.getString("facility_id");
              if (string3 != null) {
                printerConnectionInstructionsFragmentArgs.arguments.put("facility_id", string3);
                if (bundle.containsKey("connection_type")) {
                  // The check is on the declared type, not the stored value; an enum is
                  // Serializable, so it passes.
                  if (Parcelable.class.isAssignableFrom(PrinterConnectionType.class) || Serializable.class.isAssignableFrom(PrinterConnectionType.class)) {
                    // Throws ClassCastException if the stored value is of another type.
                    PrinterConnectionType printerConnectionType = (PrinterConnectionType) bundle.get("connection_type");
                    if (printerConnectionType != null) {
                      printerConnectionInstructionsFragmentArgs.arguments.put("connection_type", printerConnectionType);
                      // This is the only successful exit, reached only after all four values are
                      // stored.
                      return printerConnectionInstructionsFragmentArgs;
                    } else {
                      throw new IllegalArgumentException("Argument \"connection_type\" is marked as non-null but was passed a null value.");
                    }
                  }
                  // Thrown only if PrinterConnectionType implements neither Parcelable nor
                  // Serializable.
                  throw new UnsupportedOperationException(PrinterConnectionType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                throw new IllegalArgumentException("Required argument \"connection_type\" is missing and does not have an android:defaultValue");
              }
              throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
          }
          throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
      }
      throw new IllegalArgumentException("Argument \"printer_vendor\" is marked as non-null but was passed a null value.");
    }
    // Each throw closes an outer check, so the messages appear in reverse order of the checks;
    // this last one is for a missing vendor key.
    throw new IllegalArgumentException("Required argument \"printer_vendor\" is missing and does not have an android:defaultValue");
  }

  public PrinterConnectionType getConnectionType() {
    return (PrinterConnectionType) this.arguments.get("connection_type");
  }

  public String getFacilityId() {
    return (String) this.arguments.get("facility_id");
  }

  public String getPrinterModel() {
    return (String) this.arguments.get("printer_model");
  }

  public String getPrinterVendor() {
    return (String) this.arguments.get("printer_vendor");
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || PrinterConnectionInstructionsFragmentArgs.class != obj.getClass()) {
      return false;
    }
    PrinterConnectionInstructionsFragmentArgs printerConnectionInstructionsFragmentArgs = (PrinterConnectionInstructionsFragmentArgs) obj;
    // Compares key presence and then value for each of the four keys, so an absent key and a null
    // value count as different.
    if (this.arguments.containsKey("printer_vendor") != printerConnectionInstructionsFragmentArgs.arguments.containsKey("printer_vendor")) {
      return false;
    }
    if (getPrinterVendor() != null ? !getPrinterVendor().equals(printerConnectionInstructionsFragmentArgs.getPrinterVendor()) : printerConnectionInstructionsFragmentArgs.getPrinterVendor() != null) {
      return false;
    }
    if (this.arguments.containsKey("printer_model") != printerConnectionInstructionsFragmentArgs.arguments.containsKey("printer_model")) {
      return false;
    }
    if (getPrinterModel() != null ? !getPrinterModel().equals(printerConnectionInstructionsFragmentArgs.getPrinterModel()) : printerConnectionInstructionsFragmentArgs.getPrinterModel() != null) {
      return false;
    }
    if (this.arguments.containsKey("facility_id") != printerConnectionInstructionsFragmentArgs.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(printerConnectionInstructionsFragmentArgs.getFacilityId()) : printerConnectionInstructionsFragmentArgs.getFacilityId() != null) {
      return false;
    }
    if (this.arguments.containsKey("connection_type") != printerConnectionInstructionsFragmentArgs.arguments.containsKey("connection_type")) {
      return false;
    }
    if (getConnectionType() != null) {
      return getConnectionType().equals(printerConnectionInstructionsFragmentArgs.getConnectionType());
    }
    return printerConnectionInstructionsFragmentArgs.getConnectionType() == null;
  }

  public int hashCode() {
    // Uses the same 31-fold starting from 1 as the action class, without the action id. Worked
    // example: an instance made by the bare constructor, with all four values null, hashes to
    // 31*31*31*31 = 923521.
    int hashCode = (((((((getPrinterVendor() != null ? getPrinterVendor().hashCode() : 0) + 31) * 31) + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0)) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getConnectionType() != null ? getConnectionType().hashCode() : 0);
    return hashCode;
  }

  public String toString() {
    return "PrinterConnectionInstructionsFragmentArgs{printerVendor=" + getPrinterVendor() + ", printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", connectionType=" + getConnectionType() + "}";
  }
}
