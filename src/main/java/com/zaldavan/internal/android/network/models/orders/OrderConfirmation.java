/*
 * Immutable confirmation status made of a mode, a state and a count; each one falls back to its
 * default when no value is supplied.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class OrderConfirmation {

  public enum ConfirmationMode {
    CONFIRMATION_MODE_AUTOMATIC,
    CONFIRMATION_MODE_OPERATOR
  }

  public enum ConfirmationState {
    CONFIRMATION_PENDING,
    CONFIRMATION_CONFIRMED,
    CONFIRMATION_CONFIRM_ERROR,
    CONFIRMATION_WAITING_ON_OPERATOR,
    CONFIRMATION_REQUESTED
  }

  /**
   * An unset mode resolves to automatic confirmation rather than operator confirmation.
   */
  @Value.Default
  public ConfirmationMode getConfirmationMode() {
    return ConfirmationMode.CONFIRMATION_MODE_AUTOMATIC;
  }

  /**
   * An unset state resolves to confirmed rather than pending.
   */
  @Value.Default
  public ConfirmationState getConfirmationState() {
    return ConfirmationState.CONFIRMATION_CONFIRMED;
  }

  /**
   * The type is a boxed Integer, but an unset count reads as 0 rather than null.
   */
  @Value.Default
  public Integer getCount() {
    return 0;
  }
}
