package coupon;



import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(from = "OcdEligibleState", generator = "Immutables")
public final class OcdEligibleState implements EligibleState {
    public final Boolean isEligible;
    public final String eligibleStoreId;

    public OcdEligibleState(Boolean isEligible) {
        this.eligibleStoreId = "";
        Objects.requireNonNull(isEligible, "isEligible");
        this.isEligible = isEligible;
    }

    @Override
    public Boolean getEligible() {
        return isEligible;
    }

    /**
     * @return The value of the {@code eligibleStoreId} attribute
     */
    @Override
    public String getEligibleStoreId() {
        return eligibleStoreId;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OcdEligibleState
                && equalTo((OcdEligibleState) another);
    }

    private boolean equalTo(OcdEligibleState another) {
        return eligibleStoreId.equals(another.eligibleStoreId)
                && isEligible.equals(another.isEligible);
    }

    @Override
    public int hashCode() {
        int h = eligibleStoreId.hashCode() + 172192 + 5381;
        h += (h << 5) + isEligible.hashCode();
        return h;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OcdEligibleState");
        helper.omitNullValues();
        helper.add("eligibleStoreId", eligibleStoreId);
        helper.add("isEligible", isEligible);
        return helper.toString();
    }

}
