package com.zaldavan.otter.mobile.screen.menumanagement.serviceselection;


import com.google.common.collect.ImmutableList;

import com.google.common.base.MoreObjects;



import java.util.ArrayList;


import org.immutables.value.Generated;

import app.outcome.Facility;


import app.syncmenu.SyncMenuServiceModel;
import java.util.Objects;

@Generated(from = "SyncMenuServiceSelectionViewModel.ViewState", generator = "Immutables")
public final class ViewStateImpl implements SyncMenuServiceSelectionViewModel.ViewState {
    public final Facility facility;
    public final boolean loading;
    public final ImmutableList<SyncMenuServiceModel> serviceModels;
    public final String storeId;
    public final Throwable error;

    public ViewStateImpl(
            Facility facility,
            boolean loading,
            ImmutableList serviceModels,
            String storeId,
            Throwable error) {
        this.facility = facility;
        this.loading = loading;
        this.serviceModels = serviceModels;
        this.storeId = storeId;
        this.error = error;
    }

    /**
     * @return The value of the {@code storeId} attribute
     */
    @Override
    public final String storeId() {
        return storeId;
    }

    /**
     * @return The value of the {@code loading} attribute
     */
    @Override
    public final boolean loading() {
        return loading;
    }

    /**
     * @return The value of the {@code facility} attribute
     */
    @Override
    public final Facility facility() {
        return facility;
    }

    /**
     * @return The value of the {@code serviceModels} attribute
     */
    @Override
    public final ImmutableList serviceModels() {
        return serviceModels;
    }

    /**
     * This instance is equal to all instances of {@code ViewStateImpl} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ViewStateImpl
                && equalTo((ViewStateImpl) another);
    }

    private boolean equalTo(ViewStateImpl another) {
        return Objects.equals(facility, another.facility)
                && loading == another.loading
                && Objects.equals(serviceModels, another.serviceModels)
                && storeId.equals(another.storeId)
                && Objects.equals(error, another.error);
    }

    /**
     * Returns the value of the {@code error} attribute
     */
    @Override
    public final Throwable error() {
        return error;
    }

    /**
     * Computes a hash code from attributes: {@code facility}, {@code loading}, {@code serviceModels}, {@code storeId}, {@code error}.
     *
     * @return hashCode value
     */
    @Override
    public final int hashCode() {
        int h = java.util.Arrays.hashCode(new Object[]{facility}) + 172192 + 5381;
        h = Boolean.hashCode(loading) + (h << 5) + h;
        h = java.util.Arrays.hashCode(new Object[]{serviceModels}) + (h << 5) + h;
        h = storeId.hashCode() + (h << 5) + h;
        return java.util.Arrays.hashCode(new Object[]{error}) + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code ViewState} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("ViewState");
        builder.omitNullValues();
        builder.add("facility", facility);
        builder.add("loading", loading);
        builder.add("serviceModels", serviceModels);
        builder.add("storeId", storeId);
        builder.add("error", error);
        return builder.toString();
    }

    // Not meant to be called.
    public ViewStateImpl() {
        throw null;
    }

    /**
     * Builds instances of type {@link SyncMenuServiceSelectionViewModel.ViewState ViewState}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     */
    @Generated(from = "SyncMenuServiceSelectionViewModel.ViewState", generator = "Immutables")
    public static final class ViewStateBuilder {
        private static final long INIT_BIT_LOADING = 0x1L;
        private static final long INIT_BIT_STORE_ID = 0x2L;
        public long initBits = 0x3L;

        public Facility facility;
        public boolean loading;
        public ImmutableList.Builder<SyncMenuServiceModel> serviceModelsBuilder = null;
        public String storeId;
        public Throwable error;

        /**
         * Sets or replaces all elements for {@link SyncMenuServiceSelectionViewModel.ViewState#serviceModels() serviceModels} list.
         *
         * @param elements An iterable of serviceModels elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ViewStateBuilder serviceModels(Iterable<? extends SyncMenuServiceModel> elements) {
            if (elements == null) {
                this.serviceModelsBuilder = null;
                return this;
            }
            // Reading the field makes sure the list class is initialized.
            com.google.common.collect.UnmodifiableListIterator empty = ImmutableList.of().listIterator();
            this.serviceModelsBuilder = new ImmutableList.Builder<>();
            this.serviceModelsBuilder.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link SyncMenuServiceSelectionViewModel.ViewState ViewState}.
         *
         * @return An immutable instance of ViewState
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public final ViewStateImpl build() {
            if (initBits != 0) {
                ArrayList<String> attributes = new ArrayList<>();
                if ((initBits & INIT_BIT_LOADING) != 0) attributes.add("loading");
                if ((initBits & INIT_BIT_STORE_ID) != 0) attributes.add("storeId");
                throw new IllegalStateException("Cannot build ViewState, some of required attributes are not set " + attributes);
            }
            return new ViewStateImpl(
                    facility,
                    loading,
                    serviceModelsBuilder == null ? null : serviceModelsBuilder.build(),
                    storeId,
                    error);
        }
    }
}
