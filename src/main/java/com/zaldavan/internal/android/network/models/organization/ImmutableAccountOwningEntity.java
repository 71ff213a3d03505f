package com.zaldavan.internal.android.network.models.organization;

import org.immutables.value.Generated;

@Generated(from = "AccountOwningEntity", generator = "Immutables")
public final class ImmutableAccountOwningEntity implements StoreIdentifier {
	public final String entityId;
	public final String entityType;

	public ImmutableAccountOwningEntity(ImmutableAccountOwningEntity.Builder builder) {
		this.entityId = builder.entityId;
		this.entityType = builder.entityType;
	}

	@Override
	public String getEntityId() {
		return entityId;
	}

	@Override
	public String getEntityType() {
		return entityType;
	}

	@Override
	public boolean equals(Object another) {
		if (this == another)
			return true;
		return another instanceof ImmutableAccountOwningEntity && equalTo((ImmutableAccountOwningEntity) another);
	}

	private boolean equalTo(ImmutableAccountOwningEntity another) {
		return entityId.equals(another.entityId) && entityType.equals(another.entityType);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + entityId.hashCode();
		h += (h << 5) + entityType.hashCode();
		return h;
	}
	@Override
	public String toString() {
		com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AccountOwningEntity");
		helper.omitNullValues();
		helper.add("entityId", entityId);
		helper.add("entityType", entityType);
		return helper.toString();
	}

	@Generated(from = "AccountOwningEntity", generator = "Immutables")
	public static final class Builder {
		public long initBits = 0x3L;

		public String entityId;
		public String entityType;
	}
}
