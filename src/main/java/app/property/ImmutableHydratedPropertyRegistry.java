package app.property;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;

@Generated(
    from = "HydratedPropertyRegistry",
    generator = "Immutables")
public final class ImmutableHydratedPropertyRegistry
    implements HydratedPropertyRegistry
{
    @Override public final ImmutableList<HydratedProperty<String>> strings() {
        return strings;
    }

    @Override public final ImmutableList<HydratedProperty<Long>> longs() {
        return longs;
    }

    @Override public final ImmutableList<HydratedProperty<Double>> doubles() {
        return doubles;
    }

    @Override public final ImmutableList<HydratedProperty<Boolean>> booleans() {
        return booleans;
    }

    public final ImmutableList<HydratedProperty<String>> strings;
    public final ImmutableList<HydratedProperty<Long>> longs;
    public final ImmutableList<HydratedProperty<Double>> doubles;
    public final ImmutableList<HydratedProperty<Boolean>> booleans;

    public ImmutableHydratedPropertyRegistry(ImmutableHydratedPropertyRegistry.Builder builder) {
        this.booleans = builder.booleans.build();
        this.longs = builder.longs.build();
        this.doubles = builder.doubles.build();
        this.strings = builder.strings.build();
    }

    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableHydratedPropertyRegistry
            && equalTo((ImmutableHydratedPropertyRegistry) another);
    }

    private boolean equalTo(ImmutableHydratedPropertyRegistry another) {
        return booleans.equals(another.booleans)
            && longs.equals(another.longs)
            && doubles.equals(another.doubles)
            && strings.equals(another.strings);
    }

    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + booleans.hashCode();
        h += (h << 5) + longs.hashCode();
        h += (h << 5) + doubles.hashCode();
        h += (h << 5) + strings.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("HydratedPropertyRegistry");
        helper.omitNullValues();
        helper.add("booleans", booleans);
        helper.add("longs", longs);
        helper.add("doubles", doubles);
        helper.add("strings", strings);
        return helper.toString();
    }

    @Generated(
        from = "HydratedPropertyRegistry",
        generator = "Immutables")
    public static final class Builder {
        public ImmutableList.Builder<HydratedProperty<Boolean>> booleans;
        public ImmutableList.Builder<HydratedProperty<Long>> longs;
        public ImmutableList.Builder<HydratedProperty<Double>> doubles;
        public ImmutableList.Builder<HydratedProperty<String>> strings;

        public Builder() {
            this.booleans = new ImmutableList.Builder<>();
            this.longs = new ImmutableList.Builder<>();
            this.doubles = new ImmutableList.Builder<>();
            this.strings = new ImmutableList.Builder<>();
        }
    }
}
