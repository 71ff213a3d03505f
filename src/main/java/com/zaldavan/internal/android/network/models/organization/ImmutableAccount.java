package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Account", generator = "Immutables")
public final class ImmutableAccount implements Organization {
	public final String accountId;
	public final String storeId;
	public final String accountTypeSlug;
	public final boolean isActive;
	public final int currentVersion;
	public final ZonedDateTime createdAt;
	public final ZonedDateTime updatedAt;
	public final ZonedDateTime deletedAt;
	public final Integration accountStatus;
	public final StoreIdentifier owningEntity;

	public ImmutableAccount(ImmutableAccount.Builder builder) {
		this.accountId = builder.accountId;
		this.storeId = builder.storeId;
		this.accountTypeSlug = builder.accountTypeSlug;
		this.isActive = builder.isActive;
		this.currentVersion = builder.currentVersion;
		this.createdAt = builder.createdAt;
		this.updatedAt = builder.updatedAt;
		this.deletedAt = builder.deletedAt;
		this.accountStatus = builder.accountStatus;
		this.owningEntity = builder.owningEntity;
	}

	@Override
	public String getAccountId() {
		return accountId;
	}

	@Override
	public String getStoreId() {
		return storeId;
	}

	@Override
	public String getAccountTypeSlug() {
		return accountTypeSlug;
	}

	@Override
	public boolean isActive() {
		return isActive;
	}

	@Override
	public int getCurrentVersion() {
		return currentVersion;
	}

	@Override
	public ZonedDateTime getCreatedAt() {
		return createdAt;
	}

	@Override
	public ZonedDateTime getUpdatedAt() {
		return updatedAt;
	}

	@Override
	public ZonedDateTime getDeletedAt() {
		return deletedAt;
	}

	@Override
	public Integration getAccountStatus() {
		return accountStatus;
	}

	@Override
	public StoreIdentifier getOwningEntity() {
		return owningEntity;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccount && equalTo((ImmutableAccount) another);
	}

	private boolean equalTo(ImmutableAccount another) {
		return accountId.equals(another.accountId)
				&& storeId.equals(another.storeId)
				&& accountTypeSlug.equals(another.accountTypeSlug)
				&& isActive == another.isActive
				&& currentVersion == another.currentVersion
				&& Objects.equals(createdAt, another.createdAt)
				&& Objects.equals(updatedAt, another.updatedAt)
				&& Objects.equals(deletedAt, another.deletedAt)
				&& Objects.equals(accountStatus, another.accountStatus)
				&& Objects.equals(owningEntity, another.owningEntity);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + accountId.hashCode();
		h += (h << 5) + storeId.hashCode();
		h += (h << 5) + accountTypeSlug.hashCode();
		h += (h << 5) + Boolean.hashCode(isActive);
		h += (h << 5) + currentVersion;
		h += (h << 5) + Objects.hash(createdAt);
		h += (h << 5) + Objects.hash(updatedAt);
		h += (h << 5) + Objects.hash(deletedAt);
		h += (h << 5) + Objects.hash(accountStatus);
		h += (h << 5) + Objects.hash(owningEntity);
		return h;
	}

	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Account");
		helper.omitNullValues();
		helper.add("accountId", accountId);
		helper.add("storeId", storeId);
		helper.add("accountTypeSlug", accountTypeSlug);
		helper.add("isActive", isActive);
		helper.add("currentVersion", currentVersion);
		helper.add("createdAt", createdAt);
		helper.add("updatedAt", updatedAt);
		helper.add("deletedAt", deletedAt);
		helper.add("accountStatus", accountStatus);
		helper.add("owningEntity", owningEntity);
		return helper.toString();
	}

	@Generated(from = "Account", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x1fL;

		public String accountId;
		public String storeId;
		public String accountTypeSlug;
		public boolean isActive;
		public int currentVersion;
		public ZonedDateTime createdAt;
		public ZonedDateTime updatedAt;
		public ZonedDateTime deletedAt;
		public Integration accountStatus;
		public StoreIdentifier owningEntity;
	}
}
