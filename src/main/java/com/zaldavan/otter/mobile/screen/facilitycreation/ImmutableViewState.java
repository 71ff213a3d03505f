package com.zaldavan.otter.mobile.screen.facilitycreation;




import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(
    from = "FacilityCreationViewModel.ViewState",
    generator = "Immutables")
public final class ImmutableViewState 
    extends FacilityCreationViewModel.ViewState {

  public static final ImmutableViewState EMPTY = new ImmutableViewState();

  public ImmutableViewState() {
    this.facilityId = null;
    this.name = null;
    this.error = null;
    this.state = FacilityCreationViewModel.State.IDLE;
  }
  public ImmutableViewState(Builder builder) {
    this.facilityId = builder.facilityId;
    this.name = builder.name;
    this.error = builder.error;
    if (builder.state != null) {
      this.state = builder.state;
    } else {
      this.state = FacilityCreationViewModel.State.IDLE;
    }
  }
  @Override
  public final String getFacilityId() {
    return facilityId;
  }
  @Override
  public final String getName() {
    return name;
  }
  @Override
  public final Throwable getError() {
    return error;
  }
  @Override
  public final FacilityCreationViewModel.State getState() {
    return state;
  }
  public final String facilityId;
  public final String name;
  public final Throwable error;
  public final FacilityCreationViewModel.State state;
  public final boolean isEquivalentTo(ImmutableViewState another) {
    return state.equals(another.state)
        && Objects.equals(facilityId, another.facilityId)
        && Objects.equals(name, another.name)
        && Objects.equals(error, another.error);
  }
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableViewState
        && isEquivalentTo((ImmutableViewState) another);
  }
  @Override
  public final int hashCode() {
    // 172192 is 5381 << 5.
    int _hash = state.hashCode() + 172192 + 5381;
    int facilityIdHash = java.util.Arrays.hashCode(new Object[] { facilityId }) + (_hash << 5) + _hash;
    int nameHash = java.util.Arrays.hashCode(new Object[] { name }) + (facilityIdHash << 5) + facilityIdHash;
    return java.util.Arrays.hashCode(new Object[] { error }) + (nameHash << 5) + nameHash;
  }
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper("ViewState");
    toStringHelper.omitNullValues();
    toStringHelper.add("state", state);
    toStringHelper.add("facilityId", facilityId);
    toStringHelper.add("name", name);
    toStringHelper.add("error", error);
    return toStringHelper.toString();
  }
  @Generated(
      from = "FacilityCreationViewModel.ViewState",
      generator = "Immutables")
  public static final class Builder {
    public FacilityCreationViewModel.State state;
    public String facilityId;
    public String name;
    public Throwable error;
    public final void mergeFrom(FacilityCreationViewModel.ViewState instance) {
      setState(instance.getState());
      String facilityIdValue = instance.getFacilityId();
      if (facilityIdValue != null) {
        this.facilityId = facilityIdValue;
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        this.name = nameValue;
      }
      Throwable errorValue = instance.getError();
      if (errorValue != null) {
        this.error = errorValue;
      }
    }
    public final void setState(FacilityCreationViewModel.State state) {
      Objects.requireNonNull(state, "state");
      this.state = state;
    }
    public final ImmutableViewState build() {
      ImmutableViewState newInstance = new ImmutableViewState(this);
      return ImmutableViewState.EMPTY != null && ImmutableViewState.EMPTY.isEquivalentTo(newInstance) ? ImmutableViewState.EMPTY : newInstance;
    }
  }
}
