package app.dialog2;

import org.immutables.value.Generated;

//Immutables generated
@Generated(from = "OneClickWifiManuallySelectViewModel.OneClickManuallyWifiSelectedState", generator = "Immutables")
public final class ImmutableOneClickManuallyWifiSelectedState implements OneClickWifiViewModel.ViewState {
  public final OneClickWifiViewModel.ConfigStep state;
  public final String queueId;
  public final int errorMessage;

  public ImmutableOneClickManuallyWifiSelectedState(OneClickWifiViewModel.ConfigStep state, int errorMessage) {
    this.state = state;
    this.queueId = "";
    this.errorMessage = errorMessage;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public OneClickWifiViewModel.ConfigStep state() {
    return state;
  }

  /**
   * @return The value of the {@code errorMessage} attribute
   */
  @Override
  public int getMessageRes() {
    return errorMessage;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOneClickManuallyWifiSelectedState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableOneClickManuallyWifiSelectedState)) return false;
    ImmutableOneClickManuallyWifiSelectedState other = (ImmutableOneClickManuallyWifiSelectedState) another;
    return state.equals(other.state)
        && queueId.equals(other.queueId)
        && errorMessage == other.errorMessage;
  }

  /**
   * Computes a hash code from attributes: {@code state}, {@code queueId}, {@code errorMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + state.hashCode();
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + errorMessage;
    return h;
  }

  /**
   * Prints the immutable value {@code OneClickManuallyWifiSelectedState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OneClickManuallyWifiSelectedState");
    helper.omitNullValues();
    helper.add("state", state);
    helper.add("queueId", queueId);
    helper.add("errorMessage", errorMessage);
    return helper.toString();
  }
}
