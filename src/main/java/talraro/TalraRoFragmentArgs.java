/*
 * Parses the four arguments of the printer screen from a Bundle: printer vendor, printer model,
 * facility id and connection type. fromBundle checks them in that order and stops at the first one
 * that is missing or null, so any instance it returns holds all four. The getters read the shared
 * map, and equals, hashCode and toString are built from those getters.
 */
package talraro;

import android.os.Bundle;
import android.os.Parcelable;


import com.zaldavan.android.print.PrinterConnectionType;

import java.io.Serializable;
import java.util.HashMap;

public final class TalraRoFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Filled by fromBundle. The implicit constructor leaves the map empty, and in that case every
     * getter returns null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each required argument is read, checked for null and stored before the next one is looked
     * at, and each gets its own message for a missing key and for a null value. For example, if
     * printer_vendor is present but printer_model is missing, the vendor is stored and the call
     * then throws the printer_model message.
     */
    public static TalraRoFragmentArgs fromBundle(Bundle bundle) {
        TalraRoFragmentArgs talraRoFragmentArgs = new TalraRoFragmentArgs();
        // Set before any read, so that the connection type object is unparcelled with this class's
        // loader.
        bundle.setClassLoader(TalraRoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("printer_vendor")) {
            String string = bundle.getString("printer_vendor");
            if (string != null) {
                talraRoFragmentArgs.arguments.put("printer_vendor", string);
                if (bundle.containsKey("printer_model")) {
                    String string2 = bundle.getString("printer_model");
                    if (string2 != null) {
                        talraRoFragmentArgs.arguments.put("printer_model", string2);
                        if (bundle.containsKey("facility_id")) {
                            String string3 = bundle.getString("facility_id");
                            if (string3 != null) {
                                talraRoFragmentArgs.arguments.put("facility_id", string3);
                                if (bundle.containsKey("connection_type")) {
                                    // The type check runs before the value is read. It passes if
                                    // PrinterConnectionType implements Parcelable or Serializable;
                                    // otherwise the call throws UnsupportedOperationException even
                                    // though the key is present.
                                    if (Parcelable.class.isAssignableFrom(PrinterConnectionType.class) || Serializable.class.isAssignableFrom(PrinterConnectionType.class)) {
                                        // bundle.get returns the stored object without a type, so
                                        // it is cast here. A value of another type would make the
                                        // cast throw ClassCastException.
                                        PrinterConnectionType printerConnectionType = (PrinterConnectionType) bundle.get("connection_type");
                                        if (printerConnectionType != null) {
                                            talraRoFragmentArgs.arguments.put("connection_type", printerConnectionType);
                                        } else {
                                            throw new IllegalArgumentException("Argument \"connection_type\" is marked as non-null but was passed a null value.");
                                        }
                                    } else {
                                        throw new UnsupportedOperationException(PrinterConnectionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Required argument \"connection_type\" is missing and does not have an android:defaultValue");
                                }
                            } else {
                                throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"printer_model\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"printer_vendor\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"printer_vendor\" is missing and does not have an android:defaultValue");
        }
        // Reached only after all four arguments have been stored.
        return talraRoFragmentArgs;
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

    /**
     * Uses the same order as fromBundle: vendor, model, facility id, then connection type. Each is
     * compared by key presence and then by value, with null-safe equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || getClass() != obj.getClass())) {
            TalraRoFragmentArgs talraRoFragmentArgs = (TalraRoFragmentArgs) obj;
            if (this.arguments.containsKey("printer_vendor") != talraRoFragmentArgs.arguments.containsKey("printer_vendor")) {
                return false;
            }
            if (getPrinterVendor() != null) {
                if (!getPrinterVendor().equals(talraRoFragmentArgs.getPrinterVendor())) {
                    return false;
                }
            } else if (talraRoFragmentArgs.getPrinterVendor() != null) {
                return false;
            }
            if (this.arguments.containsKey("printer_model") != talraRoFragmentArgs.arguments.containsKey("printer_model")) {
                return false;
            }
            if (getPrinterModel() != null) {
                if (!getPrinterModel().equals(talraRoFragmentArgs.getPrinterModel())) {
                    return false;
                }
            } else if (talraRoFragmentArgs.getPrinterModel() != null) {
                return false;
            }
            if (this.arguments.containsKey("facility_id") != talraRoFragmentArgs.arguments.containsKey("facility_id")) {
                return false;
            }
            if (getFacilityId() != null) {
                if (!getFacilityId().equals(talraRoFragmentArgs.getFacilityId())) {
                    return false;
                }
            } else if (talraRoFragmentArgs.getFacilityId() != null) {
                return false;
            }
            if (this.arguments.containsKey("connection_type") != talraRoFragmentArgs.arguments.containsKey("connection_type")) {
                return false;
            }
            if (getConnectionType() != null) {
                if (!getConnectionType().equals(talraRoFragmentArgs.getConnectionType())) {
                    return false;
                }
            } else if (talraRoFragmentArgs.getConnectionType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Multiplies by 31 between fields and adds no action id. For an empty instance every field
        // counts as 0, which gives 31 * 31 * 31 * 31 = 923521.
        return (((((((getPrinterVendor() != null ? getPrinterVendor().hashCode() : 0) + 31) * 31) + (getPrinterModel() != null ? getPrinterModel().hashCode() : 0)) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getConnectionType() != null ? getConnectionType().hashCode() : 0);
    }

    public String toString() {
        // Prints the four values through the getters, so an absent value shows as null.
        return "TalraRoFragmentArgs{printerVendor=" + getPrinterVendor() + ", printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", connectionType=" + getConnectionType() + "}";
    }
}
