package com.zaldavan.internal.android.network.cas.models;



import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Immutable implementation of {@link AbstractJobDetails}, generated from {@code Workload}.
 */
@SuppressWarnings({"all"})
@org.immutables.value.Generated(from = "Workload", generator = "Immutables")
public final class ImmutableWorkload implements AbstractJobDetails {
    public transient volatile ImmutableWorkload.LazyAttributes lazyAttributes = new ImmutableWorkload.LazyAttributes();
    public final boolean availability;

    public final int workloadVersion;

    public final ImmutableList<Batch> batches;

    public final ImmutableList<AbstractTaskGroup> taskGroups;

    public ImmutableWorkload(ImmutableWorkload.Builder builder) {
        if ((((builder.initBits & 0x1L) != 0))) {
            this.lazyAttributes.availability = builder.availability;
            this.lazyAttributes.availabilityState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        if ((((builder.initBits & 0x2L) != 0))) {
            this.lazyAttributes.workloadVersion = builder.workloadVersion;
            this.lazyAttributes.workloadVersionState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        if ((((builder.initBits & 0x4L) != 0))) {
            this.lazyAttributes.batches = builder.batchesBuilder.build();
            this.lazyAttributes.batchesState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        if ((((builder.initBits & 0x8L) != 0))) {
            this.lazyAttributes.taskGroups = builder.taskGroupsBuilder.build();
            this.lazyAttributes.taskGroupsState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        this.availability = ImmutableWorkload.this.lazyAttributes.availability();
        this.workloadVersion = ImmutableWorkload.this.lazyAttributes.workloadVersion();
        this.batches = ImmutableWorkload.this.lazyAttributes.batches();
        this.taskGroups = ImmutableWorkload.this.lazyAttributes.taskGroups();
        this.lazyAttributes = null;
    }

    @Override
    public final boolean isEnabled() {
        ImmutableWorkload.LazyAttributes lazyAttributes = this.lazyAttributes;
        return lazyAttributes != null
                ? lazyAttributes.availability()
                : this.availability;
    }

    @Override
    public final int getCount() {
        ImmutableWorkload.LazyAttributes lazyAttributes = this.lazyAttributes;
        return lazyAttributes != null
                ? lazyAttributes.workloadVersion()
                : this.workloadVersion;
    }

    @Override
    public final List<Batch> getItems() {
        ImmutableWorkload.LazyAttributes lazyAttributes = this.lazyAttributes;
        return lazyAttributes != null
                ? lazyAttributes.batches()
                : this.batches;
    }

    @Override
    public final List<AbstractTaskGroup> getGroups() {
        ImmutableWorkload.LazyAttributes lazyAttributes = this.lazyAttributes;
        return lazyAttributes != null
                ? lazyAttributes.taskGroups()
                : this.taskGroups;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableWorkload} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public final boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableWorkload
                && equalTo((ImmutableWorkload) another);
    }

    private boolean equalTo(ImmutableWorkload another) {
        return availability == another.availability
                && workloadVersion == another.workloadVersion
                && batches.equals(another.batches)
                && taskGroups.equals(another.taskGroups);
    }

    /**
     * Computes a hash code from attributes: {@code availability}, {@code workloadVersion}, {@code batches}, {@code taskGroups}.
     *
     * @return hashCode value
     */
    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(availability) + 172192 + 5381;
        h += (h << 5) + workloadVersion;
        h = batches.hashCode() + (h << 5) + h;
        return taskGroups.hashCode() + (h << 5) + h;
    }

    /**
     * Prints the immutable value {@code Workload} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Workload");
        helper.omitNullValues();
        helper.add("availability", availability);
        helper.add("workloadVersion", workloadVersion);
        helper.add("batches", batches);
        helper.add("taskGroups", taskGroups);
        return helper.toString();
    }

    /**
     * Collects attribute values for a new {@link ImmutableWorkload}.
     * Each set bit in {@code initBits} marks an attribute whose value was supplied.
     */
    @org.immutables.value.Generated(from = "Workload", generator = "Immutables")
    public static final class Builder {
        public long initBits;

        public boolean availability;
        public int workloadVersion;
        public final ImmutableList.Builder<Batch> batchesBuilder = new ImmutableList.Builder<>();
        public final ImmutableList.Builder<AbstractTaskGroup> taskGroupsBuilder = new ImmutableList.Builder<>();

        public Builder() {
        }
    }

    /**
     * Lazy attributes initializer for transient runtime state.
     */
    @org.immutables.value.Generated(from = "Workload", generator = "Immutables")
    public final class LazyAttributes {
        static final byte STATE_UNINITIALIZED = 0;
        static final byte STATE_INITIALIZING = -1;
        static final byte STATE_SET = 1;
        public byte availabilityState = STATE_UNINITIALIZED;
        public boolean availability;
        public byte workloadVersionState = STATE_UNINITIALIZED;
        public int workloadVersion;
        public byte batchesState = STATE_UNINITIALIZED;
        public ImmutableList<Batch> batches;
        public byte taskGroupsState = STATE_UNINITIALIZED;
        public ImmutableList<AbstractTaskGroup> taskGroups;

        public final boolean availability() {
            final byte availabilityState = this.availabilityState;
            if (availabilityState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (availabilityState == STATE_UNINITIALIZED) {
                this.availabilityState = STATE_INITIALIZING;
                // default value when none was supplied
                this.availability = false;
                this.availabilityState = STATE_SET;
            }
            return this.availability;
        }

        public final ImmutableList<Batch> batches() {
            final byte batchesState = this.batchesState;
            if (batchesState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (batchesState == STATE_UNINITIALIZED) {
                this.batchesState = STATE_INITIALIZING;
                // default value when none was supplied: an empty list
                this.batches = ImmutableList.copyOf(ImmutableList.of());
                this.batchesState = STATE_SET;
            }
            return this.batches;
        }

        public final String initializationErrorMessage() {
            java.util.List<String> attributes = new java.util.ArrayList<String>();
            if (availabilityState == ImmutableWorkload.LazyAttributes.STATE_INITIALIZING) attributes.add("availability");
            if (workloadVersionState == ImmutableWorkload.LazyAttributes.STATE_INITIALIZING) attributes.add("workloadVersion");
            if (batchesState == ImmutableWorkload.LazyAttributes.STATE_INITIALIZING) attributes.add("batches");
            if (taskGroupsState == ImmutableWorkload.LazyAttributes.STATE_INITIALIZING) attributes.add("taskGroups");
            return "Cannot build Workload, attribute initializers form cycle " + attributes;
        }

        public final ImmutableList<AbstractTaskGroup> taskGroups() {
            final byte taskGroupsState = this.taskGroupsState;
            if (taskGroupsState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (taskGroupsState == STATE_UNINITIALIZED) {
                this.taskGroupsState = STATE_INITIALIZING;
                // default value when none was supplied: an empty list
                this.taskGroups = ImmutableList.copyOf(ImmutableList.of());
                this.taskGroupsState = STATE_SET;
            }
            return this.taskGroups;
        }

        public final int workloadVersion() {
            final byte workloadVersionState = this.workloadVersionState;
            if (workloadVersionState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (workloadVersionState == STATE_UNINITIALIZED) {
                this.workloadVersionState = STATE_INITIALIZING;
                // default value when none was supplied
                this.workloadVersion = 0;
                this.workloadVersionState = STATE_SET;
            }
            return this.workloadVersion;
        }
    }
}
