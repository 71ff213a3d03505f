package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OrderReadySignalSettings}.
 * <p>
 * Instances are created from a filled {@link ImmutableStoreLinkConfig.Builder}.
 */
@Generated(from = "StoreLinkConfig", generator = "Immutables")
public final class ImmutableStoreLinkConfig implements OrderReadySignalSettings {
  public final boolean importActive;
  public final boolean confirmActive;
  public final boolean sendReadyActive;
  public final int sendReadyDelayMinutes;
  public final int suggestedPrepTimeMinutes;

  public ImmutableStoreLinkConfig(ImmutableStoreLinkConfig.Builder builder) {
    this.importActive = builder.importActive;
    this.confirmActive = builder.confirmActive;
    this.sendReadyActive = builder.sendReadyActive;
    this.sendReadyDelayMinutes = builder.sendReadyDelayMinutes;
    this.suggestedPrepTimeMinutes = builder.suggestedPrepTimeMinutes;
  }

  /**
   * @return The value of the {@code importActive} attribute
   */
  @Override
  public boolean active() {
    return importActive;
  }

  /**
   * @return The value of the {@code confirmActive} attribute
   */
  @Override
  public boolean autoPrint() {
    return confirmActive;
  }

  /**
   * @return The value of the {@code sendReadyActive} attribute
   */
  @Override
  public boolean enabled() {
    return sendReadyActive;
  }

  /**
   * @return The value of the {@code sendReadyDelayMinutes} attribute
   */
  @Override
  public int leadTimeSeconds() {
    return sendReadyDelayMinutes;
  }

  /**
   * @return The value of the {@code suggestedPrepTimeMinutes} attribute
   */
  @Override
  public int delaySeconds() {
    return suggestedPrepTimeMinutes;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStoreLinkConfig} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStoreLinkConfig
        && equalTo((ImmutableStoreLinkConfig) another);
  }

  private boolean equalTo(ImmutableStoreLinkConfig another) {
    return importActive == another.importActive
        && confirmActive == another.confirmActive
        && sendReadyActive == another.sendReadyActive
        && sendReadyDelayMinutes == another.sendReadyDelayMinutes
        && suggestedPrepTimeMinutes == another.suggestedPrepTimeMinutes;
  }

  /**
   * Computes a hash code from attributes: {@code importActive}, {@code confirmActive}, {@code sendReadyActive}, {@code sendReadyDelayMinutes}, {@code suggestedPrepTimeMinutes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the start value 5381 shifted left by 5
    int h = Boolean.hashCode(importActive) + 172192 + 5381;
    h = Boolean.hashCode(confirmActive) + (h << 5) + h;
    h = Boolean.hashCode(sendReadyActive) + (h << 5) + h;
    h = (h << 5) + sendReadyDelayMinutes + h;
    return (h << 5) + suggestedPrepTimeMinutes + h;
  }

  /**
   * Prints the immutable value {@code StoreLinkConfig} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("StoreLinkConfig");
    helper.omitNullValues();
    helper.add("importActive", importActive);
    helper.add("confirmActive", confirmActive);
    helper.add("sendReadyActive", sendReadyActive);
    helper.add("sendReadyDelayMinutes", sendReadyDelayMinutes);
    helper.add("suggestedPrepTimeMinutes", suggestedPrepTimeMinutes);
    return helper.toString();
  }

  /**
   * Holds the attribute values for a new {@link ImmutableStoreLinkConfig ImmutableStoreLinkConfig}.
   */
  @Generated(from = "StoreLinkConfig", generator = "Immutables")
  public static final class Builder {
    public boolean importActive;
    public boolean confirmActive;
    public boolean sendReadyActive;
    public int sendReadyDelayMinutes;
    public int suggestedPrepTimeMinutes;
    // one bit for each required attribute that is not set yet
    public long initBits = 0x1fL;
  }
}
