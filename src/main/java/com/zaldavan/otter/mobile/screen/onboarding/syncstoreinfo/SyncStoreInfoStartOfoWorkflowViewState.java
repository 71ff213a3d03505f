package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import com.google.common.base.MoreObjects;
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData;
import app.model3.AccountPairingResultCode;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "SyncStoreInfoViewModel.StartOfoWorkflowViewState",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class SyncStoreInfoStartOfoWorkflowViewState implements SyncStoreInfoViewModel.StartOfoWorkflowViewState {
  public final boolean loading;
  public final Throwable error;
  public final PairStoreAccountData pairStoreAccountData;
  public final AccountPairingResultCode resultCode;

  public SyncStoreInfoStartOfoWorkflowViewState(
      boolean loading,
      Throwable error,
      PairStoreAccountData pairStoreAccountData,
      AccountPairingResultCode resultCode) {
    this.loading = loading;
    this.error = error;
    this.pairStoreAccountData = pairStoreAccountData;
    this.resultCode = resultCode;
  }

  /**
   * @return The value of the {@code loading} attribute
   */
  @Override
  public boolean isLoading() {
    return loading;
  }

  /**
   * @return The value of the {@code resultCode} attribute
   */
  @Override
  public AccountPairingResultCode getResultCode() {
    return resultCode;
  }

  /**
   * @return The value of the {@code pairStoreAccountData} attribute
   */
  @Override
  public PairStoreAccountData getPairStoreAccountData() {
    return pairStoreAccountData;
  }

  /**
   * This instance is equal to all instances of {@code SyncStoreInfoStartOfoWorkflowViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof SyncStoreInfoStartOfoWorkflowViewState)) return false;
    SyncStoreInfoStartOfoWorkflowViewState other = (SyncStoreInfoStartOfoWorkflowViewState) another;
    return loading == other.loading
        && Objects.equals(error, other.error)
        && Objects.equals(pairStoreAccountData, other.pairStoreAccountData)
        && Objects.equals(resultCode, other.resultCode);
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public Throwable error() {
    return error;
  }

  /**
   * Computes a hash code from attributes: {@code loading}, {@code error}, {@code pairStoreAccountData}, {@code resultCode}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Boolean.hashCode(loading) + 172192 + 5381;
    int h1 = java.util.Arrays.hashCode(new Object[]{error}) + (h << 5) + h;
    int h2 = java.util.Arrays.hashCode(new Object[]{pairStoreAccountData}) + (h1 << 5) + h1;
    return java.util.Arrays.hashCode(new Object[]{resultCode}) + (h2 << 5) + h2;
  }

  /**
   * Prints the immutable value {@code StartOfoWorkflowViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StartOfoWorkflowViewState");
    helper.omitNullValues();
    helper.add("loading", loading);
    helper.add("error", error);
    helper.add("pairStoreAccountData", pairStoreAccountData);
    helper.add("resultCode", resultCode);
    return helper.toString();
  }
}
