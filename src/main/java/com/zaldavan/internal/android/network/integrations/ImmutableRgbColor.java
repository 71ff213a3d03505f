package com.zaldavan.internal.android.network.integrations;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from =
        "RgbColor",
    generator =
        "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableRgbColor implements Coordinates {
    public final double blue;
    public final double green;
    public final double red;

    public ImmutableRgbColor(RgbColorBuilder builder) {
        this.blue = builder.blue;
        this.green = builder.green;
        this.red = builder.red;
    }

    /**
    * @return The value of the {@code blue} attribute
    */
    @Override
    public final double getX() {
        return blue;
    }

    /**
    * @return The value of the {@code green} attribute
    */
    @Override
    public final double getY() {
        return green;
    }

    /**
    * @return The value of the {@code red} attribute
    */
    @Override
    public final double getZ() {
        return red;
    }

    /**
    * This instance is equal to all instances of {@code ImmutableRgbColor} that have equal attribute values.
    * @return {@code true} if {@code this} is equal to {@code another} instance
    */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRgbColor
            && equalTo(0, (ImmutableRgbColor) another);
    }

    private boolean equalTo(int synthetic, ImmutableRgbColor another) {
        return Double.doubleToLongBits(blue) == Double.doubleToLongBits(another.blue)
            && Double.doubleToLongBits(green) == Double.doubleToLongBits(another.green)
            && Double.doubleToLongBits(red) == Double.doubleToLongBits(another.red);
    }

    /**
    * Returns a hash code value for this object.
    * @return hashcode derived from object's attributes values
    */
    @Override
    public final int hashCode() {
        int h = 5381;
        h += (h << 5) + Double.hashCode(blue);
        h += (h << 5) + Double.hashCode(green);
        h += (h << 5) + Double.hashCode(red);
        return h;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RgbColor");
        helper.omitNullValues();
        helper.add("blue", blue);
        helper.add("green", green);
        helper.add("red", red);
        return helper.toString();
    }

    /**
    * Attribute values from which an {@link ImmutableRgbColor ImmutableRgbColor} is created.
    */
    @Generated(
        from =
            "RgbColor",
        generator =
            "Immutables")
    public static final class RgbColorBuilder {
        /** Bit mask of the required attributes that are not set yet. */
        public long initBits = 0x7L;

        public double blue;
        public double green;
        public double red;
    }
}
