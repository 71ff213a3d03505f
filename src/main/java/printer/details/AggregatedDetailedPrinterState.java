package printer.details;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.cloudprint.PrintQueue;
import com.zaldavan.internal.android.network.models.organization.StoreConfiguration;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo;
import com.zaldavan.otter.mobile.feature.printer.data.Facility;

import app.printer.state.PrinterStatusSource;
import app.printer.state.ValuePair;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PrinterDetailsRepository.AggregatedDetailedPrinterState", generator = "Immutables")
public final class AggregatedDetailedPrinterState extends PrinterDetailsRepository.PrinterDetailsState {
  public transient volatile AggregatedDetailedPrinterState.LazyValues lazyValues = new AggregatedDetailedPrinterState.LazyValues();

  @Generated(from = "PrinterDetailsRepository.AggregatedDetailedPrinterState", generator = "Immutables")
  public final class LazyValues {
    public byte isPossibleCloudPrinterState = 0;
    public boolean isPossibleCloudPrinter;

    public byte canUserManipulatePrinterState = 0;
    public boolean canUserManipulatePrinter;

    public byte isAdvanceTemplateEntitledState = 0;
    public boolean isAdvanceTemplateEntitled;

    public byte printerInfoState = 0;
    public PrinterInfo printerInfo;

