/*
 * Reads the payment screen's navigation arguments from a Bundle into a string map, with typed
 * getters and value-based equals, hashCode and toString. Four arguments are required and non-null.
 * The other four are optional and stored as null when absent, so after fromBundle each of the
 * eight keys is in the map.
 */
package payment2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PaymentFragmentArgs implements NavArgs {
    /**
     * Map keyed by argument name; getters cast each value to String, so storing anything else here
     * makes the matching getter throw ClassCastException.
     */
    public final HashMap values = new HashMap();

    public static PaymentFragmentArgs fromBundle(Bundle bundle) {
        PaymentFragmentArgs __result = new PaymentFragmentArgs();
        // Sets the class loader before reading so the bundle's contents unparcel with this app's
        // classes.
        bundle.setClassLoader(PaymentFragmentArgs.class.getClassLoader());
        // Required argument: a missing key and a null value both throw IllegalArgumentException.
        // fromBundle stops at the first failure in the order paymentType, paymentTypeValue,
        // entityId, entityType.
        if (bundle.containsKey("paymentType")) {
            String paymentType;
            paymentType = bundle.getString("paymentType");
            if (paymentType == null) {
                // Bundle.getString also returns null when the key holds a non-string value, so
                // that case lands here too.
                throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("paymentType", paymentType);
        } else {
            throw new IllegalArgumentException("Required argument \"paymentType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("paymentTypeValue")) {
            String paymentTypeValue;
            paymentTypeValue = bundle.getString("paymentTypeValue");
            if (paymentTypeValue == null) {
                throw new IllegalArgumentException("Argument \"paymentTypeValue\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("paymentTypeValue", paymentTypeValue);
        } else {
            throw new IllegalArgumentException("Required argument \"paymentTypeValue\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("entityId")) {
            String entityId;
            entityId = bundle.getString("entityId");
            if (entityId == null) {
                throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("entityId", entityId);
        } else {
            throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("entityType")) {
            String entityType;
            entityType = bundle.getString("entityType");
            if (entityType == null) {
                throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("entityType", entityType);
        } else {
            throw new IllegalArgumentException("Required argument \"entityType\" is missing and does not have an android:defaultValue");
        }
        // Optional argument: a missing key and a stored null both end up as a null value under the
        // key, so getCouponCode cannot tell them apart.
        if (bundle.containsKey("couponCode")) {
            String couponCode;
            couponCode = bundle.getString("couponCode");
            __result.values.put("couponCode", couponCode);
        } else {
            // Putting null keeps the key present, which the containsKey checks in equals depend
            // on.
            __result.values.put("couponCode", null);
        }
        if (bundle.containsKey("memo")) {
            String memo;
            memo = bundle.getString("memo");
            __result.values.put("memo", memo);
        } else {
            __result.values.put("memo", null);
        }
        if (bundle.containsKey("callbackUrl")) {
            String callbackUrl;
            callbackUrl = bundle.getString("callbackUrl");
            __result.values.put("callbackUrl", callbackUrl);
        } else {
            __result.values.put("callbackUrl", null);
        }
        if (bundle.containsKey("productName")) {
            String productName;
            productName = bundle.getString("productName");
            __result.values.put("productName", productName);
        } else {
            __result.values.put("productName", null);
        }
        // Example: a bundle holding only the four required strings yields a map of eight entries,
        // four of them null.
        return __result;
    }

    /**
     * Getters return null both for optional arguments left out and for any key absent from the
     * map.
     */
    public String getCallbackUrl() {
        return (String) values.get("callbackUrl");
    }

    public String getCouponCode() {
        return (String) values.get("couponCode");
    }

    public String getEntityId() {
        return (String) values.get("entityId");
    }

    public String getEntityType() {
        return (String) values.get("entityType");
    }

    public String getMemo() {
        return (String) values.get("memo");
    }

    public String getPaymentType() {
        return (String) values.get("paymentType");
    }

    public String getPaymentTypeValue() {
        return (String) values.get("paymentTypeValue");
    }

    public String getProductName() {
        return (String) values.get("productName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentFragmentArgs that = (PaymentFragmentArgs) object;
        // Each argument is compared by key presence first, then by value, with null equal only to
        // null; the first difference returns false.
        if (values.containsKey("paymentType") != that.values.containsKey("paymentType")) {
            return false;
        }
        if (getPaymentType() != null ? !getPaymentType().equals(that.getPaymentType()) : that.getPaymentType() != null) {
            return false;
        }
        if (values.containsKey("paymentTypeValue") != that.values.containsKey("paymentTypeValue")) {
            return false;
        }
        if (getPaymentTypeValue() != null ? !getPaymentTypeValue().equals(that.getPaymentTypeValue()) : that.getPaymentTypeValue() != null) {
            return false;
        }
        if (values.containsKey("entityId") != that.values.containsKey("entityId")) {
            return false;
        }
        if (getEntityId() != null ? !getEntityId().equals(that.getEntityId()) : that.getEntityId() != null) {
            return false;
        }
        if (values.containsKey("entityType") != that.values.containsKey("entityType")) {
            return false;
        }
        if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
            return false;
        }
        if (values.containsKey("couponCode") != that.values.containsKey("couponCode")) {
            return false;
        }
        if (getCouponCode() != null ? !getCouponCode().equals(that.getCouponCode()) : that.getCouponCode() != null) {
            return false;
        }
        if (values.containsKey("memo") != that.values.containsKey("memo")) {
            return false;
        }
        if (getMemo() != null ? !getMemo().equals(that.getMemo()) : that.getMemo() != null) {
            return false;
        }
        if (values.containsKey("callbackUrl") != that.values.containsKey("callbackUrl")) {
            return false;
        }
        if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
            return false;
        }
        if (values.containsKey("productName") != that.values.containsKey("productName")) {
            return false;
        }
        // The last value check returns its result directly instead of falling through to a final
        // true.
        return getProductName() != null ? getProductName().equals(that.getProductName()) : that.getProductName() == null;
    }

    @Override
    public int hashCode() {
        // Folds the eight values in the same order as equals, with 31 as multiplier and 0 for
        // null, so equal objects get equal hashes; key presence is not hashed.
        int result = 1;
        result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
        result = 31 * result + (getPaymentTypeValue() != null ? getPaymentTypeValue().hashCode() : 0);
        result = 31 * result + (getEntityId() != null ? getEntityId().hashCode() : 0);
        result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
        result = 31 * result + (getCouponCode() != null ? getCouponCode().hashCode() : 0);
        result = 31 * result + (getMemo() != null ? getMemo().hashCode() : 0);
        result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every argument in declaration order, with a null value shown as the word null.
        return "PaymentFragmentArgs{"
                + "paymentType=" + getPaymentType()
                + ", paymentTypeValue=" + getPaymentTypeValue()
                + ", entityId=" + getEntityId()
                + ", entityType=" + getEntityType()
                + ", couponCode=" + getCouponCode()
                + ", memo=" + getMemo()
                + ", callbackUrl=" + getCallbackUrl()
                + ", productName=" + getProductName()
                + "}";
    }
}
