package printer.details;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.print.PrintProtocol;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import app.printer.state.PrinterIdentifier;
import app.printer.state.PrinterStatusSource;
import app.printer.state.PrinterStatuses;

import androidx.annotation.DrawableRes;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PrinterDetailsViewModel.PrinterInFacility", generator = "Immutables")
public final class PrinterInFacility extends PrintSetupViewModel.PrinterState {
  public transient volatile PrinterInFacility.LazyValues derivedCache = new PrinterInFacility.LazyValues();

  @Generated(from = "PrinterDetailsViewModel.PrinterInFacility", generator = "Immutables")
  public final class LazyValues {
    public byte printerInfoState = 0;
    public PrinterInfo printerInfo;

    public byte imageState = 0;
    public int image;

    public byte nameState = 0;
    public String name;

    public byte userFriendlyPrinterTypeState = 0;
    public PrintSetupViewModel.PrinterKind userFriendlyPrinterType;

    public byte uniqueIdentifierState = 0;
    public PrinterIdentifier uniqueIdentifier;

    public byte simpleStatusState = 0;
    public PrinterStatuses.PrinterStatus simpleStatus;

    public byte serverStateState = 0;
    public PrinterStatusSource.ConnectionState serverState;

    public byte lastServerActivityState = 0;
    public Instant lastServerActivity;

    public byte connectionTypeState = 0;
    public PrinterConnectionType connectionType;

