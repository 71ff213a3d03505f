package com.zaldavan.internal.android.network.models.orders;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderConfirmationInfo", generator = "Immutables")
public final class OtterOrderConfirmationInfo extends OrderConfirmation {
  public transient volatile Initializer initializer;
  public final OrderConfirmation.ConfirmationMode confirmationMode;
  public final OrderConfirmation.ConfirmationState confirmationState;
  public final Integer estimatedPrepTimeMinutes;

  public OtterOrderConfirmationInfo(OtterOrderConfirmationInfo.Builder builder) {
    this.initializer = new Initializer();
    if (builder.confirmationMode != null) {
      initializer.initConfirmationMode(builder.confirmationMode);
    }
    if (builder.confirmationState != null) {
      initializer.initConfirmationState(builder.confirmationState);
    }
    if (builder.estimatedPrepTimeMinutes != null) {
      initializer.initEstimatedPrepTimeMinutes(builder.estimatedPrepTimeMinutes);
    }
    this.confirmationMode = initializer.getConfirmationMode();
    this.confirmationState = initializer.getConfirmationState();
    this.estimatedPrepTimeMinutes = initializer.getEstimatedPrepTimeMinutes();
    this.initializer = null;
  }

  @Override
  public final OrderConfirmation.ConfirmationMode getConfirmationMode()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getConfirmationMode()
            : this.confirmationMode;
  }

  @Override
  public final OrderConfirmation.ConfirmationState getConfirmationState()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getConfirmationState()
            : this.confirmationState;
  }

  @Override
  public final Integer getCount()
  {
    Initializer initializer = this.initializer;
    return initializer != null
            ? initializer.getEstimatedPrepTimeMinutes()
            : this.estimatedPrepTimeMinutes;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderConfirmationInfo
            && equalTo((OtterOrderConfirmationInfo) another);
  }

  private boolean equalTo(OtterOrderConfirmationInfo another) {
    return confirmationMode.equals(another.confirmationMode)
            && confirmationState.equals(another.confirmationState)
            && estimatedPrepTimeMinutes.equals(another.estimatedPrepTimeMinutes);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + confirmationMode.hashCode();
    h += (h << 5) + confirmationState.hashCode();
    h += (h << 5) + estimatedPrepTimeMinutes.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("OtterOrderConfirmationInfo")
            .omitNullValues()
            .add("confirmationMode", confirmationMode)
            .add("confirmationState", confirmationState)
            .add("estimatedPrepTimeMinutes", estimatedPrepTimeMinutes)
            .toString();
  }

  @Generated(from = "OtterOrderConfirmationInfo", generator = "Immutables")
  public static  final class Builder {
    public OrderConfirmation.ConfirmationMode confirmationMode;
    public OrderConfirmation.ConfirmationState confirmationState;
    public Integer estimatedPrepTimeMinutes;
  }

  // Resolves attribute defaults lazily; state 0 = unset, -1 = being computed, 1 = set.
  @Generated(from = "OtterOrderConfirmationInfo", generator = "Immutables")
  public final class Initializer {
    public byte confirmationModeState = 0;
    public OrderConfirmation.ConfirmationMode confirmationMode;

    public final OrderConfirmation.ConfirmationMode getConfirmationMode() {
      if (confirmationModeState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (confirmationModeState == 0) {
        confirmationModeState = -1;
        this.confirmationMode = Preconditions.checkNotNull(OtterOrderConfirmationInfo.super.getConfirmationMode(), "confirmationMode");
        confirmationModeState = 1;
      }
      return confirmationMode;
    }
    public byte confirmationStateState = 0;
    public OrderConfirmation.ConfirmationState confirmationState;

    public final OrderConfirmation.ConfirmationState getConfirmationState() {
      if (confirmationStateState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (confirmationStateState == 0) {
        confirmationStateState = -1;
        this.confirmationState = Preconditions.checkNotNull(OtterOrderConfirmationInfo.super.getConfirmationState(), "confirmationState");
        confirmationStateState = 1;
      }
      return confirmationState;
    }
    public byte estimatedPrepTimeMinutesState = 0;
    public Integer estimatedPrepTimeMinutes;

    public final Integer getEstimatedPrepTimeMinutes() {
      if (estimatedPrepTimeMinutesState == -1) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (estimatedPrepTimeMinutesState == 0) {
        estimatedPrepTimeMinutesState = -1;
        this.estimatedPrepTimeMinutes = Preconditions.checkNotNull(OtterOrderConfirmationInfo.super.getCount(), "estimatedPrepTimeMinutes");
        estimatedPrepTimeMinutesState = 1;
      }
      return estimatedPrepTimeMinutes;
    }

    private void initConfirmationMode(OrderConfirmation.ConfirmationMode confirmationMode) {
      this.confirmationMode = confirmationMode;
      confirmationModeState = 1;
    }

    private void initConfirmationState(OrderConfirmation.ConfirmationState confirmationState) {
      this.confirmationState = confirmationState;
      confirmationStateState = 1;
    }

    private void initEstimatedPrepTimeMinutes(Integer estimatedPrepTimeMinutes) {
      this.estimatedPrepTimeMinutes = estimatedPrepTimeMinutes;
      estimatedPrepTimeMinutesState = 1;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (confirmationModeState == -1) attributes.add("confirmationMode");
      if (confirmationStateState == -1) attributes.add("confirmationState");
      if (estimatedPrepTimeMinutesState == -1) attributes.add("estimatedPrepTimeMinutes");
      return "Cannot build OtterOrderConfirmationInfo, attribute initializers form cycle " + attributes;
    }
  }
}
