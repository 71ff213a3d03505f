package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "KitchenCookingState", generator = "Immutables")
public final class KitchenCookingState implements Kitchen {
  public final CookingState cookingState;

  public KitchenCookingState(KitchenCookingState.Builder builder) {
    this.cookingState = builder.cookingState;
  }

  /**
   * @return The value of the {@code cookingState} attribute
   */
  @Override
  public final CookingState getCookingState() {
    return cookingState;
  }

  /**
   * This instance is equal to all instances of {@code KitchenCookingState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof KitchenCookingState
        && equalTo((KitchenCookingState) another);
  }

  private boolean equalTo(KitchenCookingState another) {
    return Objects.equals(cookingState, another.cookingState);
  }

  /**
   * Computes a hash code from attributes: {@code cookingState}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(cookingState);
    return h;
  }

  /**
   * Prints the immutable value {@code KitchenCookingState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("KitchenCookingState");
    helper.omitNullValues();
    helper.add("cookingState", cookingState);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link KitchenCookingState}.
   */
  @Generated(from = "KitchenCookingState", generator = "Immutables")
  public static final class Builder {
    public CookingState cookingState;
  }
}
