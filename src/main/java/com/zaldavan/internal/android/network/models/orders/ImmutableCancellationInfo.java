package com.zaldavan.internal.android.network.models.orders;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "CancellationInfo", generator = "Immutables")
public final class ImmutableCancellationInfo extends OrderCancellation {
  public final OrderDisplayDefaults cancelingParty;
  public final OrderCancellation.CancellationStatus cancellationState;
  public final OrderCancellation.CancellationReason reason;

  public ImmutableCancellationInfo(Builder builder) {
    this.cancelingParty = builder.cancelingParty;
    if (builder.cancellationState != null) {
      this.initShim.cancellationState = builder.cancellationState;
      initShim.cancellationStateInit = 1;
    }
    if (builder.reason != null) {
      this.initShim.reason = builder.reason;
      initShim.reasonInit = 1;
    }
    this.cancellationState = this.initShim.getCancellationState();
    this.reason = this.initShim.getReason();
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  @SuppressWarnings("Immutable")
  public transient volatile LazyAttributes initShim = new LazyAttributes();

  @Generated(from = "CancellationInfo", generator = "Immutables")
  public final class LazyAttributes {
    public OrderCancellation.CancellationStatus cancellationState;
    public byte cancellationStateInit = STAGE_UNINITIALIZED;

    public OrderCancellation.CancellationStatus getCancellationState() {
      if (cancellationStateInit == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (cancellationStateInit == STAGE_UNINITIALIZED) {
        cancellationStateInit = STAGE_INITIALIZING;
        OrderCancellation.CancellationStatus defaultState = OrderCancellation.CancellationStatus.CANCELLATION_PENDING;
        Objects.requireNonNull(defaultState, "cancellationState");
        this.cancellationState = defaultState;
        cancellationStateInit = STAGE_INITIALIZED;
      }
      return this.cancellationState;
    }

    public OrderCancellation.CancellationReason reason;
    public byte reasonInit = STAGE_UNINITIALIZED;

    public OrderCancellation.CancellationReason getReason() {
      if (reasonInit == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (reasonInit == STAGE_UNINITIALIZED) {
        reasonInit = STAGE_INITIALIZING;
        OrderCancellation.CancellationReason defaultReason = OrderCancellation.CancellationReason.REASON_UNKNOWN;
        Objects.requireNonNull(defaultReason, "reason");
        this.reason = defaultReason;
        reasonInit = STAGE_INITIALIZED;
      }
      return this.reason;
    }

    public String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (cancellationStateInit == STAGE_INITIALIZING) attributes.add("cancellationState");
      if (reasonInit == STAGE_INITIALIZING) attributes.add("reason");
      return "Cannot build CancellationInfo, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Defaults to PENDING.
   * @return A non-null {@code OrderCancellation.CancellationStatus} attribute
   */
  @Override
  public OrderCancellation.CancellationStatus getStatus() {
    LazyAttributes shimInstance = initShim;
    return shimInstance != null
        ? shimInstance.getCancellationState()
        : this.cancellationState;
  }

  @Override
  public OrderCancellation.CancellationReason getReason() {
    LazyAttributes shimInstance = initShim;
    return shimInstance != null
        ? shimInstance.getReason()
        : this.reason;
  }

  @Override
  public OrderDisplayDefaults getOrderReference() {
    return cancelingParty;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCancellationInfo
        && equalTo((ImmutableCancellationInfo) another);
  }

  private boolean equalTo(ImmutableCancellationInfo another) {
    return cancellationState.equals(another.cancellationState)
        && reason.equals(another.reason)
        && Objects.equals(cancelingParty, another.cancelingParty);
  }

  /** @return A hash code computed from all attributes of this instance. */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + cancellationState.hashCode();
    h += (h << 5) + reason.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{cancelingParty}) + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code CancellationInfo} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CancellationInfo");
    helper.omitNullValues();
    helper.add("cancellationState", cancellationState);
    helper.add("reason", reason);
    helper.add("cancelingParty", cancelingParty);
    return helper.toString();
  }

  @Generated(from = "CancellationInfo", generator = "Immutables")
  public static final class Builder {
    public OrderCancellation.CancellationStatus cancellationState;
    public OrderCancellation.CancellationReason reason;
    public OrderDisplayDefaults cancelingParty;
  }
}