    public final PrinterInfo getPrinterInfo() {
      if (printerInfoState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (printerInfoState == 0) {
        printerInfoState = -1;
        this.printerInfo = PrinterInFacility.super.getPrinterInfo();
        printerInfoState = 1;
      }
      return printerInfo;
    }

    public final int getImage() {
      if (imageState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (imageState == 0) {
        imageState = -1;
        this.image = PrinterInFacility.super.getPrinterImageResId();
        imageState = 1;
      }
      return image;
    }

    public final String getName() {
      if (nameState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (nameState == 0) {
        nameState = -1;
        String displayName = PrinterInFacility.super.getDisplayName();
        Objects.requireNonNull(displayName, "name");
        this.name = displayName;
        nameState = 1;
      }
      return name;
    }

    public final PrintSetupViewModel.PrinterKind getUserFriendlyPrinterType() {
      if (userFriendlyPrinterTypeState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (userFriendlyPrinterTypeState == 0) {
        userFriendlyPrinterTypeState = -1;
        PrinterInFacility outer = PrinterInFacility.this;
        PrintQueueMapping registration = outer.printerState.getRegistration();
        // Local unless registered: default protocol means a cloud printer, any other an MQTT cloud printer
        PrintSetupViewModel.PrinterKind kind = PrintSetupViewModel.PrinterKind.LOCAL_PRINTER;
        if (registration != null) {
          PrintProtocol protocol = registration.getPrinterType();
          PrinterDetailsRepository.PrinterDetailsState state = outer.printerState;
          if (state.isEmpty() && PrintProtocol.DEFAULT == protocol) {
            kind = PrintSetupViewModel.PrinterKind.CLOUD_PRINTER;
          } else if (state.isEmpty()) {
            kind = PrintSetupViewModel.PrinterKind.MQTT_CLOUD_PRINTER;
          }
        }
        this.userFriendlyPrinterType = kind;
        userFriendlyPrinterTypeState = 1;
      }
      return userFriendlyPrinterType;
    }

    public final PrinterStatuses.PrinterIdentifier getUniqueIdentifier() {
      if (uniqueIdentifierState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (uniqueIdentifierState == 0) {
        uniqueIdentifierState = -1;
        this.uniqueIdentifier = (PrinterIdentifier) PrinterInFacility.super.getUniqueIdentifier();
        uniqueIdentifierState = 1;
      }
      return uniqueIdentifier;
    }

    public final PrinterStatuses.PrinterStatus getSimpleStatus() {
      if (simpleStatusState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (simpleStatusState == 0) {
        simpleStatusState = -1;
        this.simpleStatus = PrinterInFacility.super.getSimpleStatus();
        simpleStatusState = 1;
      }
      return simpleStatus;
    }

    public final PrinterStatusSource.ConnectionState getServerState() {
      if (serverStateState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (serverStateState == 0) {
        serverStateState = -1;
        this.serverState = PrinterInFacility.super.getServerState();
        serverStateState = 1;
      }
      return serverState;
    }

    public final Instant getLastServerActivity() {
      if (lastServerActivityState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (lastServerActivityState == 0) {
        lastServerActivityState = -1;
        this.lastServerActivity = PrinterInFacility.super.getLastUpdated();
        lastServerActivityState = 1;
      }
      return lastServerActivity;
    }

    public final PrinterConnectionType getConnectionType() {
      if (connectionTypeState == -1) throw new IllegalStateException(describeInitializationCycle());
      if (connectionTypeState == 0) {
        connectionTypeState = -1;
        this.connectionType = PrinterInFacility.super.getConnectionType();
        connectionTypeState = 1;
      }
      return connectionType;
    }

    public final String describeInitializationCycle() {
      List<String> attributes = new ArrayList<String>();
      if (printerInfoState == -1) attributes.add("printerInfo");
      if (imageState == -1) attributes.add("image");
      if (nameState == -1) attributes.add("name");
      if (userFriendlyPrinterTypeState == -1) attributes.add("userFriendlyPrinterType");
      if (uniqueIdentifierState == -1) attributes.add("uniqueIdentifier");
      if (simpleStatusState == -1) attributes.add("simpleStatus");
      if (serverStateState == -1) attributes.add("serverState");
      if (lastServerActivityState == -1) attributes.add("lastServerActivity");
      if (connectionTypeState == -1) attributes.add("connectionType");
      return "Cannot build PrinterInFacility, attribute initializers form cycle " + attributes;
    }
  }

  public final PrinterDetailsRepository.PrinterDetailsState printerState;
  public final ImmutableList injectedDetails;
  public final transient PrinterInfo printerInfo;
  public final transient int image;
  public final transient String name;
  public final transient PrintSetupViewModel.PrinterKind userFriendlyPrinterType;
  public final transient PrinterStatuses.PrinterIdentifier uniqueIdentifier;
  public final transient PrinterStatuses.PrinterStatus simpleStatus;
  public final transient PrinterStatusSource.ConnectionState serverState;
  public final transient Instant lastServerActivity;
  public final transient PrinterConnectionType connectionType;

  public PrinterInFacility(PrinterDetailsRepository.PrinterDetailsState printerState) {
    this.printerState = printerState;
    this.injectedDetails = ImmutableList.of();
    this.printerInfo = derivedCache.getPrinterInfo();
    this.image = derivedCache.getImage();
    this.name = derivedCache.getName();
    this.userFriendlyPrinterType = derivedCache.getUserFriendlyPrinterType();
    this.uniqueIdentifier = derivedCache.getUniqueIdentifier();
    this.simpleStatus = derivedCache.getSimpleStatus();
    this.serverState = derivedCache.getServerState();
    this.lastServerActivity = derivedCache.getLastServerActivity();
    this.connectionType = derivedCache.getConnectionType();
    this.derivedCache = null;
  }

  public PrinterInFacility(PrinterInFacility.PrinterInFacilityBuilder builder) {
    this.printerState = builder.printerState;
    this.injectedDetails = builder.injectedDetailsBuilder.build();
    this.printerInfo = derivedCache.getPrinterInfo();
    this.image = derivedCache.getImage();
    this.name = derivedCache.getName();
    this.userFriendlyPrinterType = derivedCache.getUserFriendlyPrinterType();
    this.uniqueIdentifier = derivedCache.getUniqueIdentifier();
    this.simpleStatus = derivedCache.getSimpleStatus();
    this.serverState = derivedCache.getServerState();
    this.lastServerActivity = derivedCache.getLastServerActivity();
    this.connectionType = derivedCache.getConnectionType();
    this.derivedCache = null;
  }

  /**
   * Raw data about the printer.
   */
  @Override
  public final PrinterDetailsRepository.PrinterDetailsState getPrinterState() {
    return printerState;
  }

  @Override
  public final ImmutableList getInjectedDetails() {
    return injectedDetails;
  }

  @Override
  public final PrinterInfo getPrinterInfo() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getPrinterInfo() : printerInfo;
  }

  @Override
  @DrawableRes
  public final int getPrinterImageResId() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getImage() : image;
  }

  /**
   * Get a user friendly name for the printer
   */
  @Override
  public final String getDisplayName() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getName() : name;
  }

  @Override
  public final PrinterStatuses.PrinterIdentifier getUniqueIdentifier() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getUniqueIdentifier() : uniqueIdentifier;
  }

  @Override
  public final PrinterStatuses.PrinterStatus getSimpleStatus() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getSimpleStatus() : simpleStatus;
  }

  @Override
  public final PrinterStatusSource.ConnectionState getServerState() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getServerState() : serverState;
  }

  @Override
  public final Instant getLastUpdated() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getLastServerActivity() : lastServerActivity;
  }

