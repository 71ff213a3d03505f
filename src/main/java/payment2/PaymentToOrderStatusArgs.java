/*
 * Navigation action from the payment screen to the order payment status screen, carrying its
 * arguments in a string map. The constructor checks and stores them, and getArguments copies them
 * into a Bundle for the destination. The value methods compare, hash and print them.
 */
package payment2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public final class PaymentToOrderStatusArgs implements NavDirections {
    public final HashMap values = new HashMap();

    /**
     * orderId, paymentType and paymentTypeValue must be non-null. callbackUrl and productName may
     * be null but are still stored, so all five keys are in the map after construction.
     */
    public PaymentToOrderStatusArgs(String orderId, String paymentType,
                                    String paymentTypeValue, String callbackUrl,
                                    String productName) {
        // Checks run in argument order, so with several nulls the exception names the first one;
        // the half-filled object is never returned.
        if (orderId == null) {
            throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
        }
        values.put("orderId", orderId);
        if (paymentType == null) {
            throw new IllegalArgumentException("Argument \"paymentType\" is marked as non-null but was passed a null value.");
        }
        values.put("paymentType", paymentType);
        if (paymentTypeValue == null) {
            throw new IllegalArgumentException("Argument \"paymentTypeValue\" is marked as non-null but was passed a null value.");
        }
        values.put("paymentTypeValue", paymentTypeValue);

        values.put("callbackUrl", callbackUrl);
        values.put("productName", productName);
    }

    @Override
    public int getActionId() {
        // Fixed action id from the navigation graph, the same for every instance.
        return R.id.action_paymentFragment_to_orderPaymentStatusFragment;
    }

    @Override
    public Bundle getArguments() {
        // Copies each key that is present, null values included, so the destination sees a null
        // string for an absent callback URL or product name rather than an absent key.
        Bundle __result = new Bundle();
        if (values.containsKey("orderId")) {
            String orderId = (String) values.get("orderId");
            __result.putString("orderId", orderId);
        }
        if (values.containsKey("paymentType")) {
            String paymentType = (String) values.get("paymentType");
            __result.putString("paymentType", paymentType);
        }
        if (values.containsKey("paymentTypeValue")) {
            String paymentTypeValue = (String) values.get("paymentTypeValue");
            __result.putString("paymentTypeValue", paymentTypeValue);
        }
        if (values.containsKey("callbackUrl")) {
            String callbackUrl = (String) values.get("callbackUrl");
            __result.putString("callbackUrl", callbackUrl);
        }
        if (values.containsKey("productName")) {
            String productName = (String) values.get("productName");
            __result.putString("productName", productName);
        }
        return __result;
    }

    /**
     * Getters cast the stored value to String and return null for a null optional argument.
     */
    public String getCallbackUrl() {
        return (String) values.get("callbackUrl");
    }

    public String getOrderId() {
        return (String) values.get("orderId");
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
        PaymentToOrderStatusArgs that = (PaymentToOrderStatusArgs) object;
        // For each of the five arguments in turn, compares key presence, then value, with null
        // equal only to null. The action id is not compared because it is the same for every
        // instance.
        if (values.containsKey("orderId") != that.values.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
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
        if (values.containsKey("callbackUrl") != that.values.containsKey("callbackUrl")) {
            return false;
        }
        if (getCallbackUrl() != null ? !getCallbackUrl().equals(that.getCallbackUrl()) : that.getCallbackUrl() != null) {
            return false;
        }
        if (values.containsKey("productName") != that.values.containsKey("productName")) {
            return false;
        }
        return getProductName() != null ? getProductName().equals(that.getProductName()) : that.getProductName() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getPaymentType() != null ? getPaymentType().hashCode() : 0);
        result = 31 * result + (getPaymentTypeValue() != null ? getPaymentTypeValue().hashCode() : 0);
        result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
        result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
        // The action id is folded in last; being constant, it changes every hash in the same way
        // and does not change which objects collide.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label names the action rather than this class and puts the action id before the
        // argument values.
        return "ActionPaymentFragmentToOrderPaymentStatusFragment(actionId=" + getActionId() + "){"
                + "orderId=" + getOrderId()
                + ", paymentType=" + getPaymentType()
                + ", paymentTypeValue=" + getPaymentTypeValue()
                + ", callbackUrl=" + getCallbackUrl()
                + ", productName=" + getProductName()
                + "}";
    }
}
