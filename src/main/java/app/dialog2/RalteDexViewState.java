package app.dialog2;

import android.net.wifi.WifiInfo;

import app.dialog2.PrinterWifiViewModel.PairingState;
import app.dialog2.PrinterWifiViewModel.ConnectionUiState;

import com.google.common.base.MoreObjects;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.immutables.value.Generated;

/** Immutable implementation of {@link OneClickWifiSelectedViewModel.ViewState}. */
@Generated(
    from = "OneClickWifiSelectedViewModel.ViewState",
    generator = "Immutables")
public final class RalteDexViewState extends PrinterWifiViewModel.ConnectionUiState {
  private static final byte STATE_INITIALIZING = -1;
  private static final byte STATE_UNINITIALIZED = 0;
  private static final byte STATE_INITIALIZED = 1;

  public final CloudPrinterModel printerModel;

  public final String facilityId;

  public final String serialNumber;

  public final String deviceName;

  public final String targetWifiPassword;

  public final String previousWifiPassword;

  public final WifiInfo wifiInfo;

  public final PairingState state;

  public final String queueId;

  public final int errorMessage;

  public transient volatile LazyAttributes lazyInitializer;

  public RalteDexViewState(
      CloudPrinterModel printerModel,
      String facilityId,
      String serialNumber,
      String deviceName,
      String targetWifiPassword,
      String previousWifiPassword,
      WifiInfo wifiInfo,
      PairingState state,
      String queueId,
      int errorMessage) {
    this.printerModel = printerModel;
    this.facilityId = facilityId;
    this.serialNumber = serialNumber;
    this.deviceName = deviceName;
    this.targetWifiPassword = targetWifiPassword;
    this.previousWifiPassword = previousWifiPassword;
    this.wifiInfo = wifiInfo;
    this.state = state;
    this.queueId = queueId;
    this.errorMessage = errorMessage;
    this.lazyInitializer = null;
  }

  public RalteDexViewState(Builder builder) {
    this.lazyInitializer = new LazyAttributes();
    this.printerModel = builder.printerModel;
    this.facilityId = builder.facilityId;
    this.serialNumber = builder.serialNumber;
    this.deviceName = builder.deviceName;
    this.wifiInfo = builder.wifiInfo;
    this.queueId = builder.queueId;
    if (builder.targetWifiPassword != null) {
      lazyInitializer.targetWifiPasswordValue = builder.targetWifiPassword;
      lazyInitializer.targetWifiPasswordState = 1;
    }
    if (builder.previousWifiPassword != null) {
      lazyInitializer.previousWifiPasswordValue = builder.previousWifiPassword;
      lazyInitializer.previousWifiPasswordState = 1;
    }
    if (builder.state != null) {
      lazyInitializer.stateValue = builder.state;
      lazyInitializer.stateState = 1;
    }
    if ((builder.optionalBits & Builder.OPT_BIT_ERROR_MESSAGE) != 0) {
      lazyInitializer.errorMessageValue = builder.errorMessage;
      lazyInitializer.errorMessageState = 1;
    }
    this.targetWifiPassword = lazyInitializer.getTargetWifiPassword();
    this.previousWifiPassword = lazyInitializer.getPreviousWifiPassword();
    this.state = lazyInitializer.getState();
    this.errorMessage = lazyInitializer.getErrorMessage();
    this.lazyInitializer = null;
  }

  @Override
  public String getQrText() {
    return deviceName;
  }

  @Override
  public int getRetryCount() {
    LazyAttributes lazy = this.lazyInitializer;
    return lazy == null ? this.errorMessage : lazy.getErrorMessage();
  }

  @Override
  public String getFacilityId() {
    return facilityId;
  }

  @Override
  public String getSsid() {
    LazyAttributes lazy = this.lazyInitializer;
    return lazy == null ? this.previousWifiPassword : lazy.getPreviousWifiPassword();
  }

  @Override
  public CloudPrinterModel getPrinterModel() {
    return printerModel;
  }

  @Override
  public String getSerialNumber() {
    return queueId;
  }

  @Override
  public String getPrinterName() {
    return serialNumber;
  }

  @Override
  public PairingState getState() {
    LazyAttributes lazy = this.lazyInitializer;
    return lazy == null ? this.state : lazy.getState();
  }

  @Override
  public String getPassword() {
    LazyAttributes lazy = this.lazyInitializer;
    return lazy == null ? this.targetWifiPassword : lazy.getTargetWifiPassword();
  }

  @Override
  public WifiInfo getWifiInfo() {
    return wifiInfo;
  }

