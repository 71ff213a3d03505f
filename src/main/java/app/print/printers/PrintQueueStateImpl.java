package app.print.printers;

import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "DataRepository.PrintQueueState", generator = "Immutables")
public final class PrintQueueStateImpl extends DataRepository.PrintQueueState {
  public final CloudPrintCredentials printQueue;
  public final DataRepository.ConnectionStatus status;

  public PrintQueueStateImpl(CloudPrintCredentials printQueue, DataRepository.ConnectionStatus status) {
    Objects.requireNonNull(printQueue, "printQueue");
    this.printQueue = printQueue;
    Objects.requireNonNull(status, "status");
    this.status = status;
  }

  /**
   * @return The value of the {@code printQueue} attribute
   */
  @Override
  public CloudPrintCredentials printQueue() {
    return printQueue;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public DataRepository.ConnectionStatus status() {
    return status;
  }

  /**
   * This instance is equal to all instances of {@code PrintQueueStateImpl} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintQueueStateImpl
        && equalTo((PrintQueueStateImpl) another);
  }

  private boolean equalTo(PrintQueueStateImpl another) {
    return printQueue.equals(another.printQueue)
        && status.equals(another.status);
  }

  /**
   * Computes a hash code from attributes: {@code printQueue}, {@code status}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printQueue.hashCode();
    h += (h << 5) + status.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrintQueueState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrintQueueState");
    helper.omitNullValues();
    helper.add("printQueue", printQueue);
    helper.add("status", status);
    return helper.toString();
  }
}