  @Override
  public final PrinterConnectionType getConnectionType() {
    PrinterInFacility.LazyValues derivedCacheValue = derivedCache;
    return derivedCacheValue != null ? derivedCacheValue.getConnectionType() : connectionType;
  }

  /**
   * This instance is equal to all instances of {@code PrinterInFacility} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrinterInFacility
        && equalTo((PrinterInFacility) another);
  }

  private boolean equalTo(PrinterInFacility another) {
    return printerState.equals(another.printerState)
        && injectedDetails.equals(another.injectedDetails)
        && printerInfo.equals(another.printerInfo)
        && image == another.image
        && name.equals(another.name)
        && userFriendlyPrinterType.equals(another.userFriendlyPrinterType)
        && uniqueIdentifier.equals(another.uniqueIdentifier)
        && simpleStatus.equals(another.simpleStatus)
        && Objects.equals(serverState, another.serverState)
        && Objects.equals(lastServerActivity, another.lastServerActivity)
        && connectionType.equals(another.connectionType);
  }

  /**
   * Computes a hash code from attributes: {@code printerState}, {@code injectedDetails}, {@code printerInfo}, {@code image}, {@code name}, {@code userFriendlyPrinterType}, {@code uniqueIdentifier}, {@code simpleStatus}, {@code serverState}, {@code lastServerActivity}, {@code connectionType}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + printerState.hashCode();
    h += (h << 5) + injectedDetails.hashCode();
    h += (h << 5) + printerInfo.hashCode();
    h += (h << 5) + image;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + userFriendlyPrinterType.hashCode();
    h += (h << 5) + uniqueIdentifier.hashCode();
    h += (h << 5) + simpleStatus.hashCode();
    h += (h << 5) + Objects.hash(serverState);
    h += (h << 5) + Objects.hash(lastServerActivity);
    h += (h << 5) + connectionType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PrinterInFacility} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterInFacility");
    helper.omitNullValues();
    helper.add("printerState", printerState);
    helper.add("injectedDetails", injectedDetails);
    helper.add("printerInfo", printerInfo);
    helper.add("image", image);
    helper.add("name", name);
    helper.add("userFriendlyPrinterType", userFriendlyPrinterType);
    helper.add("uniqueIdentifier", uniqueIdentifier);
    helper.add("simpleStatus", simpleStatus);
    helper.add("serverState", serverState);
    helper.add("lastServerActivity", lastServerActivity);
    helper.add("connectionType", connectionType);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link PrinterInFacility PrinterInFacility}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PrinterDetailsViewModel.PrinterInFacility", generator = "Immutables")
  public static final class PrinterInFacilityBuilder {
    private static final long INIT_BIT_PRINTER_STATE = 0x1L;
    public long requiredFlags = 0x1L;

    public PrinterDetailsRepository.PrinterDetailsState printerState;
    public final ImmutableList.Builder<CloudPrintRepository.PrintItem> injectedDetailsBuilder;

    public PrinterInFacilityBuilder() {
      injectedDetailsBuilder = new ImmutableList.Builder<>();
    }

    /**
     * Fill a builder with attribute values from the provided instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements will be added, not replaced.
     * @param instance The instance from which to copy values
     */
    public final void copyFrom(PrintSetupViewModel.PrinterState instance) {
      setPrinterState(instance.getPrinterState());
      ImmutableList injectedDetails = instance.getInjectedDetails();
      injectedDetailsBuilder.addAll(injectedDetails);
    }

    /**
     * Initializes the value for the {@link PrintSetupViewModel.PrinterState#getPrinterState() printerState} attribute.
     * @param printerState The value for printerState 
     */
    public final void setPrinterState(PrinterDetailsRepository.PrinterDetailsState printerState) {
      Objects.requireNonNull(printerState, "printerState");
      this.printerState = printerState;
      requiredFlags &= ~INIT_BIT_PRINTER_STATE;
    }

    /**
     * Builds a new {@link PrinterInFacility PrinterInFacility}.
     * @return An immutable instance of PrinterInFacility
     * @throws IllegalStateException if any required attributes are missing
     */
    public final PrinterInFacility build() {
      if (requiredFlags != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PrinterInFacility(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((requiredFlags & INIT_BIT_PRINTER_STATE) != 0) attributes.add("printerState");
      return "Cannot build PrinterInFacility, some of required attributes are not set " + attributes;
    }
  }
}
