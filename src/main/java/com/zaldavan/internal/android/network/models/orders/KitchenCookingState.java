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
    gw.k_2.a_2 helper = new gw.k_2.a_2("KitchenCookingState");
    helper.d = true;
    helper.c(cookingState, "cookingState");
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
