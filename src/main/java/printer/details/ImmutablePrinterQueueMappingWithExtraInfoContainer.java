package printer.details;

import app.hashing.HashCodes;

import collect.ImmutableArrayList;
import collect.RegularImmutableArrayList;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import objects.ToStringFormat;

import org.immutables.value.Generated;

@Generated(from = "PrinterDetailsRepository.PrinterQueueMappingWithExtraInfoContainer", generator = "Immutables")
public final class ImmutablePrinterQueueMappingWithExtraInfoContainer
    implements PrinterDetailsRepository.PrinterQueueMappingWithExtraInfoContainer {
  public final PrintQueueMapping printQueueMapping;
  public final ImmutableArrayList<CloudPrintRepository.PrinterDetail> printerDetails;

  public ImmutablePrinterQueueMappingWithExtraInfoContainer(
      PrintQueueMapping printQueueMapping, RegularImmutableArrayList printerDetails) {
    this.printQueueMapping = printQueueMapping;
    this.printerDetails = printerDetails;
  }

  @Override
  public final PrintQueueMapping printQueueMapping() {
    return printQueueMapping;
  }

  @Override
  public final ImmutableArrayList printerDetails() {
    return printerDetails;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ImmutablePrinterQueueMappingWithExtraInfoContainer) {
      ImmutablePrinterQueueMappingWithExtraInfoContainer that =
          (ImmutablePrinterQueueMappingWithExtraInfoContainer) object;
      if (printQueueMapping.equals(that.printQueueMapping) && printerDetails.equals(that.printerDetails)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = printQueueMapping.hashCode() + 172192 + 5381;
    return HashCodes.combine(printerDetails, h << 5, h);
  }

  @Override
  public final String toString() {
    ToStringFormat.Helper helper = new ToStringFormat.Helper("PrinterQueueMappingWithExtraInfoContainer");
    helper.omitNullValues = true;
    helper.add(printQueueMapping, "printQueueMapping");
    helper.add(printerDetails, "printerDetails");
    return helper.toString();
  }

  public ImmutablePrinterQueueMappingWithExtraInfoContainer() {
    throw null;
  }
}
