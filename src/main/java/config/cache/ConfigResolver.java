package config.cache;

import com.zaldavan.internal.android.cloudprint.FieldExtractor;

import java.util.ArrayList;
import java.util.Comparator;

import app.dispatch.DispatchPredicate;
import app.model.Property;
import app.property.HydratedProperty;

public final class ConfigResolver {

    /**
     * Picks the value whose source has the highest priority among those left after filtering. On
     * equal priority the earlier entry wins. If none is left, it returns the default's property.
     */
    public static Property pickBestValue(HydratedProperty defaultValue, ArrayList properties) {
        return (Property) properties.stream()
                .map(new FieldExtractor(9))
                .filter(new DispatchPredicate(24))
                .max(Comparator.comparingInt(new SortKeyFunction(0)))
                .orElse(defaultValue.toProperty());
    }
}
