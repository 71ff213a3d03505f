package com.zaldavan.internal.android.network.models.organization;

import org.immutables.value.Generated;

@Generated(from = "UpsertStoreRequest", generator = "Immutables")
public final class ImmutableUpsertStoreRequest implements OrganizationStations {
	public final Store2 store;

	public ImmutableUpsertStoreRequest(ImmutableUpsertStoreRequest.Builder builder) {
		this.store = builder.store;
	}

	@Override
	public Store2 stations() {
		return store;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableUpsertStoreRequest && equalTo((ImmutableUpsertStoreRequest) another);
	}

	private boolean equalTo(ImmutableUpsertStoreRequest another) {
		return store.equals(another.store);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + store.hashCode();
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpsertStoreRequest");
		helper.omitNullValues();
		helper.add("store", store);
		return helper.toString();
	}
	@Generated(from = "UpsertStoreRequest", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x1L;

		public Store2 store;
	}
}
