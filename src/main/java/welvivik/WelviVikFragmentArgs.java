/*
 * Parses and holds the screen's navigation arguments: a required non-null facility_id string and a
 * required non-null printer_info Parcelable, both kept in one map. fromBundle rejects a bundle
 * that lacks either key, or maps it to null, with IllegalArgumentException. The getters, equals,
 * hashCode and toString all read from that map.
 */
package welvivik;

import android.os.Bundle;
import android.os.Parcelable;


import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class WelviVikFragmentArgs implements NavArgs {
	public static WelviVikFragmentArgs fromBundle(Bundle bundle) {
		WelviVikFragmentArgs returnValue = new WelviVikFragmentArgs();
		// Setting this class's loader lets the bundle unmarshal the Parcelable stored under
		// printer_info.
		bundle.setClassLoader(WelviVikFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("facility_id")) {
			String facilityid_;
			facilityid_ = bundle.getString("facility_id");
			// containsKey alone is not enough, because a key that is present with a null value is
			// also rejected.
			if (facilityid_ == null) {
				throw new IllegalArgumentException("Argument \"facility_id\" is marked as non-null but was passed a null value.");
			}
			returnValue.arguments.put("facility_id", facilityid_);
		} else {
			throw new IllegalArgumentException("Required argument \"facility_id\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("printer_info")) {
			Parcelable printerInfo;
			if (Parcelable.class.isAssignableFrom(Parcelable.class) || Serializable.class.isAssignableFrom(Parcelable.class)) {
				printerInfo = (Parcelable) bundle.get("printer_info");
			} else {
				throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
			if (printerInfo == null) {
				throw new IllegalArgumentException("Argument \"printer_info\" is marked as non-null but was passed a null value.");
			}
			returnValue.arguments.put("printer_info", printerInfo);
		} else {
			throw new IllegalArgumentException("Required argument \"printer_info\" is missing and does not have an android:defaultValue");
		}
		return returnValue;
	}

	/**
	 * Only fromBundle fills this map; a directly constructed instance stays empty, so both getters
	 * return null.
	 */
	public final HashMap arguments = new HashMap();

	public final String getFacilityId() {
		return (String) arguments.get("facility_id");
	}

	public final Parcelable getPrinterInfo() {
		return (Parcelable) arguments.get("printer_info");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		WelviVikFragmentArgs that = (WelviVikFragmentArgs) object;
		// Key presence is compared before the values, so an instance lacking a key is not equal to
		// one that maps that key to null.
		if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
			return false;
		}
		if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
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
	public final int hashCode() {
		int _result = 1;
		// Worked example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; in
		// general it is 961 + 31 * the facilityId hash + the printerInfo hash.
		_result = 31 * _result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
		_result = 31 * _result + (getPrinterInfo() != null ? getPrinterInfo().hashCode() : 0);
		return _result;
	}

	@Override
	public final String toString() {
		return "WelviVikFragmentArgs{" + "facilityId=" + getFacilityId() + ", printerInfo=" + getPrinterInfo() + "}";
	}
}
