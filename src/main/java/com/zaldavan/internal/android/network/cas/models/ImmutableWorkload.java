package com.zaldavan.internal.android.network.cas.models;

import androidx.appcompat.widget.i0_2;

import hashing.BooleanHashing;
import hashing.ObjectHashing;

import collect.view.d0_2;
import collect.view.p1_2;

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

    public final d0_2<Batch> batches;

    public final d0_2<AbstractTaskGroup> taskGroups;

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
            this.lazyAttributes.batches = builder.batchesBuilder.f();
            this.lazyAttributes.batchesState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        if ((((builder.initBits & 0x8L) != 0))) {
            this.lazyAttributes.taskGroups = builder.taskGroupsBuilder.f();
            this.lazyAttributes.taskGroupsState = ImmutableWorkload.LazyAttributes.STATE_SET;
        }
        this.availability = ImmutableWorkload.this.lazyAttributes.availability();
        this.workloadVersion = ImmutableWorkload.this.lazyAttributes.workloadVersion();
        this.batches = ImmutableWorkload.this.lazyAttributes.batches();
        this.taskGroups = ImmutableWorkload.this.lazyAttributes.taskGroups();
        this.lazyAttributes = null;
    }

    @Override
    public final boolean availability() {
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
        int h = BooleanHashing.combine(availability, 172192, 5381);
        h += (h << 5) + workloadVersion;
        h = ObjectHashing.combine(batches, h << 5, h);
        return ObjectHashing.combine(taskGroups, h << 5, h);
    }

    /**
     * Prints the immutable value {@code Workload} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public final String toString() {
        gw.k_2.a_2 helper = new gw.k_2.a_2("Workload");
        helper.d = true;
        helper.e("availability", availability);
        helper.a(workloadVersion, "workloadVersion");
        helper.c(batches, "batches");
        helper.c(taskGroups, "taskGroups");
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
        public final d0_2.a_2<Batch> batchesBuilder = new d0_2.a_2<>();
        public final d0_2.a_2<AbstractTaskGroup> taskGroupsBuilder = new d0_2.a_2<>();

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
        public d0_2<Batch> batches;
        public byte taskGroupsState = STATE_UNINITIALIZED;
        public d0_2<AbstractTaskGroup> taskGroups;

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

        public final d0_2<Batch> batches() {
            final byte batchesState = this.batchesState;
            if (batchesState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (batchesState == STATE_UNINITIALIZED) {
                this.batchesState = STATE_INITIALIZING;
                // default value when none was supplied: an empty list
                this.batches = d0_2.l(p1_2.e);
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
            return i0_2.g("Cannot build Workload, attribute initializers form cycle ", attributes);
        }

        public final d0_2<AbstractTaskGroup> taskGroups() {
            final byte taskGroupsState = this.taskGroupsState;
            if (taskGroupsState == STATE_INITIALIZING) throw new IllegalStateException(initializationErrorMessage());
            if (taskGroupsState == STATE_UNINITIALIZED) {
                this.taskGroupsState = STATE_INITIALIZING;
                // default value when none was supplied: an empty list
                this.taskGroups = d0_2.l(p1_2.e);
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
