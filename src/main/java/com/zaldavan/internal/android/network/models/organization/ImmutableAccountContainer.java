package com.zaldavan.internal.android.network.models.organization;

import org.immutables.value.Generated;

@Generated(from = "AccountContainer", generator = "Immutables")
public final class ImmutableAccountContainer implements StoreBundle {
	public final Organization account;
	public final StoreSummary credentials;

	public ImmutableAccountContainer(ImmutableAccountContainer.Builder builder) {
		this.account = builder.account;
		this.credentials = builder.credentials;
	}

	@Override
	public Organization getAccount() {
		return account;
	}

	@Override
	public StoreSummary getCredentials() {
		return credentials;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccountContainer && equalTo((ImmutableAccountContainer) another);
	}

	private boolean equalTo(ImmutableAccountContainer another) {
		return account.equals(another.account) && credentials.equals(another.credentials);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + account.hashCode();
		h += (h << 5) + credentials.hashCode();
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AccountContainer");
		helper.omitNullValues();
		helper.add("account", account);
		helper.add("credentials", credentials);
		return helper.toString();
	}

	@Generated(from = "AccountContainer", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x3L;

		public Organization account;
		public StoreSummary credentials;
	}
}
