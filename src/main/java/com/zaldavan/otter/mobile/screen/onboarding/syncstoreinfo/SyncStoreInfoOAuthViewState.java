package com.zaldavan.otter.mobile.screen.onboarding.syncstoreinfo;

import com.google.common.base.MoreObjects;
import app.content.model.GetSuggestedResourcesQuery;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "SyncStoreInfoViewModel.OAuthViewState",
    generator = "Immutables"
)
@SuppressWarnings({"all"})
public final class SyncStoreInfoOAuthViewState implements SyncStoreInfoViewModel.OAuthViewState {
  public final boolean loading;
  public final Throwable error;
  public final Boolean oAuthCompleted;
  public final GetSuggestedResourcesQuery.Data.SuggestedResources suggestedResources;

  public SyncStoreInfoOAuthViewState(
      boolean loading,
      Throwable error,
      Boolean oAuthCompleted,
      GetSuggestedResourcesQuery.Data.SuggestedResources suggestedResources) {
    this.loading = loading;
    this.error = error;
    this.oAuthCompleted = oAuthCompleted;
    this.suggestedResources = suggestedResources;
  }

  /**
   * @return The value of the {@code oAuthCompleted} attribute
   */
  @Override
  public Boolean getOAuthCompleted() {
    return oAuthCompleted;
  }

  /**
   * @return The value of the {@code loading} attribute
   */
  @Override
  public boolean isLoading() {
    return loading;
  }

  /**
   * @return The value of the {@code suggestedResources} attribute
   */
  @Override
  public GetSuggestedResourcesQuery.Data.SuggestedResources getSuggestedResources() {
    return suggestedResources;
  }

  /**
   * This instance is equal to all instances of {@code SyncStoreInfoOAuthViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof SyncStoreInfoOAuthViewState)) return false;
    SyncStoreInfoOAuthViewState other = (SyncStoreInfoOAuthViewState) another;
    return loading == other.loading
        && Objects.equals(error, other.error)
        && Objects.equals(oAuthCompleted, other.oAuthCompleted)
        && Objects.equals(suggestedResources, other.suggestedResources);
  }

  /**
   * @return The value of the {@code error} attribute
   */
  @Override
  public Throwable error() {
    return error;
  }

  /**
   * Computes a hash code from attributes: {@code loading}, {@code error}, {@code oAuthCompleted}, {@code suggestedResources}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Boolean.hashCode(loading) + 172192 + 5381;
    int h1 = java.util.Arrays.hashCode(new Object[]{error}) + (h << 5) + h;
    int h2 = java.util.Arrays.hashCode(new Object[]{oAuthCompleted}) + (h1 << 5) + h1;
    return java.util.Arrays.hashCode(new Object[]{suggestedResources}) + (h2 << 5) + h2;
  }

  /**
   * Prints the immutable value {@code OAuthViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OAuthViewState");
    helper.omitNullValues();
    helper.add("loading", loading);
    helper.add("error", error);
    helper.add("oAuthCompleted", oAuthCompleted);
    helper.add("suggestedResources", suggestedResources);
    return helper.toString();
  }
}
