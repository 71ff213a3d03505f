package com.zaldavan.otter.mobile.screen.onboarding.storeinfoconfirm;




import java.util.ArrayList;

import app.content.model.GetOfoStoreOnboardingResultQuery.Data.OfoStoreOnboardingResult.StoreLink;

import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;


@Generated(from = "StoreInfoConfirmViewModel.ViewState", generator = "Immutables")
public final class StoreInfoConfirmViewStateImpl implements StoreInfoConfirmViewModel.ViewState {
  public final boolean loading;
  public final Boolean ecdEligible;
  public final StoreLink storeLink;
  public final String storeId;
  public final Boolean acceptFacility;
  public final Throwable error;

  public StoreInfoConfirmViewStateImpl(
      Boolean acceptFacility,
      StoreLink storeLink,
      boolean loading,
      Boolean ecdEligible,
      String storeId,
      Throwable error) {
    this.acceptFacility = acceptFacility;
    this.storeLink = storeLink;
    this.loading = loading;
    this.ecdEligible = ecdEligible;
    this.storeId = storeId;
    this.error = error;
  }

  @Override
  public final boolean isLoading() {
    return loading;
  }

  @Override
  public final StoreLink getStoreLink() {
    return storeLink;
  }

  @Override
  public final String getStoreId() {
    return storeId;
  }

  @Override
  public final Boolean isEcdEligible() {
    return ecdEligible;
  }

  @Override
  public final Boolean getAcceptFacility() {
    return acceptFacility;
  }

  @Override
  public final Throwable error() {
    return error;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof StoreInfoConfirmViewStateImpl) {
      StoreInfoConfirmViewStateImpl other = (StoreInfoConfirmViewStateImpl) another;
      if (Objects.equals(acceptFacility, other.acceptFacility)
          && Objects.equals(storeLink, other.storeLink)
          && loading == other.loading
          && Objects.equals(ecdEligible, other.ecdEligible)
          && Objects.equals(storeId, other.storeId)
          && Objects.equals(error, other.error)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[] {acceptFacility}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] {storeLink}) + (h << 5) + h;
    h = Boolean.hashCode(loading) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {ecdEligible}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {storeId}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] {error}) + (h << 5) + h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("acceptFacility", acceptFacility);
    helper.add("storeLink", storeLink);
    helper.add("loading", loading);
    helper.add("isEcdEligible", ecdEligible);
    helper.add("storeId", storeId);
    helper.add("error", error);
    return helper.toString();
  }

  @Generated(from = "StoreInfoConfirmViewModel.ViewState", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_LOADING = 0x1L;
    public Boolean acceptFacility;
    public StoreLink storeLink;
    public boolean loading;
    public Boolean ecdEligible;
    public String storeId;
    public Throwable error;
    public long initBits = 0x1L;

    public final StoreInfoConfirmViewStateImpl build() {
      if (initBits != 0L) {
        ArrayList<String> attributes = new ArrayList<>();
        if ((initBits & INIT_BIT_LOADING) != 0L) {
          attributes.add("loading");
        }
        String message =
            "Cannot build ViewState, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new StoreInfoConfirmViewStateImpl(
          acceptFacility, storeLink, loading, ecdEligible, storeId, error);
    }

    public final void setLoading(boolean loading) {
      this.loading = loading;
      initBits &= ~INIT_BIT_LOADING;
    }
  }
}
