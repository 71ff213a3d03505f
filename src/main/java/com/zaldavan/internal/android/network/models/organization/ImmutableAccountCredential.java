package com.zaldavan.internal.android.network.models.organization;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AccountCredential", generator = "Immutables")
public final class ImmutableAccountCredential implements StoreCredential {
	public final String value;
	public final String accountId;
	public final String type;

	public ImmutableAccountCredential(ImmutableAccountCredential.Builder builder) {
		this.value = builder.value;
		this.accountId = builder.accountId;
		this.type = builder.type;
	}

	@Override
	public String value() {
		return value;
	}

	// The credential's key, read and written as "key" by GsonAdaptersAccountCredential.
	@Override
	public String secret() {
		return accountId;
	}

	@Override
	public String type() {
		return type;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccountCredential && equalTo((ImmutableAccountCredential) another);
	}

	private boolean equalTo(ImmutableAccountCredential another) {
		return value.equals(another.value)
				&& accountId.equals(another.accountId)
				&& Objects.equals(type, another.type);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + value.hashCode();
		h += (h << 5) + accountId.hashCode();
		h += (h << 5) + Objects.hash(type);
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AccountCredential");
		helper.omitNullValues();
		helper.add("type", type);
		return helper.toString();
	}

	@Generated(from = "AccountCredential", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x3L;

		public String value;
		public String accountId;
		public String type;
	}
}