    public final boolean isPossibleCloudPrinterValue() {
      if (isPossibleCloudPrinterState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (isPossibleCloudPrinterState == 0) {
        isPossibleCloudPrinterState = -1;
        isPossibleCloudPrinter = AggregatedDetailedPrinterState.super.isEmpty();
        isPossibleCloudPrinterState = 1;
      }
      return isPossibleCloudPrinter;
    }

    public final boolean isCanUserManipulatePrinter() {
      if (canUserManipulatePrinterState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (canUserManipulatePrinterState == 0) {
        canUserManipulatePrinterState = -1;
        // default when the builder did not set a value
        canUserManipulatePrinter = true;
        canUserManipulatePrinterState = 1;
      }
      return canUserManipulatePrinter;
    }

    public final boolean isAdvanceTemplateEntitledValue() {
      if (isAdvanceTemplateEntitledState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (isAdvanceTemplateEntitledState == 0) {
        isAdvanceTemplateEntitledState = -1;
        // default when the builder did not set a value
        isAdvanceTemplateEntitled = false;
        isAdvanceTemplateEntitledState = 1;
      }
      return isAdvanceTemplateEntitled;
    }

    public final PrinterInfo getPrinterInfoValue() {
      if (printerInfoState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (printerInfoState == 0) {
        printerInfoState = -1;
        PrinterInfo info = AggregatedDetailedPrinterState.super.getPrinterInfo();
        Objects.requireNonNull(info, "printerInfo");
        this.printerInfo = info;
        printerInfoState = 1;
      }
      return printerInfo;
    }

    public final String describeInitializationCycle() {
      List<String> attributes = new ArrayList<String>();
      if (isPossibleCloudPrinterState == -1) attributes.add("isPossibleCloudPrinter");
      if (canUserManipulatePrinterState == -1) attributes.add("canUserManipulatePrinter");
      if (isAdvanceTemplateEntitledState == -1) attributes.add("isAdvanceTemplateEntitled");
      if (printerInfoState == -1) attributes.add("printerInfo");
      return "Cannot build AggregatedDetailedPrinterState, attribute initializers form cycle " + attributes;
    }
  }

  public final Facility facility;
  public final PrinterStatus status;
  public final PrintQueue localPrintQueueAssignment;
  public final PrintQueueMapping printQueueMapping;
  public final transient boolean isPossibleCloudPrinter;
  public final ImmutableList printerDetails;
  public final ImmutableList stationMappings;
  public final ImmutableList templateOptions;
  public final boolean canUserManipulatePrinter;
  public final ValuePair sharedTemplateOption;
  public final ImmutableMap storeConfigMap;
  public final PrinterStatusSource.ConnectionState serverConnectivity;
  public final Instant lastServerActivity;
  public final boolean isAdvanceTemplateEntitled;
  public final boolean supportsRemoteVolumeControl;
  public final transient PrinterInfo printerInfo;

  public AggregatedDetailedPrinterState(AggregatedDetailedPrinterStateBuilder builder) {
    this.facility = builder.facility;
    this.status = builder.status;
    this.localPrintQueueAssignment = builder.localPrintQueueAssignment;
    this.printQueueMapping = builder.printQueueMapping;
    this.printerDetails = builder.printerDetails == null ? null : builder.printerDetails.build();
    this.stationMappings = builder.stationMappings == null ? null : builder.stationMappings.build();
    this.templateOptions = builder.templateOptions == null ? null : builder.templateOptions.build();
    this.sharedTemplateOption = builder.sharedTemplateOption;
    this.storeConfigMap = builder.storeConfigMap.buildOrThrow();
    this.serverConnectivity = builder.serverConnectivity;
    this.lastServerActivity = builder.lastServerActivity;
    this.supportsRemoteVolumeControl = builder.supportsRemoteVolumeControl;
    if ((builder.setFlags & 0x1L) != 0) {
      lazyValues.canUserManipulatePrinter = builder.canUserManipulatePrinter;
      lazyValues.canUserManipulatePrinterState = 1;
    }
    if ((builder.setFlags & 0x2L) != 0) {
      lazyValues.isAdvanceTemplateEntitled = builder.isAdvanceTemplateEntitled;
      lazyValues.isAdvanceTemplateEntitledState = 1;
    }
    this.isPossibleCloudPrinter = lazyValues.isPossibleCloudPrinterValue();
    this.canUserManipulatePrinter = lazyValues.isCanUserManipulatePrinter();
    this.isAdvanceTemplateEntitled = lazyValues.isAdvanceTemplateEntitledValue();
    this.printerInfo = lazyValues.getPrinterInfoValue();
    this.lazyValues = null;
  }

  @Override
  public final Facility getFacility() {
    return facility;
  }

  @Override
  public final PrinterStatus getLegacyPrinter() {
    return status;
  }

  /**
   * May be null.
   */
  @Override
  public final PrintQueue getCloudPrinter() {
    return localPrintQueueAssignment;
  }

  /**
   * May be null.
   */
  @Override
  public final PrintQueueMapping getRegistration() {
    return printQueueMapping;
  }

  @Override
  public final boolean isEmpty() {
    AggregatedDetailedPrinterState.LazyValues lazyValuesValue = lazyValues;
    return lazyValuesValue != null ? lazyValuesValue.isPossibleCloudPrinterValue() : isPossibleCloudPrinter;
  }

  @Override
  public final ImmutableList getPrintQueues() {
    return printerDetails;
  }

  @Override
  public final ImmutableList getStationQueues() {
    return stationMappings;
  }

  @Override
  public final ImmutableList getJobQueues() {
    return templateOptions;
  }

  @Override
  public final ValuePair getStatus() {
    return sharedTemplateOption;
  }

  @Override
  public final ImmutableMap getPrinterSettings() {
    return storeConfigMap;
  }

  @Override
  public final PrinterInfo getPrinterInfo() {
    AggregatedDetailedPrinterState.LazyValues lazyValuesValue = lazyValues;
    return lazyValuesValue != null ? lazyValuesValue.getPrinterInfoValue() : printerInfo;
  }

  @Override
  public final PrinterStatusSource.ConnectionState getPrinterBuilder() {
    return serverConnectivity;
  }

  @Override
  public final Instant getTimestamp() {
    return lastServerActivity;
  }

  @Override
  public final boolean supportsRemoteVolumeControl() {
    return supportsRemoteVolumeControl;
  }

  @Override
  public final boolean isActive() {
    AggregatedDetailedPrinterState.LazyValues lazyValuesValue = lazyValues;
    return lazyValuesValue != null ? lazyValuesValue.isCanUserManipulatePrinter() : canUserManipulatePrinter;
  }

  @Override
  public final boolean isRetired() {
    AggregatedDetailedPrinterState.LazyValues lazyValuesValue = lazyValues;
    return lazyValuesValue != null ? lazyValuesValue.isAdvanceTemplateEntitledValue() : isAdvanceTemplateEntitled;
  }

  /**
   * This instance is equal to all instances of {@code AggregatedDetailedPrinterState} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof AggregatedDetailedPrinterState
        && equalTo((AggregatedDetailedPrinterState) another);
  }

  private boolean equalTo(AggregatedDetailedPrinterState another) {
    return Objects.equals(facility, another.facility)
        && Objects.equals(status, another.status)
        && Objects.equals(localPrintQueueAssignment, another.localPrintQueueAssignment)
        && Objects.equals(printQueueMapping, another.printQueueMapping)
        && Objects.equals(printerDetails, another.printerDetails)
        && Objects.equals(stationMappings, another.stationMappings)
        && Objects.equals(templateOptions, another.templateOptions)
        && Objects.equals(sharedTemplateOption, another.sharedTemplateOption)
        && storeConfigMap.equals(another.storeConfigMap)
        && Objects.equals(serverConnectivity, another.serverConnectivity)
        && Objects.equals(lastServerActivity, another.lastServerActivity)
        && supportsRemoteVolumeControl == another.supportsRemoteVolumeControl
        && isPossibleCloudPrinter == another.isPossibleCloudPrinter
        && canUserManipulatePrinter == another.canUserManipulatePrinter
        && isAdvanceTemplateEntitled == another.isAdvanceTemplateEntitled
        && printerInfo.equals(another.printerInfo);
  }

  /**
   * Computes a hash code from attributes: {@code facility}, {@code status}, {@code localPrintQueueAssignment}, {@code printQueueMapping}, {@code printerDetails}, {@code stationMappings}, {@code templateOptions}, {@code sharedTemplateOption}, {@code storeConfigMap}, {@code serverConnectivity}, {@code lastServerActivity}, {@code supportsRemoteVolumeControl}, {@code isPossibleCloudPrinter}, {@code canUserManipulatePrinter}, {@code isAdvanceTemplateEntitled}, {@code printerInfo}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(facility);
    h += (h << 5) + Objects.hash(status);
    h += (h << 5) + Objects.hash(localPrintQueueAssignment);
    h += (h << 5) + Objects.hash(printQueueMapping);
    h += (h << 5) + Objects.hash(printerDetails);
    h += (h << 5) + Objects.hash(stationMappings);
    h += (h << 5) + Objects.hash(templateOptions);
    h += (h << 5) + Objects.hash(sharedTemplateOption);
    h += (h << 5) + storeConfigMap.hashCode();
    h += (h << 5) + Objects.hash(serverConnectivity);
    h += (h << 5) + Objects.hash(lastServerActivity);
    h += (h << 5) + Boolean.hashCode(supportsRemoteVolumeControl);
    h += (h << 5) + Boolean.hashCode(isPossibleCloudPrinter);
    h += (h << 5) + Boolean.hashCode(canUserManipulatePrinter);
    h += (h << 5) + Boolean.hashCode(isAdvanceTemplateEntitled);
    h += (h << 5) + printerInfo.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AggregatedDetailedPrinterState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("AggregatedDetailedPrinterState");
    helper.omitNullValues();
    helper.add("facility", facility);
    helper.add("status", status);
    helper.add("localPrintQueueAssignment", localPrintQueueAssignment);
    helper.add("printQueueMapping", printQueueMapping);
    helper.add("printerDetails", printerDetails);
    helper.add("stationMappings", stationMappings);
    helper.add("templateOptions", templateOptions);
    helper.add("sharedTemplateOption", sharedTemplateOption);
    helper.add("storeConfigMap", storeConfigMap);
    helper.add("serverConnectivity", serverConnectivity);
    helper.add("lastServerActivity", lastServerActivity);
    helper.add("supportsRemoteVolumeControl", supportsRemoteVolumeControl);
    helper.add("isPossibleCloudPrinter", isPossibleCloudPrinter);
    helper.add("canUserManipulatePrinter", canUserManipulatePrinter);
    helper.add("isAdvanceTemplateEntitled", isAdvanceTemplateEntitled);
    helper.add("printerInfo", printerInfo);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link AggregatedDetailedPrinterState AggregatedDetailedPrinterState}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrinterDetailsRepository.AggregatedDetailedPrinterState", generator = "Immutables")
  public static final class AggregatedDetailedPrinterStateBuilder {
    private static final long INIT_BIT_SUPPORTS_REMOTE_VOLUME_CONTROL = 0x1L;
    public long initBits = 0x1L;

    public Facility facility;
    public PrinterStatus status;
    public PrintQueue localPrintQueueAssignment;
    public PrintQueueMapping printQueueMapping;
    public ImmutableList.Builder<CloudPrintRepository.PrintItem> printerDetails = null;
    public ImmutableList.Builder<PrintTemplateInfo> stationMappings = null;
    public ImmutableList.Builder<ValuePair> templateOptions = null;
    public ValuePair sharedTemplateOption;
    public ImmutableMap.Builder<String, StoreConfiguration> storeConfigMap = ImmutableMap.builder();
    public PrinterStatusSource.ConnectionState serverConnectivity;
    public Instant lastServerActivity;
    public boolean supportsRemoteVolumeControl;
    public boolean canUserManipulatePrinter;
    public long setFlags;
    public boolean isAdvanceTemplateEntitled;

    /**
     * Fill a builder with attribute values from the provided instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     */
    public final void copyFrom(PrinterDetailsRepository.PrinterDetailsState instance) {
      Objects.requireNonNull(instance, "instance");
      { Facility facilityValue = instance.getFacility();
      if (facilityValue != null) {
        this.facility = facilityValue;
      } }
      { PrinterStatus statusValue = instance.getLegacyPrinter();
      if (statusValue != null) {
        this.status = statusValue;
      } }
      { PrintQueue localPrintQueueAssignmentValue = instance.getCloudPrinter();
      if (localPrintQueueAssignmentValue != null) {
        this.localPrintQueueAssignment = localPrintQueueAssignmentValue;
      } }
      { PrintQueueMapping printQueueMappingValue = instance.getRegistration();
      if (printQueueMappingValue != null) {
        this.printQueueMapping = printQueueMappingValue;
      } }
      { ImmutableList printerDetailsItem = instance.getPrintQueues();
      if (printerDetailsItem != null) {
        if (printerDetails == null) {
          printerDetails = new ImmutableList.Builder<>();
        }
        printerDetails.addAll(printerDetailsItem);
      } }
      { ImmutableList stationMappingsItem = instance.getStationQueues();
      if (stationMappingsItem != null) {
        if (stationMappings == null) {
          stationMappings = new ImmutableList.Builder<>();
        }
        stationMappings.addAll(stationMappingsItem);
      } }
      { ImmutableList templateOptionsItem = instance.getJobQueues();
      if (templateOptionsItem != null) {
        if (templateOptions == null) {
          templateOptions = new ImmutableList.Builder<>();
        }
        templateOptions.addAll(templateOptionsItem);
      } }
      { ValuePair sharedTemplateOptionValue = instance.getStatus();
      if (sharedTemplateOptionValue != null) {
        this.sharedTemplateOption = sharedTemplateOptionValue;
      } }
      this.storeConfigMap.putAll(((Map) instance.getPrinterSettings()).entrySet());
      { PrinterStatusSource.ConnectionState serverConnectivityValue = instance.getPrinterBuilder();
      if (serverConnectivityValue != null) {
        this.serverConnectivity = serverConnectivityValue;
      } }
      { Instant lastServerActivityValue = instance.getTimestamp();
      if (lastServerActivityValue != null) {
        this.lastServerActivity = lastServerActivityValue;
      } }
      this.supportsRemoteVolumeControl = instance.supportsRemoteVolumeControl();
      initBits &= ~INIT_BIT_SUPPORTS_REMOTE_VOLUME_CONTROL;
      this.canUserManipulatePrinter = instance.isActive();
      setFlags |= 0x1L;
      this.isAdvanceTemplateEntitled = instance.isRetired();
      setFlags |= 0x2L;
    }

    /**
     * Builds a new {@link AggregatedDetailedPrinterState AggregatedDetailedPrinterState}.
     * @return An immutable instance of AggregatedDetailedPrinterState
     * @throws IllegalStateException if any required attributes are missing
     */
    public final AggregatedDetailedPrinterState build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new AggregatedDetailedPrinterState(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_SUPPORTS_REMOTE_VOLUME_CONTROL) != 0) attributes.add("supportsRemoteVolumeControl");
      return "Cannot build AggregatedDetailedPrinterState, some of required attributes are not set " + attributes;
    }
  }
}
