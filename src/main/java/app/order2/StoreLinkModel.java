package app.order2;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.OrganizationConfig;
import app.outcome.Store;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "StoreLinkModel", generator = "Immutables")
public final class StoreLinkModel extends StoreLink
{
    public final StoreSettings storeLink;
    public final Store store;
    public final ImmutableList<Organization> accounts;
    public final int imageRes;
    public final transient boolean isMeituanAdminConnected;
    public final transient boolean isMeituanConnected;
    public final transient boolean isElemeConnected;
    public final transient boolean isAutoAcceptEnabled;
    public final transient boolean hasValidAccount;
    public final transient String brandName;
    public final transient boolean isMeituanAccount;
    public final transient boolean isElemeAccount;
    public final ImmutableList<ScopeOverrideDetails> connections;
    public transient volatile InitShim initShim;
    
    public StoreLinkModel(final StoreSettings storeLink, final Store store, final ImmutableList connections, final ImmutableList accounts, final int imageRes) {
        this.initShim = new InitShim();
        this.storeLink = storeLink;
        this.store = store;
        this.connections = connections;
        this.accounts = accounts;
        this.imageRes = imageRes;
        this.isMeituanAdminConnected = this.initShim.isMeituanAdminConnected();
        this.isMeituanConnected = this.initShim.isMeituanConnected();
        this.isElemeConnected = this.initShim.isElemeConnected();
        this.isAutoAcceptEnabled = this.initShim.isAutoAcceptEnabled();
        this.hasValidAccount = this.initShim.hasValidAccount();
        this.brandName = this.initShim.brandName();
        this.isMeituanAccount = this.initShim.isMeituanAccount();
        this.isElemeAccount = this.initShim.isElemeAccount();
        this.initShim = null;
    }
    
    @Override
    public final StoreSettings getStoreLink() {
        return this.storeLink;
    }
    
    @Override
    public final Store getStore() {
        return this.store;
    }
    
    @Override
    public final ImmutableList<Organization> getAccounts() {
        return this.accounts;
    }
    
    @Override
    public final int getImageRes() {
        return this.imageRes;
    }
    
    @Override
    public final boolean isMeituanConnected() {
        final InitShim initShim = this.initShim;
        return (initShim != null) ? initShim.isMeituanConnected() : this.isMeituanConnected;
    }
    
    @Override
    public final boolean hasValidAccount() {
        final InitShim initShim = this.initShim;
        return (initShim != null) ? initShim.hasValidAccount() : this.hasValidAccount;
    }
    
    @Override
    public final String getBrandName() {
        final InitShim initShim = this.initShim;
        return (initShim != null) ? initShim.brandName() : this.brandName;
    }
    
    @Override
    public final boolean isMeituanAccount() {
        final InitShim initShim = this.initShim;
        return (initShim != null) ? initShim.isMeituanAccount() : this.isMeituanAccount;
    }
    
