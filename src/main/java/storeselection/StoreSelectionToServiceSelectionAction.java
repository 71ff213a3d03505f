/*
 * Describes the navigation step from the store selection screen to the service selection screen,
 * carrying one Parcelable account payload. The constructor stores the payload in the arguments
 * map, and getActionId names the navigation action. Each call to getArguments copies the payload
 * into a new Bundle under the key it was stored with.
 */
package storeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreSelectionToServiceSelectionAction implements NavDirections
{
    /**
     * The constructor always adds the account data key, even for a null payload, so getArguments
     * writes that key unless the public map is changed afterwards.
     */
    public final HashMap arguments = new HashMap<>();

    public StoreSelectionToServiceSelectionAction(Parcelable pairStoreAccountData)
    {
        this.arguments.put("pair_store_account_data", pairStoreAccountData);
    }

    @Override
    public int getActionId()
    {
        return R.id.action_storeSelectionFragment_to_serviceSelectionFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments()
    {
        Bundle __result = new Bundle();
        // Only keys in the map reach the bundle, so a key removed from the map is also absent from
        // the bundle.
        if (this.arguments.containsKey("pair_store_account_data"))
        {
            Parcelable pairStoreAccountData = (Parcelable)(Parcelable)this.arguments.get("pair_store_account_data");
            if (Parcelable.class.isAssignableFrom(Parcelable.class) || pairStoreAccountData == null)
            {
                // The payload, null included, is written with putParcelable, so the receiving
                // screen reads it back as a Parcelable.
                __result.putParcelable("pair_store_account_data", (Parcelable)Parcelable.class.cast(pairStoreAccountData));
            } else if (Serializable.class.isAssignableFrom(Parcelable.class))
            {
                __result.putSerializable("pair_store_account_data", (Serializable)Serializable.class.cast(pairStoreAccountData));
            } else
            {
                throw new UnsupportedOperationException(Parcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Parcelable getPairStoreAccountData()
    {
        return (Parcelable)(Parcelable)this.arguments.get("pair_store_account_data");
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        StoreSelectionToServiceSelectionAction that = (StoreSelectionToServiceSelectionAction)object;
        if (this.arguments.containsKey("pair_store_account_data") != that.arguments.containsKey("pair_store_account_data"))
        {
            return false;
        }
        // Null-safe comparison of the payload. The action id is not compared because getActionId
        // returns the same constant for every instance.
        if (getPairStoreAccountData() != null ? !getPairStoreAccountData().equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData().hashCode() : 0);
        // Example: with a null payload, result is 31 * 1 + 0 = 31 after the first step, then 31 *
        // 31 plus the action id.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString()
    {
        return "ActionStoreSelectionFragmentToServiceSelectionFragment(actionId=" + getActionId() + "){" +
            "pairStoreAccountData=" + getPairStoreAccountData() +
            "}";
    }
}
