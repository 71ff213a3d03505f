package app.outcome;

import org.immutables.value.Generated;


@Generated(from = "Store", generator = "Immutables")
public final class ImmutableStore extends Store {
    public final String storeId;
    public final String name;
    public final String brandId;
    public final String facilityId;

    public ImmutableStore(String storeId, String name, String brandId, String facilityId) {
        if (storeId == null) {
            throw new NullPointerException("storeId");
        }
        this.storeId = storeId;
        this.name = name;
        if (brandId == null) {
            throw new NullPointerException("brandId");
        }
        this.brandId = brandId;
        if (facilityId == null) {
            throw new NullPointerException("facilityId");
        }
        this.facilityId = facilityId;
    }

    @Override
    public final String getStoreId() {
        return storeId;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getBrandId() {
        return brandId;
    }

    @Override
    public final String getFacilityId() {
        return facilityId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImmutableStore) {
            ImmutableStore other = (ImmutableStore) o;
            return storeId.equals(other.storeId)
                    && (name == other.name || (name != null && name.equals(other.name)))
                    && brandId.equals(other.brandId)
                    && facilityId.equals(other.facilityId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = storeId.hashCode() + 172192 + 5381;
        int h1 = (h << 5) + (name != null ? name.hashCode() : 0) + h;
        int h2 = brandId.hashCode() + (h1 << 5) + h1;
        return facilityId.hashCode() + (h2 << 5) + h2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Store{storeId=").append(storeId).append(", name=").append(name)
                .append(", brandId=").append(brandId).append(", facilityId=").append(facilityId).append("}").toString();
    }
}
