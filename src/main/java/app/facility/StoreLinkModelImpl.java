package app.facility;

import app.outcome.Store;
import com.google.common.collect.ImmutableList;
import com.zaldavan.internal.android.network.models.organization.Organization;
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails;
import com.zaldavan.internal.android.network.models.organization.StoreSettings;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "StoreLinkModel", generator = "Immutables")
public final class StoreLinkModelImpl extends OrganizationStatus {
    public final StoreSettings storeLink;
    public final Store store;
    public final ImmutableList<ScopeOverrideDetails> connections;
    public final ImmutableList<Organization> accounts;
    public final int imageRes;
    public final transient boolean isMeituanAdminConnected;
    public final transient boolean isMeituanConnected;
    public final transient boolean isElemeConnected;
    public final transient boolean isAutoAcceptEnabled;
    public final transient boolean hasValidAccount;
    public final transient boolean needsToShowInList;
    public final transient boolean isAbnormalAuthState;
    public final transient boolean isNormalAuthState;
    public final transient String brandName;
    public final transient boolean isMeituanAccount;
    public final transient boolean isElemeAccount;
    public transient volatile InitState initState;

    @Generated(from = "StoreLinkModel", generator = "Immutables")
    public final class InitState {
        public byte isMeituanAdminConnectedInit = 0;

        public boolean isMeituanAdminConnected;
        public byte isMeituanConnectedInit = 0;

        public boolean isMeituanConnected;
        public byte isElemeConnectedInit = 0;

        public boolean isElemeConnected;
        public byte isAutoAcceptEnabledInit = 0;

        public boolean isAutoAcceptEnabled;
        public byte hasValidAccountInit = 0;

        public boolean hasValidAccount;
        public byte needsToShowInListInit = 0;

        public boolean needsToShowInList;
        public byte isAbnormalAuthStateInit = 0;

        public boolean isAbnormalAuthState;
        public byte isNormalAuthStateInit = 0;

        public boolean isNormalAuthState;
        public byte brandNameInit = 0;

        public String brandName;
        public byte isMeituanAccountInit = 0;

        public boolean isMeituanAccount;
        public byte isElemeAccountInit = 0;

        public boolean isElemeAccount;

        public final String getBrandName() {
            if (this.brandNameInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.brandNameInit == ((byte) 0)) {
                this.brandNameInit = (byte) -1;
                this.brandName = StoreLinkModelImpl.super.displayName();
                this.brandNameInit = (byte) 1;
            }
            return this.brandName;
        }

        public final String describeUninitializedAttributes() {
            List<String> attributes = new ArrayList();
            if (this.isMeituanAdminConnectedInit == ((byte) -1)) {
                attributes.add("isMeituanAdminConnected");
            }
            if (this.isMeituanConnectedInit == ((byte) -1)) {
                attributes.add("isMeituanConnected");
            }
            if (this.isElemeConnectedInit == ((byte) -1)) {
                attributes.add("isElemeConnected");
            }
            if (this.isAutoAcceptEnabledInit == ((byte) -1)) {
                attributes.add("isAutoAcceptEnabled");
            }
            if (this.hasValidAccountInit == ((byte) -1)) {
                attributes.add("hasValidAccount");
            }
            if (this.needsToShowInListInit == ((byte) -1)) {
                attributes.add("needsToShowInList");
            }
            if (this.isAbnormalAuthStateInit == ((byte) -1)) {
                attributes.add("isAbnormalAuthState");
            }
            if (this.isNormalAuthStateInit == ((byte) -1)) {
                attributes.add("isNormalAuthState");
            }
            if (this.brandNameInit == ((byte) -1)) {
                attributes.add("brandName");
            }
            if (this.isMeituanAccountInit == ((byte) -1)) {
                attributes.add("isMeituanAccount");
            }
            if (this.isElemeAccountInit == ((byte) -1)) {
                attributes.add("isElemeAccount");
            }
            return "Cannot build StoreLinkModel, attribute initializers form cycle " + attributes;
        }

        public final boolean hasValidAccount() {
            if (this.hasValidAccountInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.hasValidAccountInit == ((byte) 0)) {
                this.hasValidAccountInit = (byte) -1;
                this.hasValidAccount = StoreLinkModelImpl.super.hasEligibleItems();
                this.hasValidAccountInit = (byte) 1;
            }
            return this.hasValidAccount;
        }

