/*
 * Rebuilds the store selection screen's navigation arguments from a Bundle into a map and exposes
 * them through typed getters. fromBundle reads one Parcelable key and eleven String keys, storing
 * null for any key the bundle lacks, so every instance it builds maps all twelve keys. equals
 * checks each key's presence and then its value in a fixed order. hashCode folds the same twelve
 * values in that order, and toString prints them.
 */
package storeselection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreSelectionFragmentArgs implements NavArgs
{
    /**
     * Holds argument values by bundle key. The getters read this map, and equals, hashCode and
     * toString go through those getters. The map is public and mutable, so a non-String placed
     * under a String key makes that key's getter throw ClassCastException.
     */
    public final HashMap values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static StoreSelectionFragmentArgs fromBundle(Bundle bundle)
    {
        StoreSelectionFragmentArgs result = new StoreSelectionFragmentArgs();
        // Set before any value is read so the parcelled account data can be rebuilt from app
        // classes; the bundle's default loader may not see them.
        bundle.setClassLoader(StoreSelectionFragmentArgs.class.getClassLoader());
        // Every key is handled the same way. A present key's value is copied, even if it is null,
        // and an absent key gets null, so afterwards a missing key and a key mapped to null look
        // the same. Example: a bundle holding only store_id "42" gives getStoreId() "42" and null
        // from the other eleven getters.
        if (bundle.containsKey("pair_store_account_data"))
        {
            Parcelable pairStoreAccountData;
            if (!Parcelable.class.isAssignableFrom(Parcelable.class) && !Serializable.class.isAssignableFrom(Parcelable.class))
            {
                throw new UnsupportedOperationException(Parcelable.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            } else
            {
                // bundle.get returns the raw stored object. The cast throws ClassCastException if
                // something other than a Parcelable sits under this key, and lets null through.
                pairStoreAccountData = (Parcelable)bundle.get("pair_store_account_data");
            }
            result.values.put("pair_store_account_data", pairStoreAccountData);
        } else
        {
            result.values.put("pair_store_account_data", null);
        }
        if (bundle.containsKey("store_id"))
        {
            String storeId;
            // getString returns null when the key maps to a value that is not a String, so a
            // wrongly typed argument becomes null instead of failing.
            storeId = bundle.getString("store_id");
            result.values.put("store_id", storeId);
        } else
        {
            result.values.put("store_id", null);
        }
        if (bundle.containsKey("source_tag"))
        {
            String sourceTag;
            sourceTag = bundle.getString("source_tag");
            result.values.put("source_tag", sourceTag);
        } else
        {
            result.values.put("source_tag", null);
        }
        if (bundle.containsKey("entrance_type"))
        {
            String entranceType;
            entranceType = bundle.getString("entrance_type");
            result.values.put("entrance_type", entranceType);
        } else
        {
            result.values.put("entrance_type", null);
        }
        if (bundle.containsKey("service_type"))
        {
            String serviceType;
            serviceType = bundle.getString("service_type");
            result.values.put("service_type", serviceType);
        } else
        {
            result.values.put("service_type", null);
        }
        if (bundle.containsKey("account_type"))
        {
            String accountType;
            accountType = bundle.getString("account_type");
            result.values.put("account_type", accountType);
        } else
        {
            result.values.put("account_type", null);
        }
        if (bundle.containsKey("callback_url"))
        {
            String callbackUrl;
            callbackUrl = bundle.getString("callback_url");
            result.values.put("callback_url", callbackUrl);
        } else
        {
            result.values.put("callback_url", null);
        }
        if (bundle.containsKey("confirm_title_text"))
        {
            String confirmTitleText;
            confirmTitleText = bundle.getString("confirm_title_text");
            result.values.put("confirm_title_text", confirmTitleText);
        } else
        {
            result.values.put("confirm_title_text", null);
        }
        if (bundle.containsKey("confirm_primary_text"))
        {
            String confirmPrimaryText;
            confirmPrimaryText = bundle.getString("confirm_primary_text");
            result.values.put("confirm_primary_text", confirmPrimaryText);
        } else
        {
            result.values.put("confirm_primary_text", null);
        }
        if (bundle.containsKey("confirm_secondary_text"))
        {
            String confirmSecondaryText;
            confirmSecondaryText = bundle.getString("confirm_secondary_text");
            result.values.put("confirm_secondary_text", confirmSecondaryText);
        } else
        {
            result.values.put("confirm_secondary_text", null);
        }
        if (bundle.containsKey("confirm_button_text"))
        {
            String confirmButtonText;
            confirmButtonText = bundle.getString("confirm_button_text");
            result.values.put("confirm_button_text", confirmButtonText);
        } else
        {
            result.values.put("confirm_button_text", null);
        }
        if (bundle.containsKey("product"))
        {
            String product;
            product = bundle.getString("product");
            result.values.put("product", product);
        } else
        {
            result.values.put("product", null);
        }
        // No key is required: a bundle with none of them still yields an args object whose getters
        // all return null.
        return result;
    }

    /**
     * Each getter casts the stored object back to its declared type. For instances from fromBundle
     * every key exists, so null means the bundle either lacked the key or held null under it.
     */
    public Parcelable getPairStoreAccountData()
    {
        return (Parcelable)values.get("pair_store_account_data");
    }

    @SuppressWarnings("unchecked")
    public String getStoreId()
    {
        return (String)values.get("store_id");
    }

    @SuppressWarnings("unchecked")
    public String getSourceTag()
    {
        return (String)values.get("source_tag");
    }

    @SuppressWarnings("unchecked")
    public String getEntranceType()
    {
        return (String)values.get("entrance_type");
    }

    @SuppressWarnings("unchecked")
    public String getServiceType()
    {
        return (String)values.get("service_type");
    }

    @SuppressWarnings("unchecked")
    public String getAccountType()
    {
        return (String)values.get("account_type");
    }

    @SuppressWarnings("unchecked")
    public String getCallbackUrl()
    {
        return (String)values.get("callback_url");
    }

    @SuppressWarnings("unchecked")
    public String getConfirmTitleText()
    {
        return (String)values.get("confirm_title_text");
    }

    @SuppressWarnings("unchecked")
    public String getConfirmPrimaryText()
    {
        return (String)values.get("confirm_primary_text");
    }

    @SuppressWarnings("unchecked")
    public String getConfirmSecondaryText()
    {
        return (String)values.get("confirm_secondary_text");
    }

    @SuppressWarnings("unchecked")
    public String getConfirmButtonText()
    {
        return (String)values.get("confirm_button_text");
    }

    @SuppressWarnings("unchecked")
    public String getProduct()
    {
        return (String)values.get("product");
    }

    /**
     * Keys are checked one by one, and the first mismatch returns false. The method returns true
     * only when all twelve keys pass.
     */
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
        StoreSelectionFragmentArgs that = (StoreSelectionFragmentArgs)object;
        // Presence is compared before value because the public map can lose entries after
        // construction. Two instances from fromBundle always agree on presence, so for them only
        // the value comparisons decide.
        if (this.values.containsKey("pair_store_account_data") !=
                that.values.containsKey("pair_store_account_data"))
        {
            return false;
        }
        // Null-safe comparison: two nulls match, one null does not, and otherwise the value's own
        // equals decides. For the Parcelable, only the same instance matches unless its class
        // overrides equals.
        if (getPairStoreAccountData() != null ? !getPairStoreAccountData()
                .equals(that.getPairStoreAccountData()) : that.getPairStoreAccountData() != null)
        {
            return false;
        }
        if (this.values.containsKey("store_id") != that.values.containsKey("store_id"))
        {
            return false;
        }
        // Example: args built from bundles that differ only in store_id, "a" against "b", pass the
        // account data checks and return false here.
        if (getStoreId() != null ? !getStoreId().equals(that
                .getStoreId()) : that.getStoreId() != null)
        {
            return false;
        }
        if (this.values.containsKey("source_tag") != that.values.containsKey("source_tag"))
        {
            return false;
        }
        if (getSourceTag() != null ? !getSourceTag().equals(that
                .getSourceTag()) : that.getSourceTag() != null)
        {
            return false;
        }
        if (this.values.containsKey("entrance_type") != that.values.containsKey("entrance_type"))
        {
            return false;
        }
        if (getEntranceType() != null ? !getEntranceType().equals(that
                .getEntranceType()) : that.getEntranceType() != null)
        {
            return false;
        }
        if (this.values.containsKey("service_type") != that.values.containsKey("service_type"))
        {
            return false;
        }
        if (getServiceType() != null ? !getServiceType().equals(that
                .getServiceType()) : that.getServiceType() != null)
        {
            return false;
        }
        if (this.values.containsKey("account_type") != that.values.containsKey("account_type"))
        {
            return false;
        }
        if (getAccountType() != null ? !getAccountType().equals(that
                .getAccountType()) : that.getAccountType() != null)
        {
            return false;
        }
        if (this.values.containsKey("callback_url") != that.values.containsKey("callback_url"))
        {
            return false;
        }
        if (getCallbackUrl() != null ? !getCallbackUrl().equals(that
                .getCallbackUrl()) : that.getCallbackUrl() != null)
        {
            return false;
        }
        if (this.values.containsKey("confirm_title_text") !=
                that.values.containsKey("confirm_title_text"))
        {
            return false;
        }
        if (getConfirmTitleText() != null ? !getConfirmTitleText()
                .equals(that.getConfirmTitleText()) : that.getConfirmTitleText() != null)
        {
            return false;
        }
        if (this.values.containsKey("confirm_primary_text") !=
                that.values.containsKey("confirm_primary_text"))
        {
            return false;
        }
        if (getConfirmPrimaryText() != null ? !getConfirmPrimaryText()
                .equals(that.getConfirmPrimaryText()) : that.getConfirmPrimaryText() != null)
        {
            return false;
        }
        if (this.values.containsKey("confirm_secondary_text") !=
                that.values.containsKey("confirm_secondary_text"))
        {
            return false;
        }
        if (getConfirmSecondaryText() != null ? !getConfirmSecondaryText()
                .equals(that.getConfirmSecondaryText()) : that.getConfirmSecondaryText() != null)
        {
            return false;
        }
        if (this.values.containsKey("confirm_button_text") !=
                that.values.containsKey("confirm_button_text"))
        {
            return false;
        }
        if (getConfirmButtonText() != null ? !getConfirmButtonText()
                .equals(that.getConfirmButtonText()) : that.getConfirmButtonText() != null)
        {
            return false;
        }
        if (this.values.containsKey("product") != that.values.containsKey("product"))
        {
            return false;
        }
        if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() !=
                null)
        {
            return false;
        }
        // Reaching this point means every key matched in both presence and value.
        return true;
    }

    /**
     * Folds the twelve values in the same order as equals. It starts at 1 and multiplies by 31
     * before adding each value's hash, with null adding 0, and int overflow wraps. Presence is
     * left out, which still gives equal instances equal hashes because equals also requires equal
     * values.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        // Example: if the account data's hash is 7, result becomes 31 * 1 + 7 = 38 here, and each
        // later null key only multiplies it by 31.
        result = 31 * result + (getPairStoreAccountData() != null ? getPairStoreAccountData()
                .hashCode() : 0);
        result = 31 * result + (getStoreId() != null ? getStoreId().hashCode() : 0);
        result = 31 * result + (getSourceTag() != null ? getSourceTag().hashCode() : 0);
        result = 31 * result + (getEntranceType() != null ? getEntranceType().hashCode() : 0);
        result = 31 * result + (getServiceType() != null ? getServiceType().hashCode() : 0);
        result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
        result = 31 * result + (getCallbackUrl() != null ? getCallbackUrl().hashCode() : 0);
        result = 31 * result + (getConfirmTitleText() != null ? getConfirmTitleText()
                .hashCode() : 0);
        result = 31 * result + (getConfirmPrimaryText() != null ? getConfirmPrimaryText()
                .hashCode() : 0);
        result = 31 * result + (getConfirmSecondaryText() != null ? getConfirmSecondaryText()
                .hashCode() : 0);
        result = 31 * result + (getConfirmButtonText() != null ? getConfirmButtonText()
                .hashCode() : 0);
        result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
        return result;
    }

    /**
     * Prints every value through the getters, so absent keys show as null and the Parcelable
     * appears through its own toString.
     */
    @Override
    public String toString()
    {
        return "StoreSelectionFragmentArgs{" +
                "pairStoreAccountData=" + getPairStoreAccountData() +
                ", storeId=" + getStoreId() +
                ", sourceTag=" + getSourceTag() +
                ", entranceType=" + getEntranceType() +
                ", serviceType=" + getServiceType() +
                ", accountType=" + getAccountType() +
                ", callbackUrl=" + getCallbackUrl() +
                ", confirmTitleText=" + getConfirmTitleText() +
                ", confirmPrimaryText=" + getConfirmPrimaryText() +
                ", confirmSecondaryText=" + getConfirmSecondaryText() +
                ", confirmButtonText=" + getConfirmButtonText() +
                ", product=" + getProduct() +
                "}";
    }
}
