package com.zaldavan.internal.android.network.cas.responses;


import com.zaldavan.internal.android.network.cas.models.AbstractJobDetails;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "WorkloadResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
WorkloadResponse
    implements WorkloadResponseSpec {
  public final SuccessResult success;
  public final InvalidCodeError invalidCodeError;
  public final NoLongerValidError noLongerValidError;
  public final OutOfSyncError outOfSyncError;
  public final TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError;
  public final AbstractJobDetails workload;
  public final ResultType resultType;

  public
  WorkloadResponse(WorkloadResponseBuilder builder) {
    this.success = builder.success;
    this.invalidCodeError = builder.invalidCodeError;
    this.noLongerValidError = builder.noLongerValidError;
    this.outOfSyncError = builder.outOfSyncError;
    this.tosNeedsAcceptanceError = builder.tosNeedsAcceptanceError;
    this.workload = builder.workload;
    ResultType resultTypeValue = WorkloadResponseSpec.super.getResultType();
    Objects.requireNonNull(resultTypeValue, "resultType");
    this.resultType = resultTypeValue;
  }

  /**
   * @return The value of the {@code success} attribute
   */
  @Override
  public final SuccessResult
  getSuccess() {
    return success;
  }

  /**
   * @return The value of the {@code invalidCodeError} attribute
   */
  @Override
  public final InvalidCodeError
  getInvalidCodeError() {
    return invalidCodeError;
  }

  /**
   * @return The value of the {@code workload} attribute
   */
  @Override
  public final AbstractJobDetails
  getWorkload() {
    return workload;
  }

  /**
   * Returns the immutable value of {@code tosNeedsAcceptanceError}
   *
   * @return The value of the {@code tosNeedsAcceptanceError} attribute
   */
  @Override
  public final TosNeedsAcceptanceErrorSpec
  getTosNeedsAcceptanceError() {
    return tosNeedsAcceptanceError;
  }

  /**
   * This instance is equal to all instances of {@code WorkloadResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof WorkloadResponse
        && equalTo((WorkloadResponse) another);
  }

  private boolean
  equalTo(WorkloadResponse another) {
    return Objects.equals(success, another.success)
        && Objects.equals(invalidCodeError, another.invalidCodeError)
        && Objects.equals(noLongerValidError, another.noLongerValidError)
        && Objects.equals(outOfSyncError, another.outOfSyncError)
        && Objects.equals(tosNeedsAcceptanceError, another.tosNeedsAcceptanceError)
        && resultType.equals(another.resultType)
        && Objects.equals(workload, another.workload);
  }

  /**
   * Returns the immutable value of {@code outOfSyncError}
   *
   * @return The value of the {@code outOfSyncError} attribute
   */
  @Override
  public final OutOfSyncError
  getOutOfSyncError() {
    return outOfSyncError;
  }

  /**
   * Returns the immutable value of {@code noLongerValidError}
   *
   * @return The value of the {@code noLongerValidError} attribute
   */
  @Override
  public final NoLongerValidError
  getNoLongerValidError() {
    return noLongerValidError;
  }

  /**
   * Computes a hash code from attributes: {@code success}, {@code invalidCodeError}, {@code noLongerValidError}, {@code outOfSyncError}, {@code tosNeedsAcceptanceError}, {@code resultType}, {@code workload}.
   * @return hashCode value
   */
  @Override
  public final int
  hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[] {success}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {invalidCodeError}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {noLongerValidError}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {outOfSyncError}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {tosNeedsAcceptanceError}) + (h << 5) + h;
    h += (h << 5) + resultType.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {workload}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code WorkloadResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("WorkloadResponse");
    helper.omitNullValues();
    helper.add("success", success);
    helper.add("invalidCodeError", invalidCodeError);
    helper.add("noLongerValidError", noLongerValidError);
    helper.add("outOfSyncError", outOfSyncError);
    helper.add("tosNeedsAcceptanceError", tosNeedsAcceptanceError);
    helper.add("resultType", resultType);
    helper.add("workload", workload);
    return helper.toString();
  }

  @Generated(from = "WorkloadResponse", generator = "Immutables")
  public static final class WorkloadResponseBuilder {
    public SuccessResult success;
    public InvalidCodeError invalidCodeError;
    public NoLongerValidError noLongerValidError;
    public OutOfSyncError outOfSyncError;
    public TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError;
    public AbstractJobDetails workload;
  }
}
