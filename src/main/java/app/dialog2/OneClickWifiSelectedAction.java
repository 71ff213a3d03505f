/*
 * Describes a navigation action that passes a printer model, facility id and QR text, plus an
 * optional printer name and three flags, to the destination screen as a Bundle. The constructor
 * rejects nulls for the three required values and stores them in a map keyed by argument name.
 * getArguments copies every key into a Bundle and writes defaults for optional keys the map lacks.
 * The getters, equals, hashCode and toString all read the same map, so their results agree with
 * what the Bundle would hold.
 */
package app.dialog2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.valrerio.otter_merchant.R;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class OneClickWifiSelectedAction implements NavDirections {
    /**
     * Keys absent from this map fall back to defaults: a null printer name, show instruction true,
     * and both bluetooth flags false.
     */
    public final HashMap arguments;

    public OneClickWifiSelectedAction(CloudPrinterModel cloudPrinterModel, String facilityId, String qrText) {
        this.arguments = new HashMap();
        // Checks run in the order the arguments are stored, so the first null argument throws and
        // the later ones are never examined.
        if (cloudPrinterModel == null) {
            throw new IllegalArgumentException("Argument \"printer_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("printer_model", cloudPrinterModel);
        if (facilityId == null) {
            throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("facility_id", facilityId);
        if (qrText == null) {
            throw new IllegalArgumentException("Argument \"qr_text\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("qr_text", qrText);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("printer_model")) {
            CloudPrinterModel cloudPrinterModel = (CloudPrinterModel) this.arguments.get("printer_model");
            // The model class's type decides the Bundle call: if CloudPrinterModel implements
            // Parcelable it is stored as a Parcelable, otherwise as a Serializable, otherwise an
            // UnsupportedOperationException is thrown. A null value takes the Parcelable branch,
            // because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(CloudPrinterModel.class) || cloudPrinterModel == null) {
                bundle.putParcelable("printer_model", (Parcelable) Parcelable.class.cast(cloudPrinterModel));
            } else if (Serializable.class.isAssignableFrom(CloudPrinterModel.class)) {
                bundle.putSerializable("printer_model", (Serializable) Serializable.class.cast(cloudPrinterModel));
            } else {
                throw new UnsupportedOperationException(CloudPrinterModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("facility_id")) {
            bundle.putString("facility_id", (String) this.arguments.get("facility_id"));
        }
        if (this.arguments.containsKey("qr_text")) {
            bundle.putString("qr_text", (String) this.arguments.get("qr_text"));
        }
        // Each optional key is written whether or not the map holds it, using its default when
        // absent, so the receiving screen finds every key in the Bundle.
        if (this.arguments.containsKey("printer_name")) {
            bundle.putString("printer_name", (String) this.arguments.get("printer_name"));
        } else {
            bundle.putString("printer_name", null);
        }
        if (this.arguments.containsKey("show_instruction")) {
            bundle.putBoolean("show_instruction", ((Boolean) this.arguments.get("show_instruction")).booleanValue());
        } else {
            bundle.putBoolean("show_instruction", true);
        }
        if (this.arguments.containsKey("bluetooth_pairing")) {
            bundle.putBoolean("bluetooth_pairing", ((Boolean) this.arguments.get("bluetooth_pairing")).booleanValue());
        } else {
            bundle.putBoolean("bluetooth_pairing", false);
        }
        if (this.arguments.containsKey("bluetooth_fallback")) {
            bundle.putBoolean("bluetooth_fallback", ((Boolean) this.arguments.get("bluetooth_fallback")).booleanValue());
        } else {
            bundle.putBoolean("bluetooth_fallback", false);
        }
        return bundle;
    }

    /**
     * The getters read only the map; the boolean getters fall back to the defaults that getArguments
     * writes when their key is absent.
     */
    public CloudPrinterModel getPrinterModel() {
        return (CloudPrinterModel) this.arguments.get("printer_model");
    }

    public String getFacilityId() {
        return (String) this.arguments.get("facility_id");
    }

    public String getQrText() {
        return (String) this.arguments.get("qr_text");
    }

    public String getPrinterName() {
        return (String) this.arguments.get("printer_name");
    }

    public boolean isShowInstruction() {
        // Returns true unless the stored value is Boolean.FALSE, so an absent key yields true,
        // matching the default in getArguments.
        return !Boolean.FALSE.equals(this.arguments.get("show_instruction"));
    }

    public boolean isBluetoothPairing() {
        return Boolean.TRUE.equals(this.arguments.get("bluetooth_pairing"));
    }

    public boolean isBluetoothFallback() {
        return Boolean.TRUE.equals(this.arguments.get("bluetooth_fallback"));
    }

    @Override
    public int getActionId() {
        // Returns the resource id of this navigation action; hashCode adds the same constant.
        return R.id.action_oneClickPairingFailFragment_to_oneClickWifiSelectedFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OneClickWifiSelectedAction.class != obj.getClass()) {
            return false;
        }
        OneClickWifiSelectedAction oneClickWifiSelectedAction = (OneClickWifiSelectedAction) obj;
        // Each key is compared twice, first by whether both maps contain it and then by its value
        // through the getter. An action with show_instruction explicitly true is therefore not
        // equal to one lacking the key, even though both getters return true.
        if (this.arguments.containsKey("printer_model") != oneClickWifiSelectedAction.arguments.containsKey("printer_model")) {
            return false;
        }
        if (getPrinterModel() == null ? oneClickWifiSelectedAction.getPrinterModel() != null : !getPrinterModel().equals(oneClickWifiSelectedAction.getPrinterModel())) {
            return false;
        }
        if (this.arguments.containsKey("facility_id") != oneClickWifiSelectedAction.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() == null ? oneClickWifiSelectedAction.getFacilityId() != null : !getFacilityId().equals(oneClickWifiSelectedAction.getFacilityId())) {
            return false;
        }
        if (this.arguments.containsKey("qr_text") != oneClickWifiSelectedAction.arguments.containsKey("qr_text")) {
            return false;
        }
        if (getQrText() == null ? oneClickWifiSelectedAction.getQrText() != null : !getQrText().equals(oneClickWifiSelectedAction.getQrText())) {
            return false;
        }
        if (this.arguments.containsKey("printer_name") != oneClickWifiSelectedAction.arguments.containsKey("printer_name")) {
            return false;
        }
        if (getPrinterName() == null ? oneClickWifiSelectedAction.getPrinterName() != null : !getPrinterName().equals(oneClickWifiSelectedAction.getPrinterName())) {
            return false;
        }
        if (this.arguments.containsKey("show_instruction") != oneClickWifiSelectedAction.arguments.containsKey("show_instruction")) {
            return false;
        }
        if (isShowInstruction() != oneClickWifiSelectedAction.isShowInstruction()) {
            return false;
        }
        if (this.arguments.containsKey("bluetooth_pairing") != oneClickWifiSelectedAction.arguments.containsKey("bluetooth_pairing")) {
            return false;
        }
        if (isBluetoothPairing() != oneClickWifiSelectedAction.isBluetoothPairing()) {
            return false;
        }
        if (this.arguments.containsKey("bluetooth_fallback") != oneClickWifiSelectedAction.arguments.containsKey("bluetooth_fallback")) {
            return false;
        }
        if (isBluetoothFallback() != oneClickWifiSelectedAction.isBluetoothFallback()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the printer model's hash plus 31, then repeatedly multiplies by 31 and adds
        // the next getter's value, with null counting 0 and booleans 1 or 0. The action id is
        // added last, unscaled. Key presence is not hashed, which stays consistent with equals
        // because equal actions have equal getter values. For example, an absent show_instruction
        // still adds 1 before the next multiply.
        return (((((((((((((((getPrinterModel() != null ? getPrinterModel().hashCode() : 0) + 31) * 31) + (getFacilityId() != null ? getFacilityId().hashCode() : 0)) * 31) + (getQrText() != null ? getQrText().hashCode() : 0)) * 31) + (getPrinterName() != null ? getPrinterName().hashCode() : 0)) * 31) + (isShowInstruction() ? 1 : 0)) * 31) + (isBluetoothPairing() ? 1 : 0)) * 31) + (isBluetoothFallback() ? 1 : 0)) * 31) + R.id.action_oneClickPairingFailFragment_to_oneClickWifiSelectedFragment;
    }

    public String toString() {
        // Prints getter values rather than raw map contents, so absent flags appear with their
        // defaults.
        return "ActionOneClickPairingFailFragmentToOneClickWifiSelectedFragment(actionId=2131427539){printerModel=" + getPrinterModel() + ", facilityId=" + getFacilityId() + ", qrText=" + getQrText() + ", printerName=" + getPrinterName() + ", showInstruction=" + isShowInstruction() + ", bluetoothPairing=" + isBluetoothPairing() + ", bluetoothFallback=" + isBluetoothFallback() + "}";
    }
}
