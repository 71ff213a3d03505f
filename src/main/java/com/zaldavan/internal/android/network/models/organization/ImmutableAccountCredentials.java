package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(from = "AccountCredentials", generator = "Immutables")
public final class ImmutableAccountCredentials implements StoreSummary {
	public final String accountId;
	public final ImmutableList credentials;
	public final int currentVersion;
	public final String createdByUserId;
	public final ZonedDateTime createdAt;
	public final ZonedDateTime updatedAt;
	public final boolean canBeOverwritten;

	public ImmutableAccountCredentials(ImmutableAccountCredentials.Builder builder) {
		this.accountId = builder.accountId;
		this.credentials = builder.credentials.build();
		this.currentVersion = builder.currentVersion;
		this.createdByUserId = builder.createdByUserId;
		this.createdAt = builder.createdAt;
		this.updatedAt = builder.updatedAt;
		this.canBeOverwritten = builder.canBeOverwritten;
	}

	@Override
	public String getAccountId() {
		return accountId;
	}

	@Override
	public ImmutableList getCredentials() {
		return credentials;
	}

	@Override
	public int getCurrentVersion() {
		return currentVersion;
	}

	@Override
	public String getCreatedByUserId() {
		return createdByUserId;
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
	public boolean canBeOverwritten() {
		return canBeOverwritten;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccountCredentials && equalTo((ImmutableAccountCredentials) another);
	}

	private boolean equalTo(ImmutableAccountCredentials another) {
		return accountId.equals(another.accountId)
				&& credentials.equals(another.credentials)
				&& currentVersion == another.currentVersion
				&& createdByUserId.equals(another.createdByUserId)
				&& Objects.equals(createdAt, another.createdAt)
				&& Objects.equals(updatedAt, another.updatedAt)
				&& canBeOverwritten == another.canBeOverwritten;
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + accountId.hashCode();
		h += (h << 5) + credentials.hashCode();
		h += (h << 5) + currentVersion;
		h += (h << 5) + createdByUserId.hashCode();
		h += (h << 5) + Objects.hash(createdAt);
		h += (h << 5) + Objects.hash(updatedAt);
		h += (h << 5) + Boolean.hashCode(canBeOverwritten);
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AccountCredentials");
		helper.omitNullValues();
		helper.add("accountId", accountId);
		helper.add("credentials", credentials);
		helper.add("currentVersion", currentVersion);
		helper.add("createdByUserId", createdByUserId);
		helper.add("createdAt", createdAt);
		helper.add("updatedAt", updatedAt);
		helper.add("canBeOverwritten", canBeOverwritten);
		return helper.toString();
	}

	@Generated(from = "AccountCredentials", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0xfL;

		public String accountId;
		public final com.google.common.collect.ImmutableList.Builder<StoreCredential> credentials = new com.google.common.collect.ImmutableList.Builder<>();
		public int currentVersion;
		public String createdByUserId;
		public ZonedDateTime createdAt;
		public ZonedDateTime updatedAt;
		public boolean canBeOverwritten;

		public Builder() {
		}
	}
}
