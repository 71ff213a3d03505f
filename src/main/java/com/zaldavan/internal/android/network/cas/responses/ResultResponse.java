package com.zaldavan.internal.android.network.cas.responses;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ResultResponse", generator = "Immutables")
@SuppressWarnings("all")
public final class
ResultResponse
    implements ResultResponseSpec {
  public final SuccessResult success;
  public final InvalidCodeError invalidCodeError;
  public final NoLongerValidError noLongerValidError;
  public final OutOfSyncError outOfSyncError;
  public final TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError;
  public final ResultType resultType;

  public
  ResultResponse(ResultResponseBuilder builder) {
    this.success = builder.success;
    this.invalidCodeError = builder.invalidCodeError;
    this.noLongerValidError = builder.noLongerValidError;
    this.outOfSyncError = builder.outOfSyncError;
    this.tosNeedsAcceptanceError = builder.tosNeedsAcceptanceError;
    ResultType resultTypeValue = ResultResponseSpec.super.getResultType();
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
   * This instance is equal to all instances of {@code ResultResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean
  equals(Object another) {
    if (this == another) return true;
    return another instanceof ResultResponse
        && equalTo((ResultResponse) another);
  }

  private boolean
  equalTo(ResultResponse another) {
    return Objects.equals(success, another.success)
        && Objects.equals(invalidCodeError, another.invalidCodeError)
        && Objects.equals(noLongerValidError, another.noLongerValidError)
        && Objects.equals(outOfSyncError, another.outOfSyncError)
        && Objects.equals(tosNeedsAcceptanceError, another.tosNeedsAcceptanceError)
        && resultType.equals(another.resultType);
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
   * Computes a hash code from attributes: {@code success}, {@code invalidCodeError}, {@code noLongerValidError}, {@code outOfSyncError}, {@code tosNeedsAcceptanceError}, {@code resultType}.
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
    return h;
  }

  /**
   * Prints the immutable value {@code ResultResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String
  toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ResultResponse");
    helper.omitNullValues();
    helper.add("success", success);
    helper.add("invalidCodeError", invalidCodeError);
    helper.add("noLongerValidError", noLongerValidError);
    helper.add("outOfSyncError", outOfSyncError);
    helper.add("tosNeedsAcceptanceError", tosNeedsAcceptanceError);
    helper.add("resultType", resultType);
    return helper.toString();
  }

  @Generated(from = "ResultResponse", generator = "Immutables")
  public static final class ResultResponseBuilder {
    public SuccessResult success;
    public InvalidCodeError invalidCodeError;
    public NoLongerValidError noLongerValidError;
    public OutOfSyncError outOfSyncError;
    public TosNeedsAcceptanceErrorSpec tosNeedsAcceptanceError;
  }
}