        public final boolean isAbnormalAuthState() {
            if (this.isAbnormalAuthStateInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isAbnormalAuthStateInit == ((byte) 0)) {
                this.isAbnormalAuthStateInit = (byte) -1;
                this.isAbnormalAuthState = StoreLinkModelImpl.super.isRevokeRestricted();
                this.isAbnormalAuthStateInit = (byte) 1;
            }
            return this.isAbnormalAuthState;
        }

        public final boolean isAutoAcceptEnabled() {
            if (this.isAutoAcceptEnabledInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isAutoAcceptEnabledInit == ((byte) 0)) {
                this.isAutoAcceptEnabledInit = (byte) -1;
                this.isAutoAcceptEnabled = StoreLinkModelImpl.super.hasActiveItem();
                this.isAutoAcceptEnabledInit = (byte) 1;
            }
            return this.isAutoAcceptEnabled;
        }

        public final boolean isElemeAccount() {
            if (this.isElemeAccountInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isElemeAccountInit == ((byte) 0)) {
                this.isElemeAccountInit = (byte) -1;
                this.isElemeAccount = StoreLinkModelImpl.super.isEleme();
                this.isElemeAccountInit = (byte) 1;
            }
            return this.isElemeAccount;
        }

        public final boolean isMeituanAccount() {
            if (this.isMeituanAccountInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isMeituanAccountInit == ((byte) 0)) {
                this.isMeituanAccountInit = (byte) -1;
                this.isMeituanAccount = StoreLinkModelImpl.super.isMeituan();
                this.isMeituanAccountInit = (byte) 1;
            }
            return this.isMeituanAccount;
        }

        public final boolean isMeituanConnected() {
            if (this.isMeituanConnectedInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isMeituanConnectedInit == ((byte) 0)) {
                this.isMeituanConnectedInit = (byte) -1;
                this.isMeituanConnected = StoreLinkModelImpl.super.isEligibleForMeituan();
                this.isMeituanConnectedInit = (byte) 1;
            }
            return this.isMeituanConnected;
        }

        public final boolean isNormalAuthState() {
            if (this.isNormalAuthStateInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.isNormalAuthStateInit == ((byte) 0)) {
                this.isNormalAuthStateInit = (byte) -1;
                this.isNormalAuthState = StoreLinkModelImpl.super.isEligibleNoRevoke();
                this.isNormalAuthStateInit = (byte) 1;
            }
            return this.isNormalAuthState;
        }

        public final boolean needsToShowInList() {
            if (this.needsToShowInListInit == ((byte) -1)) {
                throw new IllegalStateException(describeUninitializedAttributes());
            }
            if (this.needsToShowInListInit == ((byte) 0)) {
                this.needsToShowInListInit = (byte) -1;
                this.needsToShowInList = StoreLinkModelImpl.super.needsAction();
                this.needsToShowInListInit = (byte) 1;
            }
            return this.needsToShowInList;
        }
    }

    @Generated(from = "StoreLinkModel", generator = "Immutables")
    public static final class Builder {
        static final long INIT_BIT_STORE_LINK = 1;
        static final long INIT_BIT_STORE = 2;
        static final long INIT_BIT_IMAGE_RES = 4;
        public ImmutableList.Builder<Organization> accountsBuilder;
        public int imageRes;
        public long initBits = 7L;
        public ImmutableList.Builder<ScopeOverrideDetails> connectionsBuilder;
        public StoreSettings storeLink;
        public Store store;

        public Builder() {
            this.connectionsBuilder = new ImmutableList.Builder<>();
            this.accountsBuilder = new ImmutableList.Builder<>();
        }

        /**
         * Fill a builder with attribute values from the provided {@code StoreLinkModel} instance.
         * Collection elements and entries will be added, not replaced.
         */
        public final Builder from(OrganizationStatus instance) {
            Objects.requireNonNull(instance, "instance");
            setStoreLink(instance.accountInfo());
            Store store = Objects.requireNonNull(instance.organization(), "store");
            this.store = store;
            this.initBits &= ~INIT_BIT_STORE;
            this.connectionsBuilder.addAll(instance.allItems());
            this.accountsBuilder.addAll(instance.eligibleItems());
            this.imageRes = instance.status();
            this.initBits &= ~INIT_BIT_IMAGE_RES;
            return this;
        }

