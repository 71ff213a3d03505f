package app.printer.state;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "PrinterDataResolver.PrinterIdentifier", generator = "Immutables")
public final class PrinterIdentifier implements PrinterStatuses.PrinterIdentifier {
    public final PrinterStatuses.IdentifierType type;
    public final String identifier;

    public PrinterIdentifier(PrinterStatuses.IdentifierType type, String identifier) {
        this.type = type;
        Objects.requireNonNull(identifier, "identifier");
        this.identifier = identifier;
    }

    @Override
    public final String getValue() {
        return identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PrinterIdentifier) {
            PrinterIdentifier other = (PrinterIdentifier) obj;
            if (type.equals(other.type) && identifier.equals(other.identifier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = type.hashCode() + 172192 + 5381;
        return identifier.hashCode() + (hash << 5) + hash;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterIdentifier");
        helper.omitNullValues();
        helper.add("type", type);
        helper.add("identifier", identifier);
        return helper.toString();
    }

    @Override
    public final PrinterStatuses.IdentifierType type() {
        return type;
    }
}
