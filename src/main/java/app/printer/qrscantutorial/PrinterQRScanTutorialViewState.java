package app.printer.qrscantutorial;


import app.printer.qrscantutorial.PrinterSerialNumberModel.ValidationState;
import app.printer.qrscantutorial.PrinterSerialNumberModel.ViewState;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "PrinterQRScanTutorialViewModel.ViewState",
    generator = "Immutables"
)
public final class PrinterQRScanTutorialViewState implements ViewState {
  public final int errorMessageResId;
  public final String facilityId;
  public final String serialNumber;
  public final ValidationState state;

  public final String queueId;

  public PrinterQRScanTutorialViewState(
      int errorMessageResId,
      String facilityId,
      String serialNumber,
      ValidationState state,
      String queueId) {
    this.errorMessageResId = errorMessageResId;
    this.facilityId = facilityId;
    this.serialNumber = serialNumber;
    this.state = state;
    this.queueId = queueId;
  }

  @Override
  public final int errorMessageResId() {
    return errorMessageResId;
  }

  @Override
  public final String facilityId() {
    return facilityId;
  }

  @Override
  public final String serialNumber() {
    return serialNumber;
  }

  @Override
  public final ValidationState state() {
    return state;
  }

  @Override
  public final String modelName() {
    return queueId;
  }

  public final PrinterQRScanTutorialViewState withErrorMessageResId(int value) {
    if (this.errorMessageResId == value) return this;
    return new PrinterQRScanTutorialViewState(value, this.facilityId, this.serialNumber, this.state, this.queueId);
  }

  public final PrinterQRScanTutorialViewState withState(ValidationState value) {
    if (this.state == value) return this;
    return new PrinterQRScanTutorialViewState(this.errorMessageResId, this.facilityId, this.serialNumber, value, this.queueId);
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrinterQRScanTutorialViewState
        && equalTo((PrinterQRScanTutorialViewState) another);
  }

  private boolean equalTo(PrinterQRScanTutorialViewState another) {
    return errorMessageResId == another.errorMessageResId
        && facilityId.equals(another.facilityId)
        && serialNumber.equals(another.serialNumber)
        && state.equals(another.state)
        && Objects.equals(queueId, another.queueId);
  }

  @Override
  public final int hashCode() {
    // Each step folds the next attribute in as h + (h << 5) + value, starting from 5381
    int h = errorMessageResId + 172192 + 5381;
    h = facilityId.hashCode() + (h << 5) + h;
    h = serialNumber.hashCode() + (h << 5) + h;
    h = state.hashCode() + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{queueId}) + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("errorMessageResId", errorMessageResId);
    helper.add("facilityId", facilityId);
    helper.add("serialNumber", serialNumber);
    helper.add("state", state);
    helper.add("queueId", queueId);
    return helper.toString();
  }

  public static PrinterQRScanTutorialViewState copyOf(ViewState instance) {
    if (instance instanceof PrinterQRScanTutorialViewState) {
      return (PrinterQRScanTutorialViewState) instance;
    }
    Builder builder = new Builder();
    Objects.requireNonNull(instance, "instance");
    builder.errorMessageResId = instance.errorMessageResId();
    builder.initBits &= ~Builder.INIT_BIT_ERROR_MESSAGE_RES_ID;
    String facilityIdValue = instance.facilityId();
    Objects.requireNonNull(facilityIdValue, "facilityId");
    builder.facilityId = facilityIdValue;
    builder.initBits &= ~Builder.INIT_BIT_FACILITY_ID;
    String serialNumberValue = instance.serialNumber();
    Objects.requireNonNull(serialNumberValue, "serialNumber");
    builder.serialNumber = serialNumberValue;
    builder.initBits &= ~Builder.INIT_BIT_SERIAL_NUMBER;
    ValidationState stateValue = instance.state();
    Objects.requireNonNull(stateValue, "state");
    builder.state = stateValue;
    builder.initBits &= ~Builder.INIT_BIT_STATE;
    String queueIdValue = instance.modelName();
    if (queueIdValue != null) {
      builder.queueId = queueIdValue;
    }
    return builder.build();
  }

  @Generated(
      from = "PrinterQRScanTutorialViewModel.ViewState",
      generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_ERROR_MESSAGE_RES_ID = 0x1L;
    private static final long INIT_BIT_FACILITY_ID = 0x2L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x4L;
    private static final long INIT_BIT_STATE = 0x8L;
    public long initBits = 0xfL;

    public int errorMessageResId;
    public String facilityId;
    public String serialNumber;
    public ValidationState state;
    public String queueId;

    public final PrinterQRScanTutorialViewState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PrinterQRScanTutorialViewState(errorMessageResId, facilityId, serialNumber, state, queueId);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ERROR_MESSAGE_RES_ID) != 0) attributes.add("errorMessageResId");
      if ((initBits & INIT_BIT_FACILITY_ID) != 0) attributes.add("facilityId");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ViewState, some of required attributes are not set " + attributes;
    }
  }
}
