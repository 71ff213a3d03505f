package app.print.workflow;


import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;


import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
  from = "LocalPrinterAssignmentWorkflow.AssignPrinterRequest",
  generator = "Immutables"
)
public final class AssignPrinterRequest extends PrinterAssignmentWorkflow.AssignmentRequest {
  public final PrinterInfo printerInfo;
  public final String facilityId;
  public transient final PrintProtocol printerType;
  public transient final String printerName;

  public AssignPrinterRequest(Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.facilityId = builder.facilityId;
    this.printerType = this.lazyAttributes.computePrinterType();
    this.printerName = this.lazyAttributes.computePrinterName();
    this.lazyAttributes = null;
  }

  /**
   * @return The value of the {@code printerInfo} attribute
   */
  @Override
  public final PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  /**
   * @return The value of the {@code facilityId} attribute
   */
  @Override
  public final String getId() {
    return facilityId;
  }

  /**
   * Gives the lazy attribute holder access to the supertype's computation.
   */
  private PrintProtocol superPrinterType() {
    return super.resolveType();
  }

  @Override
  public final PrintProtocol resolveType() {
    LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null
        ? lazyAttributes.computePrinterType()
        : this.printerType;
  }

  /**
   * Gives the lazy attribute holder access to the supertype's computation.
   */
  private String superPrinterName() {
    return super.getDisplayName();
  }

  @Override
  public final String getDisplayName() {
    LazyAttributes lazyAttributes = this.lazyAttributes;
    return lazyAttributes != null
        ? lazyAttributes.computePrinterName()
        : this.printerName;
  }

  /**
   * This instance is equal to all instances of {@code AssignPrinterRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AssignPrinterRequest
        && equalTo((AssignPrinterRequest) another);
  }

  private boolean equalTo(AssignPrinterRequest another) {
    return printerInfo.equals(another.printerInfo)
        && facilityId.equals(another.facilityId)
        && printerType.equals(another.printerType)
        && printerName.equals(another.printerName);
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code facilityId}, {@code printerType}, {@code printerName}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = printerInfo.hashCode() + 172192 + 5381;
    int h1 = facilityId.hashCode() + (h << 5) + h;
    int h2 = printerType.hashCode() + (h1 << 5) + h1;
    return printerName.hashCode() + (h2 << 5) + h2;
  }

  /**
   * Prints the immutable value {@code AssignPrinterRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("AssignPrinterRequest");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("facilityId", facilityId);
    helper.add("printerType", printerType);
    helper.add("printerName", printerName);
    return helper.toString();
  }

  public transient volatile LazyAttributes lazyAttributes = new LazyAttributes();

  /**
   * Computes the derived attributes once and detects initialization cycles between them.
   */
  public final class LazyAttributes {
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZING = -1;
    private static final byte STATE_INITIALIZED = 1;

    public byte printerTypeState = STATE_UNINITIALIZED;

    public PrintProtocol printerType;

    public final PrintProtocol computePrinterType() {
      if (printerTypeState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (printerTypeState == STATE_UNINITIALIZED) {
        printerTypeState = STATE_INITIALIZING;
        PrintProtocol printerType = superPrinterType();
        Objects.requireNonNull(printerType, "printerType");
        this.printerType = printerType;
        printerTypeState = STATE_INITIALIZED;
      }
      return this.printerType;
    }

    public byte printerNameState = STATE_UNINITIALIZED;

    public String printerName;

    public final String computePrinterName() {
      if (printerNameState == STATE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (printerNameState == STATE_UNINITIALIZED) {
        printerNameState = STATE_INITIALIZING;
        String printerName = superPrinterName();
        Objects.requireNonNull(printerName, "printerName");
        this.printerName = printerName;
        printerNameState = STATE_INITIALIZED;
      }
      return this.printerName;
    }

    public final String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (printerTypeState == STATE_INITIALIZING) attributes.add("printerType");
      if (printerNameState == STATE_INITIALIZING) attributes.add("printerName");
      return "Cannot build AssignPrinterRequest, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Holds the attribute values used to create {@link AssignPrinterRequest} instances.
   */
  @Generated(
    from = "LocalPrinterAssignmentWorkflow.AssignPrinterRequest",
    generator = "Immutables"
  )
  public static final class Builder {
    public long initBits = 0x3L;

    public PrinterInfo printerInfo;
    public String facilityId;
  }
}
