package com.zaldavan.otter.mobile.screen.account;

import com.google.common.base.MoreObjects;


import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.ecd.EcdCustomer;

import coupon.EligibleState;

import app.outcome.Facility;

import app.content.model.GetEntitlementsQuery;
import app.content.model.StoresByFacilityIdQuery;


import java.util.List;
import java.util.Map;

import org.immutables.value.Generated;

import app.facility.OrganizationStatus;
import java.util.Objects;


@Generated(from = "AccountViewModel.ViewState", generator = "Immutables")
public final class AccountViewState implements AccountViewModel.ViewState {
  public final Facility facility;
  public final boolean loading;
  public final ImmutableList<OrganizationStatus> storeLinks;
  public final ImmutableList<EcdCustomer> ecdCustomers;
  public final ImmutableList<EcdCustomer> ocdCustomers;
  public final ImmutableList<EcdCustomer> mcdCustomers;
  public final EligibleState ocdEligibleState;
  public final ImmutableList<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlements;
  public final Throwable error;
  public final ImmutableMap<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMap;
  public final boolean isPrinterUser;
  public final boolean isEcdEligible;

  public AccountViewState(
      Facility facility,
      boolean loading,
      Iterable<? extends OrganizationStatus> storeLinks,
      Iterable<? extends EcdCustomer> ecdCustomers,
      Iterable<? extends EcdCustomer> ocdCustomers,
      Iterable<? extends EcdCustomer> mcdCustomers,
      boolean isEcdEligible,
      EligibleState ocdEligibleState,
      Iterable<? extends GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlements,
      Throwable error,
      Map<String, ? extends List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMap,
      boolean isPrinterUser) {
    this.facility = facility;
    this.loading = loading;
    this.storeLinks = storeLinks == null ? null : ImmutableList.copyOf(storeLinks);
    this.ecdCustomers = ecdCustomers == null ? null : ImmutableList.copyOf(ecdCustomers);
    this.ocdCustomers = ocdCustomers == null ? null : ImmutableList.copyOf(ocdCustomers);
    this.mcdCustomers = mcdCustomers == null ? null : ImmutableList.copyOf(mcdCustomers);
    this.isEcdEligible = isEcdEligible;
    this.ocdEligibleState = ocdEligibleState;
    this.featureEntitlements = featureEntitlements == null ? null : ImmutableList.copyOf(featureEntitlements);
    this.error = error;
    this.storeLinkStatsMap = storeLinkStatsMap != null ? ImmutableMap.copyOf(storeLinkStatsMap) : null;
    this.isPrinterUser = isPrinterUser;
  }

  public AccountViewState(AccountViewStateBuilder builder) {
    this.facility = builder.facility;
    this.loading = builder.loading;
    ImmutableList.Builder<OrganizationStatus> storeLinksBuilder = builder.storeLinks;
    this.storeLinks = storeLinksBuilder == null ? null : storeLinksBuilder.build();
    ImmutableList.Builder<EcdCustomer> ecdCustomersBuilder = builder.ecdCustomers;
    this.ecdCustomers = ecdCustomersBuilder == null ? null : ecdCustomersBuilder.build();
    ImmutableList.Builder<EcdCustomer> ocdCustomersBuilder = builder.ocdCustomers;
    this.ocdCustomers = ocdCustomersBuilder == null ? null : ocdCustomersBuilder.build();
    ImmutableList.Builder<EcdCustomer> mcdCustomersBuilder = builder.mcdCustomers;
    this.mcdCustomers = mcdCustomersBuilder == null ? null : mcdCustomersBuilder.build();
    this.ocdEligibleState = builder.ocdEligibleState;
    ImmutableList.Builder<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlementsBuilder = builder.featureEntitlements;
    this.featureEntitlements = featureEntitlementsBuilder == null ? null : featureEntitlementsBuilder.build();
    this.error = builder.error;
    ImmutableMap.Builder<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMapBuilder = builder.storeLinkStatsMap;
    this.storeLinkStatsMap = storeLinkStatsMapBuilder != null ? storeLinkStatsMapBuilder.buildOrThrow() : null;
    this.isPrinterUser = builder.isPrinterUser;
    // isEcdEligible falls back to false unless it was set on the builder
    this.isEcdEligible = (builder.optBits & 1L) != 0 ? builder.isEcdEligible : false;
  }

  public AccountViewState(
      Facility facility,
      boolean loading,
      ImmutableList<OrganizationStatus> storeLinks,
      ImmutableList<EcdCustomer> ecdCustomers,
      ImmutableList<EcdCustomer> ocdCustomers,
      ImmutableList<EcdCustomer> mcdCustomers,
      boolean isEcdEligible,
      EligibleState ocdEligibleState,
      ImmutableList<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlements,
      Throwable error,
      ImmutableMap<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMap,
      boolean isPrinterUser) {
    this.facility = facility;
    this.loading = loading;
    this.storeLinks = storeLinks;
    this.ecdCustomers = ecdCustomers;
    this.ocdCustomers = ocdCustomers;
    this.mcdCustomers = mcdCustomers;
    this.isEcdEligible = isEcdEligible;
    this.ocdEligibleState = ocdEligibleState;
    this.featureEntitlements = featureEntitlements;
    this.error = error;
    this.storeLinkStatsMap = storeLinkStatsMap;
    this.isPrinterUser = isPrinterUser;
  }