    @Override
    public final boolean isElemeAccount() {
        final InitShim initShim = this.initShim;
        return (initShim != null) ? initShim.isElemeAccount() : this.isElemeAccount;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof StoreLinkModel && this.equalTo((StoreLinkModel)o));
    }
    
    private boolean equalTo(final StoreLinkModel storeLinkModel) {
        return this.storeLink.equals(storeLinkModel.storeLink) && this.store.equals(storeLinkModel.store) && this.connections.equals(storeLinkModel.connections) && this.accounts.equals(storeLinkModel.accounts) && this.imageRes == storeLinkModel.imageRes && this.isMeituanAdminConnected == storeLinkModel.isMeituanAdminConnected && this.isMeituanConnected == storeLinkModel.isMeituanConnected && this.isElemeConnected == storeLinkModel.isElemeConnected && this.isAutoAcceptEnabled == storeLinkModel.isAutoAcceptEnabled && this.hasValidAccount == storeLinkModel.hasValidAccount && this.brandName.equals(storeLinkModel.brandName) && this.isMeituanAccount == storeLinkModel.isMeituanAccount && this.isElemeAccount == storeLinkModel.isElemeAccount;
    }
    
    @Override
    public final int hashCode() {
        int n = this.storeLink.hashCode() + 172192 + 5381;
        n = this.store.hashCode() + (n << 5) + n;
        n = this.connections.hashCode() + (n << 5) + n;
        n = this.accounts.hashCode() + (n << 5) + n;
        n = (n << 5) + this.imageRes + n;
        n = Boolean.hashCode(this.isMeituanAdminConnected) + (n << 5) + n;
        n = Boolean.hashCode(this.isMeituanConnected) + (n << 5) + n;
        n = Boolean.hashCode(this.isElemeConnected) + (n << 5) + n;
        n = Boolean.hashCode(this.isAutoAcceptEnabled) + (n << 5) + n;
        n = Boolean.hashCode(this.hasValidAccount) + (n << 5) + n;
        n = this.brandName.hashCode() + (n << 5) + n;
        n = Boolean.hashCode(this.isMeituanAccount) + (n << 5) + n;
        n = Boolean.hashCode(this.isElemeAccount) + (n << 5) + n;
        return n;
    }
    
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreLinkModel");
        helper.omitNullValues();
        helper.add("storeLink", this.storeLink);
        helper.add("store", this.store);
        helper.add("connections", this.connections);
        helper.add("accounts", this.accounts);
        helper.add("imageRes", this.imageRes);
        helper.add("isMeituanAdminConnected", this.isMeituanAdminConnected);
        helper.add("isMeituanConnected", this.isMeituanConnected);
        helper.add("isElemeConnected", this.isElemeConnected);
        helper.add("isAutoAcceptEnabled", this.isAutoAcceptEnabled);
        helper.add("hasValidAccount", this.hasValidAccount);
        helper.add("brandName", this.brandName);
        helper.add("isMeituanAccount", this.isMeituanAccount);
        helper.add("isElemeAccount", this.isElemeAccount);
        return helper.toString();
    }
    
    // Not meant to be called.
    public StoreLinkModel() {
        throw null;
    }
    
    // Computes each derived attribute once during construction and reports initialization cycles.
    @Generated(from = "StoreLinkModel", generator = "Immutables")
    public final class InitShim
    {
        public byte isMeituanAdminConnectedState;
        public boolean isMeituanAdminConnected;
        public byte isMeituanConnectedState;
        public boolean isMeituanConnected;
        public byte isElemeConnectedState;
        public boolean isElemeConnected;
        public byte isAutoAcceptEnabledState;
        public boolean isAutoAcceptEnabled;
        public byte hasValidAccountState;
        public boolean hasValidAccount;
        public byte brandNameState;
        public String brandName;
        public byte isMeituanAccountState;
        public boolean isMeituanAccount;
        public byte isElemeAccountState;
        public boolean isElemeAccount;
        
        InitShim() {
            this.isMeituanAdminConnectedState = 0;
            this.isMeituanConnectedState = 0;
            this.isElemeConnectedState = 0;
            this.isAutoAcceptEnabledState = 0;
            this.hasValidAccountState = 0;
            this.brandNameState = 0;
            this.isMeituanAccountState = 0;
            this.isElemeAccountState = 0;
        }
        
        public final boolean isMeituanAdminConnected() {
            if (this.isMeituanAdminConnectedState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isMeituanAdminConnectedState == 0) {
                this.isMeituanAdminConnectedState = -1;
                this.isMeituanAdminConnected = StoreLinkModel.this.isMeituanAccount() && StoreLinkModel.this.accounts.stream().anyMatch(new StoreLinkPredicate(StoreLinkModel.this, 0));
                this.isMeituanAdminConnectedState = 1;
            }
            return this.isMeituanAdminConnected;
        }
        
        public final boolean isMeituanConnected() {
            if (this.isMeituanConnectedState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isMeituanConnectedState == 0) {
                this.isMeituanConnectedState = -1;
                this.isMeituanConnected = StoreLinkModel.super.isMeituanConnected();
                this.isMeituanConnectedState = 1;
            }
            return this.isMeituanConnected;
        }
        
        public final boolean isElemeConnected() {
            if (this.isElemeConnectedState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isElemeConnectedState == 0) {
                this.isElemeConnectedState = -1;
                this.isElemeConnected = StoreLinkModel.this.isElemeAccount() && StoreLinkModel.this.accounts.stream().anyMatch(new StoreLinkPredicate(StoreLinkModel.this, 1));
                this.isElemeConnectedState = 1;
            }
            return this.isElemeConnected;
        }
        
        public final boolean isAutoAcceptEnabled() {
            if (this.isAutoAcceptEnabledState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isAutoAcceptEnabledState == 0) {
                this.isAutoAcceptEnabledState = -1;
                this.isAutoAcceptEnabled = StoreLinkModel.this.connections.stream().filter(scopeOverrideDetails -> { OrganizationConfig organizationConfig = scopeOverrideDetails.details(); return organizationConfig != null && organizationConfig.scopes() != null && organizationConfig.scopes().isAutoAccept() != null && organizationConfig.scopes().isAutoAccept().booleanValue(); }).findAny().isPresent();
                this.isAutoAcceptEnabledState = 1;
            }
            return this.isAutoAcceptEnabled;
        }
        
        public final boolean hasValidAccount() {
            if (this.hasValidAccountState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.hasValidAccountState == 0) {
                this.hasValidAccountState = -1;
                this.hasValidAccount = StoreLinkModel.super.hasValidAccount();
                this.hasValidAccountState = 1;
            }
            return this.hasValidAccount;
        }
        
        public final String brandName() {
            if (this.brandNameState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.brandNameState == 0) {
                this.brandNameState = -1;
                this.brandName = StoreLinkModel.super.getBrandName();
                this.brandNameState = 1;
            }
            return this.brandName;
        }
        
        public final boolean isMeituanAccount() {
            if (this.isMeituanAccountState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isMeituanAccountState == 0) {
                this.isMeituanAccountState = -1;
                this.isMeituanAccount = StoreLinkModel.super.isMeituanAccount();
                this.isMeituanAccountState = 1;
            }
            return this.isMeituanAccount;
        }
        
        public final boolean isElemeAccount() {
            if (this.isElemeAccountState == -1) {
                throw new IllegalStateException(this.formatInitCycleMessage());
            }
            if (this.isElemeAccountState == 0) {
                this.isElemeAccountState = -1;
                this.isElemeAccount = StoreLinkModel.super.isElemeAccount();
                this.isElemeAccountState = 1;
            }
            return this.isElemeAccount;
        }
        
        public final String formatInitCycleMessage() {
            final ArrayList<String> list = new ArrayList<String>();
            if (this.isMeituanAdminConnectedState == -1) {
                list.add("isMeituanAdminConnected");
            }
            if (this.isMeituanConnectedState == -1) {
                list.add("isMeituanConnected");
            }
            if (this.isElemeConnectedState == -1) {
                list.add("isElemeConnected");
            }
            if (this.isAutoAcceptEnabledState == -1) {
                list.add("isAutoAcceptEnabled");
            }
            if (this.hasValidAccountState == -1) {
                list.add("hasValidAccount");
            }
            if (this.brandNameState == -1) {
                list.add("brandName");
            }
            if (this.isMeituanAccountState == -1) {
                list.add("isMeituanAccount");
            }
            if (this.isElemeAccountState == -1) {
                list.add("isElemeAccount");
            }
            return "Cannot build StoreLinkModel, attribute initializers form cycle " + list;
        }
    }
}
