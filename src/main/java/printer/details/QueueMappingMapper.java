/*
 * Combines the PrintQueueMapping captured at construction with a list of stations received as the
 * function argument. Case 0 wraps a container in a SingleValue inside an Optional. Any other index
 * returns a PrinterStationsMapping. Both paths copy the stations into an ImmutableList, so a null
 * element makes the Guava builder throw.
 */
package printer.details;

import com.zaldavan.internal.android.network.models.print.PrintQueueMapping;

import com.google.common.collect.ImmutableList;
import io.reactivex.rxjava3.functions.Function;
import mapping.PrinterStationsMapping;
import result.SingleValue;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class QueueMappingMapper implements Function {
    public final int caseIndex;

    public QueueMappingMapper(final PrintQueueMapping mPrintQueueMapping, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.printQueueMapping = mPrintQueueMapping;
    }
    public final PrintQueueMapping printQueueMapping;

    @Override
    public final Object apply(final Object arg) {
        List stations;
        switch (this.caseIndex) {
            case 0: {
                List stationRes = (List) arg;
                // The null check runs before any building, so a null mapping fails with a
                // NullPointerException named "printQueueMapping".
                Preconditions.checkNotNull(this.printQueueMapping, "printQueueMapping");
                // ~1L has every bit set except the lowest, so ANDing it with 1L gives 0.
                long initBits = ~1L & 1L;
                ImmutableList.Builder stationsBuilder = new ImmutableList.Builder<>();
                stationsBuilder.addAll(stationRes);
                // Required-attribute check of the container builder; the mapping is always set here
                if (initBits != 0L) {
                    ArrayList missingAttributes = new ArrayList<>();
                    if ((initBits & 1L) != 0L) {
                        missingAttributes.add("printQueueMapping");
                    }
                    String message = "Cannot build PrinterQueueMappingWithExtraInfoContainer, some of required attributes are not set "
                        + missingAttributes;
                    throw new IllegalStateException(message);
                }
                ImmutableList stationList = stationsBuilder.build();
                // The container pairs the mapping with the immutable copy of the stations, so
                // later changes to the input list do not reach it.
                PrinterQueueMappingWithExtraInfoContainer pw = new PrinterQueueMappingWithExtraInfoContainer(
                    this.printQueueMapping, stationList);
                // The double wrapping lets callers read it as both present and successful.
                return Optional.of(new SingleValue<>(pw));
            }
            default: {
                stations = (List) arg;
                PrinterStationsMapping.Builder mappingPrinter = new PrinterStationsMapping.Builder();
                Preconditions.checkNotNull(this.printQueueMapping, "printQueueMapping");
                mappingPrinter.printQueueMapping = this.printQueueMapping;
                // Clears the lowest init bit, which marks printQueueMapping as set before build
                // checks the required attributes.
                mappingPrinter.initBits = ~1L & mappingPrinter.initBits;
                (mappingPrinter.stationsBuilder = new ImmutableList.Builder<>()).addAll(stations);
                return mappingPrinter.build();
            }
        }
    }
}
