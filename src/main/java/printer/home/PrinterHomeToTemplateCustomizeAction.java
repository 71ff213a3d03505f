/*
 * Describes the navigation step from the printer home screen to template customisation, carrying
 * facility, template, queue, locale, store and app version values. The constructor writes all six
 * of its parameters into the arguments map, nulls included, and rejects null for the three
 * required ones. getArguments then copies the keys that are present into a Bundle. queue_ids has
 * no constructor parameter and is always written to the Bundle, as null unless a caller adds it to
 * the public map. equals and hashCode compare arrays by content.
 */
package printer.home;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.Arrays;
import java.util.HashMap;

public final class PrinterHomeToTemplateCustomizeAction implements NavDirections {
    /**
     * Public and mutable: callers can add or replace entries after construction, and the getters,
     * getArguments, equals and hashCode all read the current contents.
     */
    public final HashMap arguments;

    /**
     * Nullable parameters are still put, so their keys exist even when the value is null. Null
     * checks run in parameter order: with both the template id and store_ids null, the template id
     * error is the one thrown.
     */
    public PrinterHomeToTemplateCustomizeAction(@Nullable String facility_id, @NonNull String current_customer_template_id, @Nullable String queue_id, @Nullable String locale, @NonNull String[] store_ids, @NonNull String app_version) {
        this.arguments = new HashMap();
        arguments.put("facility_id", facility_id);
        if (current_customer_template_id == null) {
            throw new IllegalArgumentException("Argument \"current_customer_template_id\" is marked as non-null but was passed a null value.");
        }
        arguments.put("current_customer_template_id", current_customer_template_id);
        arguments.put("queue_id", queue_id);
        arguments.put("locale", locale);
        if (store_ids == null) {
            throw new IllegalArgumentException("Argument \"store_ids\" is marked as non-null but was passed a null value.");
        }
        arguments.put("store_ids", store_ids);
        if (app_version == null) {
            throw new IllegalArgumentException("Argument \"app_version\" is marked as non-null but was passed a null value.");
        }
        arguments.put("app_version", app_version);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Each key is copied only if present. After construction all six constructor keys are
        // present, so the Bundle carries them, with null strings for unset optional values.
        Bundle __result = new Bundle();
        if (arguments.containsKey("facility_id")) {
            String facilityId = (String) arguments.get("facility_id");
            __result.putString("facility_id", facilityId);
        }
        if (arguments.containsKey("current_customer_template_id")) {
            String currentCustomerTemplateId = (String) arguments.get("current_customer_template_id");
            __result.putString("current_customer_template_id", currentCustomerTemplateId);
        }
        if (arguments.containsKey("queue_id")) {
            String queueId = (String) arguments.get("queue_id");
            __result.putString("queue_id", queueId);
        }
        if (arguments.containsKey("locale")) {
            String locale = (String) arguments.get("locale");
            __result.putString("locale", locale);
        }
        if (arguments.containsKey("store_ids")) {
            String[] storeIds = (String[]) arguments.get("store_ids");
            __result.putStringArray("store_ids", storeIds);
        }
        if (arguments.containsKey("app_version")) {
            String appVersion = (String) arguments.get("app_version");
            __result.putString("app_version", appVersion);
        }
        // This else branch writes a null array unless a caller put queue_ids into arguments
        // directly.
        if (arguments.containsKey("queue_ids")) {
            String[] queueIds = (String[]) arguments.get("queue_ids");
            __result.putStringArray("queue_ids", queueIds);
        } else {
            __result.putStringArray("queue_ids", null);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        // The same id is the last term of hashCode and appears in toString.
        return R.id.action_printerHomeFragment_to_prileRiaCustomizeNavGraph;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PrinterHomeToTemplateCustomizeAction that = (PrinterHomeToTemplateCustomizeAction) object;
        // Presence is compared before the value for each key, since a getter returns null both for
        // a missing key and for a stored null.
        if (arguments.containsKey("facility_id") != that.arguments.containsKey("facility_id")) {
            return false;
        }
        if (getFacilityId() != null ? !getFacilityId().equals(that.getFacilityId()) : that.getFacilityId() != null) {
            return false;
        }
        if (arguments.containsKey("current_customer_template_id") != that.arguments.containsKey("current_customer_template_id")) {
            return false;
        }
        if (getCurrentCustomerTemplateId() != null ? !getCurrentCustomerTemplateId().equals(that.getCurrentCustomerTemplateId()) : that.getCurrentCustomerTemplateId() != null) {
            return false;
        }
        if (arguments.containsKey("queue_id") != that.arguments.containsKey("queue_id")) {
            return false;
        }
        if (getQueueId() != null ? !getQueueId().equals(that.getQueueId()) : that.getQueueId() != null) {
            return false;
        }
        if (arguments.containsKey("locale") != that.arguments.containsKey("locale")) {
            return false;
        }
        if (getLocale() != null ? !getLocale().equals(that.getLocale()) : that.getLocale() != null) {
            return false;
        }
        if (arguments.containsKey("store_ids") != that.arguments.containsKey("store_ids")) {
            return false;
        }
        // Arrays.equals makes separate arrays with the same elements, such as {"s1"} and {"s1"},
        // count as equal.
        if (getStoreIds() != null ? !Arrays.equals(getStoreIds(), that.getStoreIds()) : that.getStoreIds() != null) {
            return false;
        }
        if (arguments.containsKey("app_version") != that.arguments.containsKey("app_version")) {
            return false;
        }
        if (getAppVersion() != null ? !getAppVersion().equals(that.getAppVersion()) : that.getAppVersion() != null) {
            return false;
        }
        if (arguments.containsKey("queue_ids") != that.arguments.containsKey("queue_ids")) {
            return false;
        }
        if (getQueueIds() != null ? !Arrays.equals(getQueueIds(), that.getQueueIds()) : that.getQueueIds() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven values in the same order as equals, using Arrays.hashCode for
        // arrays so the hash agrees with content-based equality. The int arithmetic may overflow,
        // which only wraps the value. For a freshly built action the queue_ids term is 0, because
        // Arrays.hashCode returns 0 for null.
        int result = 1;
        result = 31 * result + (getFacilityId() != null ? getFacilityId().hashCode() : 0);
        result = 31 * result + (getCurrentCustomerTemplateId() != null ? getCurrentCustomerTemplateId().hashCode() : 0);
        result = 31 * result + (getQueueId() != null ? getQueueId().hashCode() : 0);
        result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getStoreIds());
        result = 31 * result + (getAppVersion() != null ? getAppVersion().hashCode() : 0);
        result = 31 * result + Arrays.hashCode(getQueueIds());
        result = 31 * result + R.id.action_printerHomeFragment_to_prileRiaCustomizeNavGraph;
        return result;
    }

    @Override
    public String toString() {
        // Arrays print through their default toString, so storeIds and queueIds show a
        // type-and-hash text, not their elements.
        return "ActionPrinterHomeFragmentToPrileRiaCustomizeNavGraph(actionId=" + R.id.action_printerHomeFragment_to_prileRiaCustomizeNavGraph + "){" +
                "facilityId=" + getFacilityId() +
                ", currentCustomerTemplateId=" + getCurrentCustomerTemplateId() +
                ", queueId=" + getQueueId() +
                ", locale=" + getLocale() +
                ", storeIds=" + getStoreIds() +
                ", appVersion=" + getAppVersion() +
                ", queueIds=" + getQueueIds() +
                "}";
    }

    @Nullable
    public String getFacilityId() {
        return (String) arguments.get("facility_id");
    }

    @NonNull
    public String getCurrentCustomerTemplateId() {
        return (String) arguments.get("current_customer_template_id");
    }

    @Nullable
    public String getQueueId() {
        return (String) arguments.get("queue_id");
    }

    @Nullable
    public String getLocale() {
        return (String) arguments.get("locale");
    }

    /**
     * Non-null after construction because the constructor rejects a null array. The map holds the
     * caller's own array instance, so later changes to that array show through this getter.
     */
    @NonNull
    public String[] getStoreIds() {
        return (String[]) arguments.get("store_ids");
    }

    @NonNull
    public String getAppVersion() {
        return (String) arguments.get("app_version");
    }

    @Nullable
    public String[] getQueueIds() {
        // Returns null after normal construction, since only a direct put into arguments sets this
        // key.
        return (String[]) arguments.get("queue_ids");
    }
}
