/*
 * Navigation Component directions for the action from service selection to the onboarding support
 * screen, carrying a required service name and a logo resource id. Both values are held in a map,
 * copied into a Bundle by getArguments, and compared field by field in equals and hashCode.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.util.HashMap;

public class ActionToOnboardSupportFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null name is rejected with IllegalArgumentException. Both keys are always stored, so
     * getServiceLogoResId can unbox without a null check.
     */
    public ActionToOnboardSupportFragment(String str, int i) {
        if (str == null) {
            throw new IllegalArgumentException("Argument \"service_name\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("service_name", str);
        this.arguments.put("service_logo_res_id", Integer.valueOf(i));
    }

    @Override
    public int getActionId() {
        return R.id.action_serviceSelectionFragment_to_onboardSupportFragment;
    }

    public int getServiceLogoResId() {
        return ((Integer) this.arguments.get("service_logo_res_id")).intValue();
    }

    public String getServiceName() {
        return (String) this.arguments.get("service_name");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionToOnboardSupportFragment.class == obj.getClass()) {
            ActionToOnboardSupportFragment actionToOnboardSupportFragment = (ActionToOnboardSupportFragment) obj;
            if (this.arguments.containsKey("service_name") != actionToOnboardSupportFragment.arguments.containsKey("service_name")) {
                return false;
            }
            if (getServiceName() == null ? actionToOnboardSupportFragment.getServiceName() != null : !getServiceName().equals(actionToOnboardSupportFragment.getServiceName())) {
                return false;
            }
            // Logo ids are compared as ints, after checking that both sides hold the key.
            return this.arguments.containsKey("service_logo_res_id") == actionToOnboardSupportFragment.arguments.containsKey("service_logo_res_id") && getServiceLogoResId() == actionToOnboardSupportFragment.getServiceLogoResId();
        }
        return false;
    }

    public int hashCode() {
        // Example: a name hash h and a logo id of 5 give ((h + 31) * 31 + 5) * 31 plus the
        // constant. Int overflow simply wraps around.
        return (((((getServiceName() != null ? getServiceName().hashCode() : 0) + 31) * 31) + getServiceLogoResId()) * 31) + 2131427583;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if it is present; with this constructor both keys always are.
        if (this.arguments.containsKey("service_name")) {
            bundle.putString("service_name", (String) this.arguments.get("service_name"));
        }
        if (this.arguments.containsKey("service_logo_res_id")) {
            bundle.putInt("service_logo_res_id", ((Integer) this.arguments.get("service_logo_res_id")).intValue());
        }
        return bundle;
    }

    public String toString() {
        return "ActionServiceSelectionFragmentToOnboardSupportFragment(actionId=2131427583){serviceName=" + getServiceName() + ", serviceLogoResId=" + getServiceLogoResId() + "}";
    }
}
