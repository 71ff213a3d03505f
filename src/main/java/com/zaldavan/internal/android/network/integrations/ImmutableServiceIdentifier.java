package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "ServiceIdentifier",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableServiceIdentifier implements Titled {
    public final String slug;

    public ImmutableServiceIdentifier(ServiceIdentifierBuilder builder) {
        this.slug = builder.slug;
    }

    /**
    * @return The value of the {@code slug} attribute
    */
    @Override
    public final String getTitle() {
        return slug;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableServiceIdentifier} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableServiceIdentifier
            && equalTo(0, (ImmutableServiceIdentifier) another);
    }

    private boolean equalTo(int synthetic, ImmutableServiceIdentifier another) {
        return slug.equals(another.slug);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h = slug.hashCode() + (h << 5) + h;
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ServiceIdentifier");
        helper.omitNullValues();
        helper.add("slug", slug);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableServiceIdentifier ImmutableServiceIdentifier} is created.
    */
    @Generated(
        from =
            "ServiceIdentifier",
        generator =
            "Immutables")
    public static final class ServiceIdentifierBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x1L;

        public String slug;
    }
}
