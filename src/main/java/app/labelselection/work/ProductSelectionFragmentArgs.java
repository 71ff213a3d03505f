/*
 * Holds the navigation arguments for a product-selection screen in a map keyed by argument name.
 * fromBundle checks and copies four required values from a Bundle. The getters read them back by
 * the same keys. equals, hashCode and toString are built on those getters, and the string array is
 * compared and hashed by its contents.
 */
package app.labelselection.work;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public final class ProductSelectionFragmentArgs implements NavArgs {
    /**
     * Within the shown code, only fromBundle fills this map, and each getter casts the value
     * stored under its own key.
     */
    public final HashMap arguments = new HashMap();

    public static ProductSelectionFragmentArgs fromBundle( Bundle bundle ) {
        ProductSelectionFragmentArgs __result = new ProductSelectionFragmentArgs();
        // Makes sure any parcelled values in the bundle are unpacked with this class's class
        // loader.
        bundle.setClassLoader(ProductSelectionFragmentArgs.class.getClassLoader());
        // The checks are nested in a fixed order: request_key, store_id, menu_template_ids,
        // select_all. The first key that is missing throws, so an empty bundle produces the
        // request_key message.
        if( bundle.containsKey("request_key") ) {
            String requestKey;
            requestKey = bundle.getString( "request_key" );
            // The key is present but holds null, which is rejected just like a missing key.
            if( requestKey == null ) {
                throw new IllegalArgumentException( "Argument \"request_key\" is marked as non-null but was passed a null value." );
            }

            __result.arguments.put( "request_key", requestKey );
            if( bundle.containsKey( "store_id" ) ) {
                String storeId;
                storeId = bundle.getString( "store_id" );
                if( storeId == null ) {
                    throw new IllegalArgumentException( "Argument \"store_id\" is marked as non-null but was passed a null value." );
                }

                __result.arguments.put( "store_id", storeId );
                if( bundle.containsKey( "menu_template_ids" ) ) {
                    String[] list;
                    list = bundle.getStringArray( "menu_template_ids" );
                    if( list == null ) {
                        throw new IllegalArgumentException( "Argument \"menu_template_ids\" is marked as non-null but was passed a null value." );
                    }

                    __result.arguments.put( "menu_template_ids", list );
                    if( bundle.containsKey( "select_all" ) ) {
                        boolean selectAll;
                        // A primitive boolean cannot be null, so there is no null check here.
                        // getBoolean returns false if the stored value is not a boolean.
                        selectAll = bundle.getBoolean( "select_all" );
                        __result.arguments.put( "select_all", selectAll );
                        return __result;
                    } else {
                        throw new IllegalArgumentException( "Required argument \"select_all\" is missing and does not have an android:defaultValue" );
                    }
                } else {
                    throw new IllegalArgumentException( "Required argument \"menu_template_ids\" is missing and does not have an android:defaultValue" );
                }
            } else {
                throw new IllegalArgumentException( "Required argument \"store_id\" is missing and does not have an android:defaultValue" );
            }
        } else {
            throw new IllegalArgumentException( "Required argument \"request_key\" is missing and does not have an android:defaultValue" );
        }
    }

    public String getRequestKey() {
        return (String)this.arguments.get( "request_key" );
    }

    public String getStoreId() {
        return (String)this.arguments.get( "store_id" );
    }

    public String[] getMenuTemplateIds() {
        return (String[])this.arguments.get( "menu_template_ids" );
    }

    public boolean getSelectAll() {
        // Unboxes the stored Boolean, so this throws NullPointerException if the map has no
        // select_all entry.
        return (Boolean)this.arguments.get( "select_all" );
    }

    public boolean equals( Object object ) {
        if( this == object ) {
            return true;
        } else if( object != null && this.getClass() == object.getClass() ) {
            ProductSelectionFragmentArgs that = (ProductSelectionFragmentArgs)object;
            // For each key in turn, both objects must either have it or lack it, and then the
            // values must match. Strings are compared with null-aware equals.
            if( this.arguments.containsKey( "request_key" ) != that.arguments.containsKey( "request_key" ) ) {
                return false;
            } else if( this.getRequestKey() != null ? !this.getRequestKey().equals( that.getRequestKey() ) : that.getRequestKey() != null ) {
                return false;
            } else if( this.arguments.containsKey( "store_id" ) != that.arguments.containsKey( "store_id" ) ) {
                return false;
            } else if( this.getStoreId() != null ? !this.getStoreId().equals( that.getStoreId() ) : that.getStoreId() != null ) {
                return false;
            } else if( this.arguments.containsKey( "menu_template_ids" ) != that.arguments.containsKey( "menu_template_ids" ) ) {
                return false;
            } else if( this.getMenuTemplateIds() != null ? !Arrays.equals(this.getMenuTemplateIds(), that.getMenuTemplateIds()) : that.getMenuTemplateIds() != null ) {
                return false;
            } else if( this.arguments.containsKey( "select_all" ) != that.arguments.containsKey( "select_all" ) ) {
                return false;
            } else {
                return this.getSelectAll() == that.getSelectAll();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // The result folds to 923521 + 29791·h(requestKey) + 961·h(storeId) + 31·h(array) +
        // (selectAll ? 1 : 0), with int overflow wrapping. A null field contributes 0.
        result = 31 * result + (this.getRequestKey() != null ? this.getRequestKey().hashCode() : 0);
        result = 31 * result + (this.getStoreId() != null ? this.getStoreId().hashCode() : 0);
        // Arrays.hashCode hashes the contents and returns 0 for null, which keeps it consistent
        // with the Arrays.equals check in equals.
        result = 31 * result + Arrays.hashCode( this.getMenuTemplateIds() );
        result = 31 * result + (this.getSelectAll() ? 1 : 0);
        return result;
    }

    public String toString() {
        // String concatenation prints the array in its default type-and-identity form, not its
        // elements.
        return "ProductSelectionFragmentArgs{requestKey=" + this.getRequestKey() + ", storeId=" + this.getStoreId() + ", menuTemplateIds=" + this.getMenuTemplateIds() + ", selectAll=" + this.getSelectAll() + "}";
    }

}
