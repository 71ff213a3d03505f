package com.zaldavan.internal.android.network.cas.models;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "Batch", generator = "Immutables")
public final class ImmutableBatch implements Batch {

  public final ZonedDateTime lastUpdated;
  public final String batchId;
  public final ImmutableList<Job> jobs;

  public ImmutableBatch(Builder builder) {
    this.lastUpdated = builder.lastUpdated;
    if (builder.batchId != null) {
      InitShim shim = this.initShim;
      shim.batchId = builder.batchId;
      shim.batchIdState = 1;
    }
    // jobs were set on the builder
    if ((builder.optBits & 0x1L) != 0) {
      InitShim shim = this.initShim;
      shim.jobs = builder.jobs.build();
      shim.jobsState = 1;
    }
    this.batchId = initShim.resolveBatchId();
    this.jobs = initShim.resolveJobs();
    this.initShim = null;
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "Batch", generator = "Immutables")
  public final class InitShim {
    public byte batchIdState = 0;
    public String batchId;

    public final String resolveBatchId() {
      if (batchIdState == -1) throw new IllegalStateException(initErrorMessage());
      if (batchIdState == 0) {
        batchIdState = -1;
        // default of Batch#getBatchId
        batchId = "";
        batchIdState = 1;
      }
      return batchId;
    }

    public byte jobsState = 0;
    public ImmutableList<Job> jobs;

    public final ImmutableList<Job> resolveJobs() {
      if (jobsState == -1) throw new IllegalStateException(initErrorMessage());
      if (jobsState == 0) {
        jobsState = -1;
        // default of Batch#getJobs
        jobs = ImmutableList.copyOf(ImmutableList.<Job>of());
        jobsState = 1;
      }
      return jobs;
    }

    public final String initErrorMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (batchIdState == -1) attributes.add("batchId");
      if (jobsState == -1) attributes.add("jobs");
      return "Cannot build Batch, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The computed-at-construction value of {@code lastUpdated}.
   */
  @Override
  public final ZonedDateTime getLastUpdated() {
    return lastUpdated;
  }

  /**
   * @return The computed-at-construction value of {@code jobs}.
   */
  @Override
  public final List<Job> getJobs() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolveJobs()
        : this.jobs;
  }

  /**
   * @return The computed-at-construction value of {@code batchId}.
   */
  @Override
  public final String getBatchId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolveBatchId()
        : this.batchId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBatch} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBatch
        && equalTo((ImmutableBatch) another);
  }

  private boolean equalTo(ImmutableBatch another) {
    return batchId.equals(another.batchId)
        && jobs.equals(another.jobs)
        && Objects.equal(lastUpdated, another.lastUpdated);
  }

  /**
   * Computes a hash code from attributes: {@code batchId}, {@code jobs}, {@code lastUpdated}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + batchId.hashCode();
    h += (h << 5) + jobs.hashCode();
    h += (h << 5) + Objects.hashCode(lastUpdated);
    return h;
  }

  /**
   * Prints the immutable value {@code Batch} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("Batch")
        .omitNullValues()
        .add("batchId", batchId)
        .add("jobs", jobs)
        .add("lastUpdated", lastUpdated)
        .toString();
  }

  /**
   * Attribute values for a new {@link ImmutableBatch ImmutableBatch}.
   */
  @Generated(from = "Batch", generator = "Immutables")
  public static final class Builder {
    public long optBits;

    public String batchId;
    public ZonedDateTime lastUpdated;
    public final ImmutableList.Builder<Job> jobs;

    public Builder() {
      jobs = new ImmutableList.Builder<>();
    }
  }
}
