package printer.details;


import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "PrinterDetailsRepository.PrinterQueueMappingWithExtraInfoContainer", generator = "Immutables")
public final class ImmutablePrinterQueueMappingWithExtraInfoContainer
    implements PrinterDetailsRepository.PrinterQueueMappingWithExtraInfoContainer {
  public final PrintQueueMapping printQueueMapping;
  public final ImmutableList<CloudPrintRepository.PrinterDetail> printerDetails;

  public ImmutablePrinterQueueMappingWithExtraInfoContainer(
      PrintQueueMapping printQueueMapping, ImmutableList printerDetails) {
    this.printQueueMapping = printQueueMapping;
    this.printerDetails = printerDetails;
  }

  @Override
  public final PrintQueueMapping printQueueMapping() {
    return printQueueMapping;
  }

  @Override
  public final ImmutableList printerDetails() {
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
    return printerDetails.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterQueueMappingWithExtraInfoContainer");
    helper.omitNullValues();
    helper.add("printQueueMapping", printQueueMapping);
    helper.add("printerDetails", printerDetails);
    return helper.toString();
  }

  public ImmutablePrinterQueueMappingWithExtraInfoContainer() {
    throw null;
  }
}
