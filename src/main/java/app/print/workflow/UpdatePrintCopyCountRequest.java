package app.print.workflow;


import org.immutables.value.Generated;

@Generated(
  from = "PrinterUpdatePrintCopyCountWorkflow.UpdatePrintCopyCountRequest",
  generator = "Immutables"
)
public final class UpdatePrintCopyCountRequest implements UpdatePrintCopyCountWorkflow.PrintCopyCountRequest {
  public final String queueId;
  public final int printCount;

  public UpdatePrintCopyCountRequest(Builder builder) {
    this.queueId = builder.queueId;
    this.printCount = builder.printCount;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  public final String getPrinterId() {
    return queueId;
  }

  /**
   * @return The value of the {@code printCount} attribute
   */
  @Override
  public final int getCopyCount() {
    return printCount;
  }

  /**
   * This instance is equal to all instances of {@code UpdatePrintCopyCountRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UpdatePrintCopyCountRequest
        && equalTo((UpdatePrintCopyCountRequest) another);
  }

  private boolean equalTo(UpdatePrintCopyCountRequest another) {
    return queueId.equals(another.queueId)
        && printCount == another.printCount;
  }

  /**
   * Computes a hash code from attributes: {@code queueId}, {@code printCount}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = queueId.hashCode() + 172192 + 5381;
    return (h << 5) + printCount + h;
  }

  /**
   * Prints the immutable value {@code UpdatePrintCopyCountRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdatePrintCopyCountRequest");
    helper.omitNullValues();
    helper.add("queueId", queueId);
    helper.add("printCount", printCount);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to create {@link UpdatePrintCopyCountRequest} instances.
   */
  @Generated(
    from = "PrinterUpdatePrintCopyCountWorkflow.UpdatePrintCopyCountRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    public long initBits = 0x3L;

    public int printCount;
    public String queueId;
  }
}
