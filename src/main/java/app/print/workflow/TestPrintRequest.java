package app.print.workflow;


import com.zaldavan.android.print.PrinterInfo;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
  from = "TestPrintWorkflow.TestPrintRequest",
  generator = "Immutables"
)
public final class TestPrintRequest extends TestPrintWorkflow.TestPrintRequest {
  public final PrinterInfo printerInfo;
  public final String queueId;
  public final boolean isLocalTestPrint;

  public TestPrintRequest(TestPrintRequest.Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.queueId = builder.queueId;
    // Falls back to false when the builder value was never set.
    if ((builder.optBits & Builder.OPT_BIT_IS_LOCAL_TEST_PRINT) != 0) {
      this.isLocalTestPrint = builder.isLocalTestPrint;
    } else {
      this.isLocalTestPrint = false;
    }
  }

  /**
   * @return The value of the {@code printerInfo} attribute
   */
  @Override
  public final PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  public final String getPrinterAddress() {
    return queueId;
  }

  /**
   * @return The value of the {@code isLocalTestPrint} attribute
   */
  @Override
  public final boolean isSamplePrint() {
    return isLocalTestPrint;
  }

  /**
   * This instance is equal to all instances of {@code TestPrintRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof TestPrintRequest
        && equalTo((TestPrintRequest) another);
  }

  private boolean equalTo(TestPrintRequest another) {
    return Objects.equals(printerInfo, another.printerInfo)
        && Objects.equals(queueId, another.queueId)
        && isLocalTestPrint == another.isLocalTestPrint;
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code queueId}, {@code isLocalTestPrint}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{printerInfo}) + 172192 + 5381;
    int h1 = java.util.Arrays.hashCode(new Object[]{queueId}) + (h << 5) + h;
    return Boolean.hashCode(isLocalTestPrint) + (h1 << 5) + h1;
  }

  /**
   * Prints the immutable value {@code TestPrintRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("TestPrintRequest");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("queueId", queueId);
    helper.add("isLocalTestPrint", isLocalTestPrint);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to create {@link TestPrintRequest} instances.
   */
  @Generated(
    from = "TestPrintWorkflow.TestPrintRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long OPT_BIT_IS_LOCAL_TEST_PRINT = 0x1L;
    public long optBits;

    public PrinterInfo printerInfo;
    public String queueId;
    public boolean isLocalTestPrint;
  }
}
