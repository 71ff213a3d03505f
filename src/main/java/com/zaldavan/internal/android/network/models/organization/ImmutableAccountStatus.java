package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AccountStatus", generator = "Immutables")
public final class ImmutableAccountStatus implements Integration {
	public final String accountId;
	public final Integration.IntegrationStatus status;
	public final String lastUpdateEvent;
	public final ZonedDateTime createdAt;

	public ImmutableAccountStatus(ImmutableAccountStatus.Builder builder) {
		this.accountId = builder.accountId;
		this.status = builder.status;
		this.lastUpdateEvent = builder.lastUpdateEvent;
		this.createdAt = builder.createdAt;
	}

	/** The remaining accessors of {@link Integration}, on the same attributes. */
	@Override
	public String id() {
		return accountId;
	}

	@Override
	public String storeId() {
		return null;
	}

	@Override
	public String provider() {
		return accountId;
	}

	@Override
	public Integration.IntegrationStatus status() {
		return status;
	}

	@Override
	public String integrationId() {
		return lastUpdateEvent;
	}

	@Override
	public ZonedDateTime createdAt() {
		return createdAt;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccountStatus && equalTo((ImmutableAccountStatus) another);
	}

	private boolean equalTo(ImmutableAccountStatus another) {
		return accountId.equals(another.accountId)
				&& status.equals(another.status)
				&& lastUpdateEvent.equals(another.lastUpdateEvent)
				&& Objects.equals(createdAt, another.createdAt);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + accountId.hashCode();
		h += (h << 5) + status.hashCode();
		h += (h << 5) + lastUpdateEvent.hashCode();
		h += (h << 5) + Objects.hash(createdAt);
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AccountStatus");
		helper.omitNullValues();
		helper.add("accountId", accountId);
		helper.add("status", status);
		helper.add("lastUpdateEvent", lastUpdateEvent);
		helper.add("createdAt", createdAt);
		return helper.toString();
	}

	@Generated(from = "AccountStatus", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x7L;

		public String accountId;
		public Integration.IntegrationStatus status;
		public String lastUpdateEvent;
		public ZonedDateTime createdAt;
	}
}
