package com.zaldavan.otter.mobile.screen.solvetix;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

import java.util.Objects;

@Generated(from = "SolveTixViewModel.ViewState", generator = "Immutables")
public final class SolveTixViewState extends SolveTixViewModel.ViewState {
  public final String name;
  public final String address;
  public final SolveTixViewModel.State state;

  public SolveTixViewState(Builder builder) {
    this.name = builder.name;
    this.address = builder.address;
    this.state = builder.state != null
        ? builder.state
        : SolveTixViewModel.State.READY_FOR_UPDATE;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** @return The value of the {@code name} attribute */
  @Override
  public final String name() {
    return name;
  }

  /** @return The value of the {@code address} attribute */
  @Override
  public final String address() {
    return address;
  }

  /** @return The value of the {@code state} attribute */
  @Override
  public final SolveTixViewModel.State state() {
    return state;
  }

  /**
   * This instance is equal to all instances of {@code ViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SolveTixViewState
        && equalTo(0, (SolveTixViewState) another);
  }

  private boolean equalTo(int synthetic, SolveTixViewState another) {
    return state.equals(another.state)
        && Objects.equals(name, another.name)
        && Objects.equals(address, another.address);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code address}, {@code state}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + state.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {name}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {address}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("state", state);
    helper.add("name", name);
    helper.add("address", address);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link SolveTixViewState SolveTixViewState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "SolveTixViewModel.ViewState", generator = "Immutables")
  public static final class Builder {
    public String name;
    public String address;
    public SolveTixViewModel.State state;

    /**
     * Fill a builder with attribute values from the provided {@code SolveTixViewModel.ViewState} instance.
     * Null {@code name} and {@code address} values are skipped.
     * @param instance The instance from which to copy values
     */
    public final void copyFrom(SolveTixViewModel.ViewState instance) {
      state(instance.state());
      String instanceName = instance.name();
      if (instanceName != null) {
        name = instanceName;
      }
      String instanceAddress = instance.address();
      if (instanceAddress != null) {
        address = instanceAddress;
      }
    }

    /**
     * Initializes the value for the {@link SolveTixViewModel.ViewState#state() state} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SolveTixViewModel.ViewState#state() state}.</em>
     * @param state The value for state 
     */
    public final void state(SolveTixViewModel.State state) {
      Objects.requireNonNull(state, "state");
      this.state = state;
    }

    /**
     * Builds a new {@link SolveTixViewState SolveTixViewState}.
     * @return An immutable instance of ViewState
     */
    public final SolveTixViewState build() {
      return new SolveTixViewState(this);
    }
  }
}