        /** Initializes the value for the {@link OrganizationStatus#accountInfo() storeLink} attribute. */
        public final Builder storeLink(StoreSettings storeLink) {
            setStoreLink(storeLink);
            return this;
        }

        public final StoreLinkModelImpl build() {
            if (this.initBits != 0L) {
                List<String> attributes = new ArrayList();
                if ((this.initBits & INIT_BIT_STORE_LINK) != 0L) {
                    attributes.add("storeLink");
                }
                if ((this.initBits & INIT_BIT_STORE) != 0L) {
                    attributes.add("store");
                }
                if ((this.initBits & INIT_BIT_IMAGE_RES) != 0L) {
                    attributes.add("imageRes");
                }
                throw new IllegalStateException(
                        "Cannot build StoreLinkModel, some of required attributes are not set " + attributes);
            }
            return new StoreLinkModelImpl(this.storeLink, this.store, this.connectionsBuilder.build(),
                    this.accountsBuilder.build(), this.imageRes);
        }

        public final void setStoreLink(StoreSettings storeLink2) {
            Objects.requireNonNull(storeLink2, "storeLink");
            this.storeLink = storeLink2;
            this.initBits &= -2;
        }
    }

    /** Creates a builder for {@link StoreLinkModelImpl StoreLinkModelImpl}. */
    public static StoreLinkModelImpl.Builder builder() {
        return new StoreLinkModelImpl.Builder();
    }

    public StoreLinkModelImpl(
            StoreSettings storeLink,
            Store store,
            ImmutableList<ScopeOverrideDetails> connections,
            ImmutableList<Organization> accounts,
            int imageRes) {
        this.initState = new InitState();
        this.storeLink = storeLink;
        this.store = store;
        this.connections = connections;
        this.accounts = accounts;
        this.imageRes = imageRes;
        byte b = this.initState.isMeituanAdminConnectedInit;
        if (b == ((byte) -1)) {
            throw new IllegalStateException(this.initState.describeUninitializedAttributes());
        }
        if (b == ((byte) 0)) {
            this.initState.isMeituanAdminConnectedInit = (byte) -1;
            this.initState.isMeituanAdminConnected = !isMeituan() ? false : this.accounts.stream().filter(account -> account.getAccountTypeSlug().equals("meituan-admin")).anyMatch(new OrganizationFilter(this, 2));
            this.initState.isMeituanAdminConnectedInit = (byte) 1;
        }
        this.isMeituanAdminConnected = this.initState.isMeituanAdminConnected;
        this.isMeituanConnected = this.initState.isMeituanConnected();
        b = this.initState.isElemeConnectedInit;
        if (b == ((byte) -1)) {
            throw new IllegalStateException(this.initState.describeUninitializedAttributes());
        }
        if (b == ((byte) 0)) {
            this.initState.isElemeConnectedInit = (byte) -1;
            this.initState.isElemeConnected = isEleme() ? this.accounts.stream().filter(account -> account.getAccountTypeSlug().equals("eleme")).anyMatch(new OrganizationFilter(this, 1)) : false;
            this.initState.isElemeConnectedInit = (byte) 1;
        }
        this.isElemeConnected = this.initState.isElemeConnected;
        this.isAutoAcceptEnabled = this.initState.isAutoAcceptEnabled();
        this.hasValidAccount = this.initState.hasValidAccount();
        this.needsToShowInList = this.initState.needsToShowInList();
        this.isAbnormalAuthState = this.initState.isAbnormalAuthState();
        this.isNormalAuthState = this.initState.isNormalAuthState();
        this.brandName = this.initState.getBrandName();
        this.isMeituanAccount = this.initState.isMeituanAccount();
        this.isElemeAccount = this.initState.isElemeAccount();
        this.initState = null;
    }

    public StoreLinkModelImpl() {
        throw new NullPointerException();
    }

    @Override
    public final StoreSettings accountInfo() {
        return this.storeLink;
    }

    @Override
    public final Store organization() {
        return this.store;
    }

    @Override
    public final ImmutableList<ScopeOverrideDetails> allItems() {
        return this.connections;
    }

