package app.printer.state;



import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.cloudprint.CloudPrintRepository;
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo;

import java.util.ArrayList;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PrintQueueMappingWithStations", generator = "Immutables")
public final class PrintQueueMappingWithStations implements PrintQueueMapping {
    public final com.zaldavan.internal.android.network.models.print.PrintQueueMapping printQueueMapping;
    public final ImmutableList stations;
    public final ImmutableList printerDetails;

    public PrintQueueMappingWithStations(Builder builder) {
        printQueueMapping = builder.printQueueMapping;
        stations = builder.stations.build();
        ImmutableList.Builder<CloudPrintRepository.PrintItem> printerDetailsBuilder = builder.printerDetails;
        printerDetails = printerDetailsBuilder == null ? null : printerDetailsBuilder.build();
    }

    @Override
    public final com.zaldavan.internal.android.network.models.print.PrintQueueMapping getPrintQueueMapping() {
        return printQueueMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrintQueueMappingWithStations) {
            PrintQueueMappingWithStations other = (PrintQueueMappingWithStations) obj;
            if (printQueueMapping.equals(other.printQueueMapping) && stations.equals(other.stations)
                    && Objects.equals(printerDetails, other.printerDetails)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = printQueueMapping.hashCode() + 172192 + 5381;
        int combined = stations.hashCode() + (hash << 5) + hash;
        return java.util.Arrays.hashCode(new Object[]{printerDetails}) + (combined << 5) + combined;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrintQueueMappingWithStations");
        helper.omitNullValues();
        helper.add("printQueueMapping", printQueueMapping);
        helper.add("stations", stations);
        helper.add("printerDetails", printerDetails);
        return helper.toString();
    }

    @Generated(from = "PrintQueueMappingWithStations", generator = "Immutables")
    public static final class Builder {
        public com.zaldavan.internal.android.network.models.print.PrintQueueMapping printQueueMapping;
        // One bit per required attribute that has not been set yet.
        public long initBits = 1L;
        public ImmutableList.Builder<PrintTemplateInfo> stations;
        public ImmutableList.Builder<CloudPrintRepository.PrintItem> printerDetails;

        public Builder() {
            com.google.common.collect.UnmodifiableListIterator holder = ImmutableList.of().listIterator();
            stations = new ImmutableList.Builder<>();
            printerDetails = null;
        }

        public final PrintQueueMappingWithStations build() {
            if (initBits != 0L) {
                ArrayList list = new ArrayList<>();
                if ((initBits & 1L) != 0L) {
                    list.add("printQueueMapping");
                }
                String message = "Cannot build PrintQueueMappingWithStations, some of required attributes are not set " +
                        list;
                throw new IllegalStateException(message);
            }
            return new PrintQueueMappingWithStations(this);
        }
    }
}
