package peltedor;

import org.immutables.value.Generated;

@Generated(from="UiOrderModel.FooterModel", generator="Immutables")
public final class FooterModel
extends UiOrderModel.EmptyItem {
    public FooterModel() {
    }

    public boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        if (!(object instanceof FooterModel)) {
            bl = false;
        }
        return bl;
    }

    public int hashCode() {
        return -1163763631;
    }

    public String toString() {
        return "FooterModel{}";
    }
}
