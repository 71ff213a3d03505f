package com.zaldavan.internal.android.network.models.organization;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "UpdateStoreConfigRequest", generator = "Immutables")
public final class ImmutableUpdateStoreConfigRequest implements OrganizationSetting {
	public final String storeId;
	public final StoreConfiguration configuration;

	public ImmutableUpdateStoreConfigRequest(Builder builder) {
		this.storeId = builder.storeId;
		this.configuration = builder.configuration;
	}

	@Override
	public String name() {
		return storeId;
	}

	@Override
	public StoreConfiguration settings() {
		return configuration;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableUpdateStoreConfigRequest
				&& equalTo((ImmutableUpdateStoreConfigRequest) another);
	}

	private boolean equalTo(ImmutableUpdateStoreConfigRequest another) {
		return storeId.equals(another.storeId) && configuration.equals(another.configuration);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + storeId.hashCode();
		h += (h << 5) + configuration.hashCode();
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateStoreConfigRequest");
		helper.omitNullValues();
		helper.add("storeId", storeId);
		helper.add("configuration", configuration);
		return helper.toString();
	}
	public static Builder builder() {
		return new Builder();
	}

	@Generated(from = "UpdateStoreConfigRequest", generator = "Immutables")
	public static final class Builder {
		private static final long INIT_BIT_STORE_ID = 0x1L;
		private static final long INIT_BIT_CONFIGURATION = 0x2L;
		// one bit per required attribute that is still unset
		public long initBits = 0x3L;

		public String storeId;
		public StoreConfiguration configuration;

		public final Builder storeId(String storeId) {
			this.storeId = Objects.requireNonNull(storeId, "storeId");
			initBits &= ~INIT_BIT_STORE_ID;
			return this;
		}

		public final Builder configuration(StoreConfiguration configuration) {
			setConfiguration(configuration);
			return this;
		}

		public final void setConfiguration(StoreConfiguration configuration) {
			this.configuration = Objects.requireNonNull(configuration, "configuration");
			initBits &= ~INIT_BIT_CONFIGURATION;
		}

		public final ImmutableUpdateStoreConfigRequest build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new ImmutableUpdateStoreConfigRequest(this);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_STORE_ID) != 0)
				attributes.add("storeId");
			if ((initBits & INIT_BIT_CONFIGURATION) != 0)
				attributes.add("configuration");
			return "Cannot build UpdateStoreConfigRequest, some of required attributes are not set " + attributes;
		}
	}
}
