/*
 * Unpacks navigation arguments for a printer details screen from a Bundle into a string-keyed map
 * and exposes each one through a typed getter. fromBundle fills the map: seven optional string or
 * string-array entries are copied, or set to null when absent, while printer_info is required and
 * must be non-null. equals, hashCode and toString all read back through the getters, so they
 * compare and print exactly the values callers see. Each getter's cast relies on fromBundle having
 * stored the matching type under that key.
 */
package printer.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class PrinterDetailsFragmentArgs implements NavArgs {
  /**
   * After fromBundle, all eight keys are present, some possibly with null values. The map is
   * public and raw, so anything put into it directly skips the checks in fromBundle and can make a
   * getter's cast fail.
   */
  public final HashMap arguments=new HashMap();

  public static PrinterDetailsFragmentArgs fromBundle(Bundle bundle) {
    PrinterDetailsFragmentArgs result=new PrinterDetailsFragmentArgs();
    // Sets the loader used to unmarshal the Parcelable under printer_info, so its class resolves
    // with the app's classes rather than the framework's.
    bundle.setClassLoader(PrinterDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("operation")) {
      String operation;
      operation=bundle.getString("operation");
      result.arguments.put("operation",operation);
    }
    else {
      // An absent key is stored as an explicit null, so the getter returns null and the key still
      // counts as present in equals.
      result.arguments.put("operation",null);
    }
    if (bundle.containsKey("facility_id")) {
      String facilityId;
      facilityId=bundle.getString("facility_id");
      result.arguments.put("facility_id",facilityId);
    }
    else {
      result.arguments.put("facility_id",null);
    }
    if (bundle.containsKey("facility_name")) {
      String facilityName;
      facilityName=bundle.getString("facility_name");
      result.arguments.put("facility_name",facilityName);
    }
    else {
      result.arguments.put("facility_name",null);
    }
    if (bundle.containsKey("facility_locale")) {
      String facilityLocale;
      facilityLocale=bundle.getString("facility_locale");
      result.arguments.put("facility_locale",facilityLocale);
    }
    else {
      result.arguments.put("facility_locale",null);
    }
    if (bundle.containsKey("print_queue_id")) {
      String printQueueId;
      printQueueId=bundle.getString("print_queue_id");
      result.arguments.put("print_queue_id",printQueueId);
    }
    else {
      result.arguments.put("print_queue_id",null);
    }
    if (bundle.containsKey("printer_name")) {
      String printerName;
      printerName=bundle.getString("printer_name");
      result.arguments.put("printer_name",printerName);
    }
    else {
      result.arguments.put("printer_name",null);
    }
    if (bundle.containsKey("queue_ids")) {
      String[] queueIds;
      // Bundle.getStringArray returns null when the stored value is not a String array, so a
      // mistyped entry ends up as null rather than throwing.
      queueIds=bundle.getStringArray("queue_ids");
      result.arguments.put("queue_ids",queueIds);
    }
    else {
      result.arguments.put("queue_ids",null);
    }
    // printer_info has no default, so a Bundle without it cannot produce an instance at all.
    if (!bundle.containsKey("printer_info")) {
      throw new IllegalArgumentException("Required argument \"printer_info\" is missing and does not have an android:defaultValue");
    }
    if (!Parcelable.class.isAssignableFrom(Parcelable.class)&&!Serializable.class.isAssignableFrom(Parcelable.class)) {
      throw new UnsupportedOperationException(Parcelable.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
    }
    Parcelable printerInfo;
    // Bundle.get returns Object, so a value that is not a Parcelable throws ClassCastException
    // here. A key present with a null value passes the check above but is rejected just below.
    printerInfo=(Parcelable)bundle.get("printer_info");
    if (printerInfo==null) {
      throw new IllegalArgumentException("Argument \"printer_info\" is marked as non-null but was passed a null value.");
    }
    result.arguments.put("printer_info",printerInfo);
    return result;
  }

  public String getOperation() {
    return (String)arguments.get("operation");
  }

  public String getFacilityId() {
    return (String)arguments.get("facility_id");
  }

  public String getFacilityName() {
    return (String)arguments.get("facility_name");
  }

  public String getFacilityLocale() {
    return (String)arguments.get("facility_locale");
  }

  public String getPrintQueueId() {
    return (String)arguments.get("print_queue_id");
  }

  public String getPrinterName() {
    return (String)arguments.get("printer_name");
  }

  public String[] getQueueIds() {
    return (String[])arguments.get("queue_ids");
  }

  public Parcelable getPrinterInfo() {
    return (Parcelable)arguments.get("printer_info");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
    return false;
    }
    PrinterDetailsFragmentArgs that = (PrinterDetailsFragmentArgs) object;
    
    // Key presence is compared before values because a missing key and a stored null both make the
    // getter return null; this check keeps the two cases distinct.
    if (arguments.containsKey("operation") != that.arguments.containsKey("operation")) {
      return false;
    }
    if (getOperation() != null ? !getOperation().equals(that.getOperation()) : that.getOperation() != null) {
      return false;
    }
    if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
      return false;
    }
    if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
      return false;
    }
    if (arguments.containsKey("facility_name") != that.arguments.containsKey("facility_name")) {
      return false;
    }
    if (getFacilityName() != null ? !getFacilityName().equals(that.getFacilityName()) : that.getFacilityName() != null) {
      return false;
    }
    if (arguments.containsKey("facility_locale") != that.arguments.containsKey("facility_locale")) {
      return false;
    }
    if (getFacilityLocale() != null ? !getFacilityLocale().equals(that.getFacilityLocale()) : that.getFacilityLocale() != null) {
      return false;
    }
    if (arguments.containsKey("print_queue_id") != that.arguments.containsKey("print_queue_id")) {
      return false;
    }
    if (getPrintQueueId() != null ? !getPrintQueueId().equals(that.getPrintQueueId()) : that.getPrintQueueId() != null) {
      return false;
    }
    if (arguments.containsKey("printer_name") != that.arguments.containsKey("printer_name")) {
      return false;
    }
    if (getPrinterName() != null ? !getPrinterName().equals(that.getPrinterName()) : that.getPrinterName() != null) {
      return false;
    }
    if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) {
      return false;
    }
    // Arrays.equals compares element by element, so two separate arrays holding {"a", "b"} count
    // as equal, which reference equality would not give.
    if (getQueueIds() != null ? !Arrays.equals(getQueueIds(), that.getQueueIds()) : that.getQueueIds() != null) {
      return false;
    }
    if (arguments.containsKey("printer_info") != that.arguments.containsKey("printer_info")) {
      return false;
    }
    if (getPrinterInfo() != null ? !getPrinterInfo().equals(that.getPrinterInfo()) : that.getPrinterInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each field with a factor of 31, using 0 for null, in the same order
    // equals checks them. With all eight fields null, the result is 31^8, which wraps in int
    // arithmetic to -1807454463.
    int result = 1;
    result = 31 * result + (getOperation() != null ? getOperation().hashCode() : 0);
    result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
    result = 31 * result + (getFacilityName() != null ? getFacilityName().hashCode() : 0);
    result = 31 * result + (getFacilityLocale() != null ? getFacilityLocale().hashCode() : 0);
    result = 31 * result + (getPrintQueueId() != null ? getPrintQueueId().hashCode() : 0);
    result = 31 * result + (getPrinterName() != null ? getPrinterName().hashCode() : 0);
    // Arrays.hashCode gives 0 for a null array and hashes by contents, which keeps it consistent
    // with the Arrays.equals comparison in equals.
    result = 31 * result + Arrays.hashCode(getQueueIds());
    result = 31 * result + (getPrinterInfo() != null ? getPrinterInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Concatenating queueIds prints the array's type-and-identity form rather than its elements.
    // The other fields print through String.valueOf, so nulls appear as "null".
    return "PrinterDetailsFragmentArgs{"
        + "operation=" + getOperation()
        + ", facilityId=" + getFacilityId()
        + ", facilityName=" + getFacilityName()
        + ", facilityLocale=" + getFacilityLocale()
        + ", printQueueId=" + getPrintQueueId()
        + ", printerName=" + getPrinterName()
        + ", queueIds=" + getQueueIds()
        + ", printerInfo=" + getPrinterInfo()
        + "}";
  }
}