    @Override
    public final String displayName() {
        InitState initState = this.initState;
        return initState != null ? initState.getBrandName() : this.brandName;
    }

    @Override
    public final ImmutableList<Organization> eligibleItems() {
        return this.accounts;
    }

    @Override
    public final boolean isMeituan() {
        InitState initState = this.initState;
        return initState != null ? initState.isMeituanAccount() : this.isMeituanAccount;
    }

    @Override
    public final boolean isEleme() {
        InitState initState = this.initState;
        return initState != null ? initState.isElemeAccount() : this.isElemeAccount;
    }

    @Override
    public final int status() {
        return this.imageRes;
    }

    @Override
    public final boolean hasActiveItem() {
        InitState initState = this.initState;
        return initState != null ? initState.isAutoAcceptEnabled() : this.isAutoAcceptEnabled;
    }

    @Override
    public final boolean hasEligibleItems() {
        InitState initState = this.initState;
        return initState != null ? initState.hasValidAccount() : this.hasValidAccount;
    }

    @Override
    public final boolean isEligibleForMeituan() {
        InitState initState = this.initState;
        return initState != null ? initState.isMeituanConnected() : this.isMeituanConnected;
    }

    @Override
    public final boolean isEligibleNoRevoke() {
        InitState initState = this.initState;
        return initState != null ? initState.isNormalAuthState() : this.isNormalAuthState;
    }

    @Override
    public final boolean needsAction() {
        InitState initState = this.initState;
        return initState != null ? initState.needsToShowInList() : this.needsToShowInList;
    }

    @Override
    public final boolean isRevokeRestricted() {
        InitState initState = this.initState;
        return initState != null ? initState.isAbnormalAuthState() : this.isAbnormalAuthState;
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        return (another instanceof StoreLinkModelImpl) && equalTo((StoreLinkModelImpl) another);
    }

    private boolean equalTo(StoreLinkModelImpl another) {
        return this.storeLink.equals(another.storeLink) && this.store.equals(another.store) && this.connections.equals(another.connections) && this.accounts.equals(another.accounts) && this.imageRes == another.imageRes && this.isMeituanAdminConnected == another.isMeituanAdminConnected && this.isMeituanConnected == another.isMeituanConnected && this.isElemeConnected == another.isElemeConnected && this.isAutoAcceptEnabled == another.isAutoAcceptEnabled && this.hasValidAccount == another.hasValidAccount && this.needsToShowInList == another.needsToShowInList && this.isAbnormalAuthState == another.isAbnormalAuthState && this.isNormalAuthState == another.isNormalAuthState && this.brandName.equals(another.brandName) && this.isMeituanAccount == another.isMeituanAccount && this.isElemeAccount == another.isElemeAccount;
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + this.storeLink.hashCode();
        h += (h << 5) + this.store.hashCode();
        h += (h << 5) + this.connections.hashCode();
        h += (h << 5) + this.accounts.hashCode();
        h += (h << 5) + this.imageRes;
        h += (h << 5) + Boolean.hashCode(this.isMeituanAdminConnected);
        h += (h << 5) + Boolean.hashCode(this.isMeituanConnected);
        h += (h << 5) + Boolean.hashCode(this.isElemeConnected);
        h += (h << 5) + Boolean.hashCode(this.isAutoAcceptEnabled);
        h += (h << 5) + Boolean.hashCode(this.hasValidAccount);
        h += (h << 5) + Boolean.hashCode(this.needsToShowInList);
        h += (h << 5) + Boolean.hashCode(this.isAbnormalAuthState);
        h += (h << 5) + Boolean.hashCode(this.isNormalAuthState);
        h += (h << 5) + this.brandName.hashCode();
        h += (h << 5) + Boolean.hashCode(this.isMeituanAccount);
        h += (h << 5) + Boolean.hashCode(this.isElemeAccount);
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreLinkModel");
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
        helper.add("needsToShowInList", this.needsToShowInList);
        helper.add("isAbnormalAuthState", this.isAbnormalAuthState);
        helper.add("isNormalAuthState", this.isNormalAuthState);
        helper.add("brandName", this.brandName);
        helper.add("isMeituanAccount", this.isMeituanAccount);
        helper.add("isElemeAccount", this.isElemeAccount);
        return helper.toString();
    }
}
