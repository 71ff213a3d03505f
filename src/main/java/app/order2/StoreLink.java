package app.order2;

import app.outcome.Store3;
import app.support.ChatHelper;
import com.zaldavan.internal.android.network.models.organization.Integration;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import org.immutables.value.Value;

@Value.Immutable
public abstract class StoreLink
{
    public abstract StoreSettings getStoreLink();
    
    public abstract Store3 getStore();
    
    public abstract com.google.common.collect.ImmutableList<Organization> getAccounts();
    
    @androidx.annotation.AnyRes
    public abstract int getImageRes();
    
    @Value.Derived
    public String getBrandName() {
        final Store3 store = this.getStore();
        // A missing store gives an empty brand name rather than null.
        if (store == null) {
            return "";
        }
        return ChatHelper.nullToEmpty(store.getBrandName());
    }
    
    @Value.Derived
    public boolean isMeituanAccount() {
        // The slug match is exact and case-sensitive; a null slug throws.
        return this.getStoreLink().getServiceSlug().equals("meituan");
    }
    
    @Value.Derived
    public boolean isMeituanConnected() {
        // The slug is checked first, so links for other services never scan their accounts.
        return this.isMeituanAccount() && androidx.appcompat.widget.d_2.h(15, this.getAccounts().stream()).anyMatch(new StoreLinkPredicate(this, 3));
    }
    
    @Value.Derived
    public boolean isElemeAccount() {
        return this.getStoreLink().getServiceSlug().equals("eleme");
    }
    
    @Value.Derived
    public boolean hasValidAccount() {
        final com.google.common.collect.ImmutableList<Organization> accounts = this.getAccounts();
        // An empty account list yields false without building a stream.
        return !accounts.isEmpty() && accounts.stream().anyMatch(new StoreLinkPredicate(this, 2));
    }
    
    /**
     * An account is usable only with an integration that is neither system-disabled nor still
     * onboarding; the store link argument is not read.
     */
    public static boolean isAccountUsable(final StoreLink storeLink, final Organization organization) {
        final Integration integration = organization.getIntegration();
        return integration != null && integration.status() != Integration.IntegrationStatus.SYSTEM_DISABLED && integration.status() != Integration.IntegrationStatus.ONBOARDING;
    }
}
