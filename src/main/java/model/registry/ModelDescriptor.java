/*
 * Abstract base for model descriptors whose equals, hashCode and toString are final, so every
 * subclass inherits these three methods unchanged.
 */
package model.registry;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;
import java.util.EnumMap;

import mlkit.feature.MlFeature;

import java.util.Objects;

import text.EcdTask;

public abstract class ModelDescriptor {
    static {
        new EnumMap<>(MlFeature.class);
        new EnumMap<>(MlFeature.class);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Rejects null as well as non-descriptors, because instanceof is false for null.
        if (!(object instanceof ModelDescriptor)) {
            return false;
        }
        ModelDescriptor modelDescriptor = (ModelDescriptor)object;
        modelDescriptor.getClass();
        return (Objects.equals(null, null) && Objects.equals(null, null)) && Objects.equals(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed three-element array of nulls, so every instance yields the same value.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @RecentlyNonNull
    @Override
    public final String toString() {
        // Builds the text by passing the labels modelName, baseModel and modelType, in that order,
        // to an EcdTask helper.
        EcdTask helper = new EcdTask(null);
        helper.add("modelName");
        helper.add("baseModel");
        helper.add("modelType");
        return helper.toString();
    }
}