  /**
   * Creates an immutable copy of a {@link ViewState} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RalteDexViewState instance
   */
  public static RalteDexViewState copyOf(ConnectionUiState instance) {
    if (instance instanceof RalteDexViewState) {
      return (RalteDexViewState) instance;
    }
    Builder builder = new Builder();
    CloudPrinterModel printerModel = instance.getPrinterModel();
    Objects.requireNonNull(printerModel, "printerModel");
    builder.printerModel = printerModel;
    builder.initBits &= ~Builder.INIT_BIT_PRINTER_MODEL;
    String facilityId = instance.getFacilityId();
    Objects.requireNonNull(facilityId, "facilityId");
    builder.facilityId = facilityId;
    builder.initBits &= ~Builder.INIT_BIT_FACILITY_ID;
    String serialNumber = instance.getPrinterName();
    Objects.requireNonNull(serialNumber, "serialNumber");
    builder.serialNumber = serialNumber;
    builder.initBits &= ~Builder.INIT_BIT_SERIAL_NUMBER;
    String deviceName = instance.getQrText();
    if (deviceName != null) {
      builder.deviceName = deviceName;
    }
    String targetWifiPassword = instance.getPassword();
    Objects.requireNonNull(targetWifiPassword, "targetWifiPassword");
    builder.targetWifiPassword = targetWifiPassword;
    String previousWifiPassword = instance.getSsid();
    Objects.requireNonNull(previousWifiPassword, "previousWifiPassword");
    builder.previousWifiPassword = previousWifiPassword;
    WifiInfo wifiInfo = instance.getWifiInfo();
    if (wifiInfo != null) {
      builder.wifiInfo = wifiInfo;
    }
    PairingState state = instance.getState();
    Objects.requireNonNull(state, "state");
    builder.state = state;
    String queueId = instance.getSerialNumber();
    if (queueId != null) {
      builder.queueId = queueId;
    }
    builder.errorMessage = instance.getRetryCount();
    builder.optionalBits |= Builder.OPT_BIT_ERROR_MESSAGE;
    return builder.build();
  }

  /**
   * Builds instances of type {@link RalteDexViewState}.
   * Set the attribute fields and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(
      from = "OneClickWifiSelectedViewModel.ViewState",
      generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRINTER_MODEL = 0x1L;
    private static final long INIT_BIT_FACILITY_ID = 0x2L;
    private static final long INIT_BIT_SERIAL_NUMBER = 0x4L;
    private static final long OPT_BIT_ERROR_MESSAGE = 0x1L;
    public long initBits = 0x7L;
    public long optionalBits;

    public CloudPrinterModel printerModel;
    public String facilityId;
    public String serialNumber;
    public String deviceName;
    public String targetWifiPassword;
    public String previousWifiPassword;
    public WifiInfo wifiInfo;
    public PairingState state;
    public String queueId;
    public int errorMessage;

    public Builder() {
    }

    public final Builder printerModel(CloudPrinterModel printerModel) {
      this.printerModel = Objects.requireNonNull(printerModel, "printerModel");
      initBits &= ~INIT_BIT_PRINTER_MODEL;
      return this;
    }

    public final Builder facilityId(String facilityId) {
      this.facilityId = Objects.requireNonNull(facilityId, "facilityId");
      initBits &= ~INIT_BIT_FACILITY_ID;
      return this;
    }

    public final Builder serialNumber(String serialNumber) {
      this.serialNumber = Objects.requireNonNull(serialNumber, "serialNumber");
      initBits &= ~INIT_BIT_SERIAL_NUMBER;
      return this;
    }

    /** The printer's name is the nullable deviceName attribute (getQrText reads it). */
    public final Builder printerName(String printerName) {
      this.deviceName = printerName;
      return this;
    }

    /**
     * Builds a new {@link RalteDexViewState RalteDexViewState}.
     * @return An immutable instance of ViewState
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public RalteDexViewState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new RalteDexViewState(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINTER_MODEL) != 0) attributes.add("printerModel");
      if ((initBits & INIT_BIT_FACILITY_ID) != 0) attributes.add("facilityId");
      if ((initBits & INIT_BIT_SERIAL_NUMBER) != 0) attributes.add("serialNumber");
      return "Cannot build ViewState, some of required attributes are not set " + attributes;
    }
  }

  @Generated(
      from = "OneClickWifiSelectedViewModel.ViewState",
      generator = "Immutables")
  public final class LazyAttributes {
    public byte targetWifiPasswordState = 0;

    public String targetWifiPasswordValue;

    public byte previousWifiPasswordState = 0;

    public String previousWifiPasswordValue;

    public byte stateState = 0;

    public PairingState stateValue;

    public byte errorMessageState = 0;

    public int errorMessageValue;

    public final String getTargetWifiPassword() {
      if (targetWifiPasswordState == STATE_UNINITIALIZED) {
        targetWifiPasswordState = STATE_INITIALIZING;
        targetWifiPasswordValue = "";
        this.targetWifiPasswordState = STATE_INITIALIZED;
      }
      else if (targetWifiPasswordState == STATE_INITIALIZING)
        throw new IllegalStateException(formatCycleMessage());
      
      return targetWifiPasswordValue;
    }

    public final String getPreviousWifiPassword() {
      if (previousWifiPasswordState == STATE_UNINITIALIZED) {
        previousWifiPasswordState = STATE_INITIALIZING;
        previousWifiPasswordValue = "";
        this.previousWifiPasswordState = STATE_INITIALIZED;
      }
      else if (previousWifiPasswordState == STATE_INITIALIZING)
        throw new IllegalStateException(formatCycleMessage());
      
      return previousWifiPasswordValue;
    }

    public final PairingState getState() {
      if (stateState == STATE_UNINITIALIZED) {
        stateState = STATE_INITIALIZING;
        stateValue = PairingState.IDLE;
        this.stateState = STATE_INITIALIZED;
      }
      else if (stateState == STATE_INITIALIZING)
        throw new IllegalStateException(formatCycleMessage());
      
      return stateValue;
    }

    public final int getErrorMessage() {
      if (errorMessageState == STATE_UNINITIALIZED) {
        errorMessageState = STATE_INITIALIZING;
        errorMessageValue = 0;
        this.errorMessageState = STATE_INITIALIZED;
      }
      else if (errorMessageState == STATE_INITIALIZING)
        throw new IllegalStateException(formatCycleMessage());
      
      return errorMessageValue;
    }

    public final String formatCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (targetWifiPasswordState == STATE_INITIALIZING) attributes.add("targetWifiPassword");
      if (previousWifiPasswordState == STATE_INITIALIZING) attributes.add("previousWifiPassword");
      if (stateState == STATE_INITIALIZING) attributes.add("state");
      if (errorMessageState == STATE_INITIALIZING) attributes.add("errorMessage");
      return "Cannot build ViewState, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ViewState#getPassword() targetWifiPassword} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetWifiPassword
   * @return A modified copy of the {@code this} object
   */
  public final RalteDexViewState withTargetWifiPassword(String value) {
    Objects.requireNonNull(value, "targetWifiPassword");
    if (this.targetWifiPassword.equals(value)) return this;
    return new RalteDexViewState(
        this.printerModel,
        this.facilityId,
        this.serialNumber,
        this.deviceName,
        value,
        this.previousWifiPassword,
        this.wifiInfo,
        this.state,
        this.queueId,
        this.errorMessage);
  }

