package app.print.workflow;


import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
  from = "DeletePrinterWorkflow.DeletePrinterRequest",
  generator = "Immutables"
)
public final class DeletePrinterRequest implements DeletePrinterWorkflow.DeletePrinterRequest {
  public final PrinterInfo printerInfo;
  public final PrintQueueMapping printQueueMapping;
  public final String printerName;

  public DeletePrinterRequest(Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.printQueueMapping = builder.printQueueMapping;
    this.printerName = builder.printerName;
  }

  /**
   * @return The value of the {@code printerInfo} attribute
   */
  @Override
  public final PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  /**
   * @return The value of the {@code printQueueMapping} attribute
   */
  @Override
  public final PrintQueueMapping getPrinterModel() {
    return printQueueMapping;
  }

  /**
   * @return The value of the {@code printerName} attribute
   */
  @Override
  public final String getPrinterId() {
    return printerName;
  }

  /**
   * This instance is equal to all instances of {@code DeletePrinterRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof DeletePrinterRequest
        && equalTo((DeletePrinterRequest) another);
  }

  private boolean equalTo(DeletePrinterRequest another) {
    return Objects.equals(printerInfo, another.printerInfo)
        && Objects.equals(printQueueMapping, another.printQueueMapping)
        && Objects.equals(printerName, another.printerName);
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code printQueueMapping}, {@code printerName}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{printerInfo}) + 172192 + 5381;
    int h1 = java.util.Arrays.hashCode(new Object[]{printQueueMapping}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{printerName}) + (h1 << 5) + h1;
  }

  /**
   * Prints the immutable value {@code DeletePrinterRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("DeletePrinterRequest");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("printQueueMapping", printQueueMapping);
    helper.add("printerName", printerName);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to create {@link DeletePrinterRequest} instances.
   */
  @Generated(
    from = "DeletePrinterWorkflow.DeletePrinterRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    public PrinterInfo printerInfo;
    public PrintQueueMapping printQueueMapping;
    public String printerName;
  }
}
