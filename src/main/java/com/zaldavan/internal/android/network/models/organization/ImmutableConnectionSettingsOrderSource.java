package com.zaldavan.internal.android.network.models.organization;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConnectionSettingsOrderSource", generator = "Immutables")
public final class ImmutableConnectionSettingsOrderSource implements ConnectionSettingsOrderSource
{
  public final Boolean autoConfirmActive;
  public final Integer prepTimeMinutes;
  public final Integer sendReadyDelayMinutes;
  public final Boolean acceptsNonIntegratedOrders;
  public final Integer activationAnticipationMinutes;

  /** Creates a builder for {@link ImmutableConnectionSettingsOrderSource ImmutableConnectionSettingsOrderSource}. */
  public static Builder builder() {
    return new Builder();
  }

  public ImmutableConnectionSettingsOrderSource(Builder builder)
  {
    this.autoConfirmActive = builder.autoConfirmActive;
    this.prepTimeMinutes = builder.prepTimeMinutes;
    this.sendReadyDelayMinutes = builder.sendReadyDelayMinutes;
    this.acceptsNonIntegratedOrders = builder.acceptsNonIntegratedOrders;
    this.activationAnticipationMinutes = builder.activationAnticipationMinutes;
  }

  /**
   * @return The value of the {@code autoConfirmActive} attribute
   */
  @Override
  public Boolean isNotifyCustomer()
  {
    return autoConfirmActive;
  }

  /**
   * @return The value of the {@code prepTimeMinutes} attribute
   */
  @Override
  public Integer getMaxOrders()
  {
    return prepTimeMinutes;
  }

  /**
   * @return The value of the {@code sendReadyDelayMinutes} attribute
   */
  @Override
  public Integer getPrepMinutes()
  {
    return sendReadyDelayMinutes;
  }

  /**
   * @return The value of the {@code acceptsNonIntegratedOrders} attribute
   */
  @Override
  public Boolean isAutoAccept()
  {
    return acceptsNonIntegratedOrders;
  }

  /**
   * @return The value of the {@code activationAnticipationMinutes} attribute
   */
  @Override
  public Integer getQueueLimit()
  {
    return activationAnticipationMinutes;
  }

  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return (another instanceof ImmutableConnectionSettingsOrderSource)
        && equalTo((ImmutableConnectionSettingsOrderSource) another);
  }

  private boolean equalTo(ImmutableConnectionSettingsOrderSource another)
  {
    return Objects.equals(autoConfirmActive, another.autoConfirmActive)
        && Objects.equals(prepTimeMinutes, another.prepTimeMinutes)
        && Objects.equals(sendReadyDelayMinutes, another.sendReadyDelayMinutes)
        && Objects.equals(acceptsNonIntegratedOrders, another.acceptsNonIntegratedOrders)
        && Objects.equals(activationAnticipationMinutes, another.activationAnticipationMinutes);
  }

  /**
   * Computes a hash code from attributes: {@code autoConfirmActive}, {@code prepTimeMinutes}, {@code sendReadyDelayMinutes}, {@code acceptsNonIntegratedOrders}, {@code activationAnticipationMinutes}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = java.util.Arrays.hashCode(new Object[] { autoConfirmActive }) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[] { prepTimeMinutes }) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] { sendReadyDelayMinutes }) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] { acceptsNonIntegratedOrders }) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[] { activationAnticipationMinutes }) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ImmutableConnectionSettingsOrderSource} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper("ConnectionSettingsOrderSource");
    builder.omitNullValues();
    builder.add("autoConfirmActive", autoConfirmActive);
    builder.add("prepTimeMinutes", prepTimeMinutes);
    builder.add("sendReadyDelayMinutes", sendReadyDelayMinutes);
    builder.add("acceptsNonIntegratedOrders", acceptsNonIntegratedOrders);
    builder.add("activationAnticipationMinutes", activationAnticipationMinutes);
    return builder.toString();
  }

  @Generated(from = "ConnectionSettingsOrderSource", generator = "Immutables")
  public static final class Builder
  {
    public Boolean autoConfirmActive;
    public Integer prepTimeMinutes;
    public Integer sendReadyDelayMinutes;
    public Boolean acceptsNonIntegratedOrders;
    public Integer activationAnticipationMinutes;

    /** Fill a builder with attribute values from the provided {@code ImmutableConnectionSettingsOrderSource} instance. */
    public final Builder from(ConnectionSettingsOrderSource instance) {
      autoConfirmActive = instance.isNotifyCustomer();
      prepTimeMinutes = instance.getMaxOrders();
      sendReadyDelayMinutes = instance.getPrepMinutes();
      acceptsNonIntegratedOrders = instance.isAutoAccept();
      activationAnticipationMinutes = instance.getQueueLimit();
      return this;
    }

    /** Initializes the value for the {@code autoConfirmActive} attribute. */
    public final Builder notifyCustomer(Boolean autoConfirmActive) {
      this.autoConfirmActive = autoConfirmActive;
      return this;
    }

    public ImmutableConnectionSettingsOrderSource build() {
      return new ImmutableConnectionSettingsOrderSource(this);
    }
  }
}
