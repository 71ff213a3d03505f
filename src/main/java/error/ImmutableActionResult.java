package error;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;
import java.util.Objects;

/**
 * Immutable implementation of {@link RalteDexViewModel.ActionResult}.
 */
@Generated(from = "RalteDexViewModel.ActionResult", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableActionResult
    extends CloudPrinterWifiViewModel.WifiConnectEvent {
  public final CloudPrinterWifiViewModel.WifiConnectStep state;
  public final int errorMessageId;
  public final String queueId;

  public ImmutableActionResult(
      CloudPrinterWifiViewModel.WifiConnectStep state,
      int errorMessageId,
      String queueId) {
    this.state = state;
    this.errorMessageId = errorMessageId;
    this.queueId = queueId;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public CloudPrinterWifiViewModel.WifiConnectStep getState() {
    return state;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  public String getQueueId() {
    return queueId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableActionResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActionResult
        && equalTo((ImmutableActionResult) another);
  }

  private boolean equalTo(ImmutableActionResult another) {
    return state.equals(another.state)
        && errorMessageId == another.errorMessageId
        && Objects.equals(queueId, another.queueId);
  }

  /**
   * Computes a hash code from attributes: {@code state}, {@code errorMessageId}, {@code queueId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + state.hashCode();
    h += (h << 5) + errorMessageId;
    return java.util.Arrays.hashCode(new Object[] {queueId}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ActionResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ActionResult");
    helper.omitNullValues();
    helper.add("state", state);
    helper.add("errorMessageId", errorMessageId);
    helper.add("queueId", queueId);
    return helper.toString();
  }
}
