package com.zaldavan.otter.mobile.screen.normezo;




import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;

import app.normezo.WelcomePageValues;
import java.util.Objects;

@Generated(from = "TransitionScreenModel", generator = "Immutables")
public final class ImmutableTransitionScreenModel implements WelcomePageValues {
    public final Integer imageResource;
    public final Integer lottieResource;
    public final int primaryTextResource;
    public final int secondaryTextResource;

    public ImmutableTransitionScreenModel(Builder builder) {
        imageResource = builder.imageResource;
        lottieResource = builder.lottieResource;
        primaryTextResource = builder.primaryTextResource;
        secondaryTextResource = builder.secondaryTextResource;
    }

    @Override
    public final int secondaryTextRes() {
        return secondaryTextResource;
    }

    @Override
    public final int primaryTextRes() {
        return primaryTextResource;
    }

    @Override
    public final Integer imageRes() {
        return imageResource;
    }

    @Override
    public final Integer tagline() {
        return lottieResource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImmutableTransitionScreenModel) {
            ImmutableTransitionScreenModel other = (ImmutableTransitionScreenModel) o;
            if (Objects.equals(imageResource, other.imageResource)
                    && Objects.equals(lottieResource, other.lottieResource)
                    && primaryTextResource == other.primaryTextResource
                    && secondaryTextResource == other.secondaryTextResource) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 172192 + 5381 + Objects.hashCode(imageResource);
        int hash2 = (hash << 5) + hash + Objects.hashCode(lottieResource);
        int hash3 = (hash2 << 5) + primaryTextResource + hash2;
        return (hash3 << 5) + secondaryTextResource + hash3;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TransitionScreenModel");
        helper.omitNullValues();
        helper.add("imageResource", imageResource);
        helper.add("lottieResource", lottieResource);
        helper.add("primaryTextResource", primaryTextResource);
        helper.add("secondaryTextResource", secondaryTextResource);
        return helper.toString();
    }

    @Generated(from = "TransitionScreenModel", generator = "Immutables")
    public static final class Builder {
        public Integer imageResource;
        public Integer lottieResource;
        public int primaryTextResource;
        public int secondaryTextResource;
        // Bit 1: primaryTextResource unset, bit 2: secondaryTextResource unset
        public long initBits = 3L;

        public final ImmutableTransitionScreenModel build() {
            if (initBits != 0L) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((initBits & 1L) != 0L) {
                    attributes.add("primaryTextResource");
                }
                if ((initBits & 2L) != 0L) {
                    attributes.add("secondaryTextResource");
                }
                String message = "Cannot build TransitionScreenModel, some of required attributes are not set " + attributes;
                throw new IllegalStateException(message);
            }
            return new ImmutableTransitionScreenModel(this);
        }
    }
}