  public static AccountViewState of(
      Facility facility,
      boolean loading,
      List<OrganizationStatus> storeLinks,
      List<EcdCustomer> ecdCustomers,
      List<EcdCustomer> ocdCustomers,
      List<EcdCustomer> mcdCustomers,
      boolean isEcdEligible,
      EligibleState ocdEligibleState,
      List<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlements,
      Throwable error,
      Map<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMap,
      boolean isPrinterUser) {
    return new AccountViewState(facility, loading, storeLinks, ecdCustomers, ocdCustomers, mcdCustomers,
        isEcdEligible, ocdEligibleState, featureEntitlements, error, storeLinkStatsMap, isPrinterUser);
  }

  @Override
  public final boolean isLoading() {
    return loading;
  }

  @Override
  public final Facility getFacility() {
    return facility;
  }

  @Override
  public final boolean isEcdEligible() {
    return isEcdEligible;
  }

  @Override
  public final ImmutableList<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> getFeatureEntitlements() {
    return featureEntitlements;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (another instanceof AccountViewState) {
      AccountViewState other = (AccountViewState) another;
      return Objects.equals(facility, other.facility)
          && loading == other.loading
          && Objects.equals(storeLinks, other.storeLinks)
          && Objects.equals(ecdCustomers, other.ecdCustomers)
          && Objects.equals(ocdCustomers, other.ocdCustomers)
          && Objects.equals(mcdCustomers, other.mcdCustomers)
          && isEcdEligible == other.isEcdEligible
          && Objects.equals(ocdEligibleState, other.ocdEligibleState)
          && Objects.equals(featureEntitlements, other.featureEntitlements)
          && Objects.equals(error, other.error)
          && Objects.equals(storeLinkStatsMap, other.storeLinkStatsMap)
          && isPrinterUser == other.isPrinterUser;
    }
    return false;
  }

  @Override
  public final ImmutableList<OrganizationStatus> getStoreLinks() {
    return storeLinks;
  }

  @Override
  public final ImmutableMap<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> getStoreLinkStatsMap() {
    return storeLinkStatsMap;
  }

  @Override
  public final EligibleState getOcdEligibleState() {
    return ocdEligibleState;
  }

  /**
   * Computes a hash code from attributes: {@code facility}, {@code loading}, {@code storeLinks}, {@code ecdCustomers}, {@code ocdCustomers}, {@code mcdCustomers}, {@code isEcdEligible}, {@code ocdEligibleState}, {@code featureEntitlements}, {@code error}, {@code storeLinkStatsMap}, {@code isPrinterUser}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    // seed 5381; 172192 is 5381 << 5
    int h = java.util.Arrays.hashCode(new Object[]{facility}) + 172192 + 5381;
    h = Boolean.hashCode(loading) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{storeLinks}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ecdCustomers}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ocdCustomers}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{mcdCustomers}) + (h << 5) + h;
    h = Boolean.hashCode(isEcdEligible) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{ocdEligibleState}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{featureEntitlements}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{error}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{storeLinkStatsMap}) + (h << 5) + h;
    return Boolean.hashCode(isPrinterUser) + (h << 5) + h;
  }

  @Override
  public final boolean isPrinterUser() {
    return isPrinterUser;
  }

  @Override
  public final ImmutableList<EcdCustomer> getOcdCustomers() {
    return ocdCustomers;
  }

  @Override
  public final ImmutableList<EcdCustomer> getEcdCustomers() {
    return ecdCustomers;
  }

  @Override
  public final ImmutableList<EcdCustomer> getMcdCustomers() {
    return mcdCustomers;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    // leave out null values
    helper.omitNullValues();
    helper.add("facility", facility);
    helper.add("loading", loading);
    helper.add("storeLinks", storeLinks);
    helper.add("ecdCustomers", ecdCustomers);
    helper.add("ocdCustomers", ocdCustomers);
    helper.add("mcdCustomers", mcdCustomers);
    helper.add("isEcdEligible", isEcdEligible);
    helper.add("ocdEligibleState", ocdEligibleState);
    helper.add("featureEntitlements", featureEntitlements);
    helper.add("error", error);
    helper.add("storeLinkStatsMap", storeLinkStatsMap);
    helper.add("isPrinterUser", isPrinterUser);
    return helper.toString();
  }

  @Generated(from = "AccountViewModel.ViewState", generator = "Immutables")
  public static final class AccountViewStateBuilder {
    public long optBits;
    public Facility facility;
    public boolean loading;
    public boolean isEcdEligible;
    public EligibleState ocdEligibleState;
    public Throwable error;
    public boolean isPrinterUser;
    public long initBits = 3L;
    public ImmutableList.Builder<OrganizationStatus> storeLinks = null;
    public ImmutableList.Builder<EcdCustomer> ecdCustomers = null;
    public ImmutableList.Builder<EcdCustomer> ocdCustomers = null;
    public ImmutableList.Builder<EcdCustomer> mcdCustomers = null;
    public ImmutableList.Builder<GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement> featureEntitlements = null;
    public ImmutableMap.Builder<String, List<StoresByFacilityIdQuery.StoresByFacilityIdData.FacilityById.Stores.Edge.Node.StoreLink>> storeLinkStatsMap = null;
  }
}