  /** A copy with the {@code wifiInfo} attribute set. */
  public final RalteDexViewState withWifiInfo(WifiInfo value) {
    if (this.wifiInfo == value) return this;
    return new RalteDexViewState(this.printerModel, this.facilityId, this.serialNumber, this.deviceName,
        this.targetWifiPassword, this.previousWifiPassword, value, this.state, this.queueId, this.errorMessage);
  }

  /** A copy with the {@code previousWifiPassword} attribute (the cached password, getSsid) set. */
  public final RalteDexViewState withPassword(String value) {
    Objects.requireNonNull(value, "previousWifiPassword");
    if (this.previousWifiPassword.equals(value)) return this;
    return new RalteDexViewState(this.printerModel, this.facilityId, this.serialNumber, this.deviceName,
        this.targetWifiPassword, value, this.wifiInfo, this.state, this.queueId, this.errorMessage);
  }

  /** A copy with the {@code state} attribute set. */
  public final RalteDexViewState withState(PairingState value) {
    Objects.requireNonNull(value, "state");
    if (this.state == value) return this;
    return new RalteDexViewState(this.printerModel, this.facilityId, this.serialNumber, this.deviceName,
        this.targetWifiPassword, this.previousWifiPassword, this.wifiInfo, value, this.queueId, this.errorMessage);
  }

  /**
   * This instance is equal to all instances of {@code RalteDexViewState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RalteDexViewState
        && equalTo((RalteDexViewState) another);
  }

  private boolean equalTo(RalteDexViewState another) {
    return printerModel.equals(another.printerModel)
        && facilityId.equals(another.facilityId)
        && serialNumber.equals(another.serialNumber)
        && Objects.equals(deviceName, another.deviceName)
        && targetWifiPassword.equals(another.targetWifiPassword)
        && previousWifiPassword.equals(another.previousWifiPassword)
        && Objects.equals(wifiInfo, another.wifiInfo)
        && state.equals(another.state)
        && Objects.equals(queueId, another.queueId)
        && errorMessage == another.errorMessage;
  }

  /**
   * Computes a hash code from attributes: {@code printerModel}, {@code facilityId}, {@code serialNumber}, {@code deviceName}, {@code targetWifiPassword}, {@code previousWifiPassword}, {@code wifiInfo}, {@code state}, {@code queueId}, {@code errorMessage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printerModel.hashCode();
    h += (h << 5) + facilityId.hashCode();
    h += (h << 5) + serialNumber.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {deviceName});
    h += (h << 5) + targetWifiPassword.hashCode();
    h += (h << 5) + previousWifiPassword.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {wifiInfo});
    h += (h << 5) + state.hashCode();
    h += (h << 5) + Arrays.hashCode(new Object[] {queueId});
    h += (h << 5) + errorMessage;
    return h;
  }

  /**
   * Prints the immutable value {@code ViewState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("printerModel", printerModel);
    helper.add("facilityId", facilityId);
    helper.add("serialNumber", serialNumber);
    helper.add("deviceName", deviceName);
    helper.add("targetWifiPassword", targetWifiPassword);
    helper.add("previousWifiPassword", previousWifiPassword);
    helper.add("wifiInfo", wifiInfo);
    helper.add("state", state);
    helper.add("queueId", queueId);
    helper.add("errorMessage", errorMessage);
    return helper.toString();
  }
}
