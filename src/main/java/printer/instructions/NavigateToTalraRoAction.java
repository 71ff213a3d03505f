/*
 * Builds a navigation action that carries four required arguments from the connection-instructions
 * screen to another destination: printer vendor, printer model, facility id and connection type.
 * The constructor checks each argument for null in a fixed order, stores it in the arguments map,
 * and throws IllegalArgumentException naming the first null one. getArguments copies the map into
 * a new Bundle. Strings are written directly, and the connection type is written as Parcelable or
 * Serializable depending on which interface its class implements. equals, hashCode and toString
 * all read the same map through the getters.
 */
package printer.instructions;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.android.print.PrinterConnectionType;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class NavigateToTalraRoAction implements NavDirections {
  /**
   * Keys are the bundle key names. The values are Strings, except "connection_type", which holds a
   * PrinterConnectionType. The getters cast on read, so a value of another type under a key fails
   * only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public NavigateToTalraRoAction(String printerVendor, String printerModel, String facilityId, PrinterConnectionType printerConnectionType) {
    // Checks run vendor, model, facility id, connection type, and the first null throws. For
    // example, a null model throws after only "printer_vendor" has been stored.
    if (printerVendor != null) {
      this.arguments.put("printer_vendor", printerVendor);
      if (printerModel != null) {
        this.arguments.put("printer_model", printerModel);
        if (facilityId != null) {
          this.arguments.put("facility_id", facilityId);
          if (printerConnectionType != null) {
            this.arguments.put("connection_type", printerConnectionType);
            return;
          }
          throw new IllegalArgumentException("Argument \"connection_type\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
    }
    throw new IllegalArgumentException("Argument \"printer_vendor\" is marked as non-null but was passed a null value.");
  }

  @Override
  public int getActionId() {
    // The navigation controller resolves this resource id to find the destination.
    return R.id.action_printerConnectionInstructionsFragment_to_talraRoFragment;
  }

  @Override
  public Bundle getArguments() {
    // Each call returns a new Bundle, and keys absent from the map are left out of it.
    Bundle bundle = new Bundle();
    if (this.arguments.containsKey("printer_vendor")) {
      bundle.putString("printer_vendor", (String) this.arguments.get("printer_vendor"));
    }
    if (this.arguments.containsKey("printer_model")) {
      bundle.putString("printer_model", (String) this.arguments.get("printer_model"));
    }
    if (this.arguments.containsKey("facility_id")) {
      bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
    }
    if (this.arguments.containsKey("connection_type")) {
      PrinterConnectionType printerConnectionType = (PrinterConnectionType) this.arguments.get("connection_type");
      // The branch depends on the class, not on the value. A null value also takes the Parcelable
      // branch, where casting null succeeds and null is stored. An enum that is not Parcelable is
      // Serializable, so it takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(PrinterConnectionType.class) || printerConnectionType == null) {
        bundle.putParcelable("connection_type", (Parcelable) Parcelable.class.cast(printerConnectionType));
      } else if (Serializable.class.isAssignableFrom(PrinterConnectionType.class)) {
        bundle.putSerializable("connection_type", (Serializable) Serializable.class.cast(printerConnectionType));
      } else {
        // Reached only if PrinterConnectionType implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(PrinterConnectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return bundle;
  }

  public PrinterConnectionType getConnectionType() {
    // Returns null only if the key is absent, which cannot happen once the constructor has
    // returned.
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
    if (obj == null || NavigateToTalraRoAction.class != obj.getClass()) {
      return false;
    }
    NavigateToTalraRoAction navigateToTalraRoAction = (NavigateToTalraRoAction) obj;
    // Key presence is compared before the value, so a missing key and a key mapped to null are
    // unequal even though both getters return null.
    if (this.arguments.containsKey("printer_vendor") != navigateToTalraRoAction.arguments.containsKey("printer_vendor")) {
      return false;
    }
    if (getPrinterVendor() != null ? !getPrinterVendor().equals(navigateToTalraRoAction.getPrinterVendor()) : navigateToTalraRoAction.getPrinterVendor() != null) {
      return false;
    }
    if (this.arguments.containsKey("printer_model") != navigateToTalraRoAction.arguments.containsKey("printer_model")) {
      return false;
    }
    if (getPrinterModel() != null ? !getPrinterModel().equals(navigateToTalraRoAction.getPrinterModel()) : navigateToTalraRoAction.getPrinterModel() != null) {
      return false;
    }
    if (this.arguments.containsKey("facility_id") != navigateToTalraRoAction.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(navigateToTalraRoAction.getFacilityId()) : navigateToTalraRoAction.getFacilityId() != null) {
      return false;
    }
    if (this.arguments.containsKey("connection_type") != navigateToTalraRoAction.arguments.containsKey("connection_type")) {
      return false;
    }
    if (getConnectionType() != null) {
      return getConnectionType().equals(navigateToTalraRoAction.getConnectionType());
    }
    return navigateToTalraRoAction.getConnectionType() == null;
  }

  public int hashCode() {
    // Folds the four values with multiplier 31, starting from 1, with null counting as 0, and then
    // adds the action id. Integer overflow wraps silently, which is harmless for hashing.
    return ((((((((getPrinterVendor() != null ? getPrinterVendor().hashCode() : 0) + 31) * 31) + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0)) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getConnectionType() != null ? getConnectionType().hashCode() : 0)) * 31 + R.id.action_printerConnectionInstructionsFragment_to_talraRoFragment;
  }

  public String toString() {
    return "ActionPrinterConnectionInstructionsFragmentToTalraRoFragment(actionId=2131427562){printerVendor=" + getPrinterVendor() + ", printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", connectionType=" + getConnectionType() + "}";
  }
}
