package app.print.workflow;

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;

import com.google.common.collect.ImmutableMap;

import org.immutables.value.Generated;

@Generated(
  from = "PrinterUpdateActivationAnticipationMinutesWorkflow.UpdateActivationAnticipationMinutesRequest",
  generator = "Immutables"
)
public final class UpdateActivationAnticipationMinutesRequest
    implements ActivationAnticipationWorkflow.ActivationRequest {
  public final int activationAnticipationMinutes;
  public final ImmutableMap storeConfigMap;

  public UpdateActivationAnticipationMinutesRequest(
      UpdateActivationAnticipationMinutesRequest.Builder builder) {
    this.activationAnticipationMinutes = builder.activationAnticipationMinutes;
    this.storeConfigMap = builder.storeConfigMap.buildOrThrow();
  }

  /**
   * @return The value of the {@code storeConfigMap} attribute
   */
  @Override
  public final ImmutableMap getAnticipation() {
    return storeConfigMap;
  }

  /**
   * @return The value of the {@code activationAnticipationMinutes} attribute
   */
  @Override
  public final int getActivationMinutes() {
    return activationAnticipationMinutes;
  }

  /**
   * This instance is equal to all instances of {@code UpdateActivationAnticipationMinutesRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UpdateActivationAnticipationMinutesRequest
        && equalTo((UpdateActivationAnticipationMinutesRequest) another);
  }

  private boolean equalTo(UpdateActivationAnticipationMinutesRequest another) {
    return activationAnticipationMinutes == another.activationAnticipationMinutes
        && storeConfigMap.equals(another.storeConfigMap);
  }

  /**
   * Computes a hash code from attributes: {@code activationAnticipationMinutes}, {@code storeConfigMap}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + activationAnticipationMinutes;
    h += (h << 5) + storeConfigMap.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateActivationAnticipationMinutesRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateActivationAnticipationMinutesRequest");
    helper.omitNullValues();
    helper.add("activationAnticipationMinutes", activationAnticipationMinutes);
    helper.add("storeConfigMap", storeConfigMap);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to create {@link UpdateActivationAnticipationMinutesRequest} instances.
   */
  @Generated(
    from = "PrinterUpdateActivationAnticipationMinutesWorkflow.UpdateActivationAnticipationMinutesRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    public long initBits = 0x1L;

    public int activationAnticipationMinutes;
    public ImmutableMap.Builder<String, StoreConfiguration> storeConfigMap = ImmutableMap.builder();
  }
}
