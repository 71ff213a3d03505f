/*
 * Picks, among optional property values, the present one whose source has the highest priority, or
 * else the key's default property.
 */
package config.cache;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;

import app.model.Property;
import app.property.HydratedProperty;

public final class ConfigResolver {

    public static Property pickBestValue(HydratedProperty defaultValue, ArrayList properties) {
        // The default property is built even when a value is found, because orElse evaluates its
        // argument first.
        return (Property) properties.stream()
                .map(optional -> ((Optional<Property>) optional).orElse((Property) null))
                .filter(Objects::nonNull)
                .max(Comparator.comparingInt(property -> ((Property<?>) property).getSource().priority))
                .orElse(defaultValue.toProperty());
    }
}
