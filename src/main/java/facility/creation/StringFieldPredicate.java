package facility.creation;

import app.outcome.Facility;

import java.util.function.Predicate;

public final class StringFieldPredicate implements Predicate {
    public final int switching_field;
    public final String comparision_value;

    public StringFieldPredicate(String createdName, int field) {
        this.switching_field = field;
        this.comparision_value = createdName;
    }

    @Override
    public final boolean test(Object object) {
        // Field 0 matches on name; any other value matches on facility id. Tested objects must be
        // Facility, or the cast throws.
        switch (this.switching_field) {
            case 0:
                return ((Facility) object).getName().equals(this.comparision_value);
        }
        return ((Facility) object).getFacilityId().equals(this.comparision_value);
    }
}
