/*
 * Immutable value joining one store's service settings, the store, its organization accounts and
 * an image resource, with derived flags computed from those inputs. The derived methods read only
 * the abstract getters, so an Immutables implementation can compute each one once when the object
 * is built.
 */
package app.order2;

import app.outcome.Store;
import com.google.common.base.Strings;
import com.zaldavan.internal.android.network.models.organization.Integration;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import org.immutables.value.Value;

@Value.Immutable
public abstract class StoreLink
{
    public abstract StoreSettings getStoreLink();
    
    public abstract Store getStore();
    
    public abstract com.google.common.collect.ImmutableList<Organization> getAccounts();
    
    @androidx.annotation.AnyRes
    public abstract int getImageRes();
    
    /**
     * Yields an empty string, never null, when the store or its name is null.
     */
    @Value.Derived
    public String getBrandName() {
        final Store store = this.getStore();
        if (store == null) {
            return "";
        }
        return Strings.nullToEmpty(store.getName());
    }
    
    /**
     * Calls equals on the slug, so a null slug throws NullPointerException.
     */
    @Value.Derived
    public boolean isMeituanAccount() {
        return this.getStoreLink().getOfoSlug().equals("meituan");
    }
    
    @Value.Derived
    public boolean isMeituanConnected() {
        // Short-circuits, so the accounts are scanned only when the slug check is true.
        return this.isMeituanAccount() && this.getAccounts().stream().anyMatch(new StoreLinkPredicate(this, 3));
    }
    
    @Value.Derived
    public boolean isElemeAccount() {
        return this.getStoreLink().getOfoSlug().equals("eleme");
    }
    
    @Value.Derived
    public boolean hasValidAccount() {
        final com.google.common.collect.ImmutableList<Organization> accounts = this.getAccounts();
        return !accounts.isEmpty() && accounts.stream().anyMatch(new StoreLinkPredicate(this, 2));
    }
    
    /**
     * Usable only when a status object exists and its status is neither SYSTEM_DISABLED nor
     * ONBOARDING, so a null status counts as unusable.
     */
    public static boolean isAccountUsable(final StoreLink storeLink, final Organization organization) {
        final Integration integration = organization.getAccountStatus();
        return integration != null && integration.status() != Integration.IntegrationStatus.SYSTEM_DISABLED && integration.status() != Integration.IntegrationStatus.ONBOARDING;
    }
}
