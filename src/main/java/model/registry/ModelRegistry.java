/*
 * Builds a lookup from descriptor class to handler out of a set of registrations, filled once in
 * the constructor.
 */
package model.registry;

import androidx.annotation.RecentlyNonNull;

import java.util.HashMap;
import java.util.Set;

import handler.Handler2;

public final class ModelRegistry {
    public final HashMap<Class<? extends ModelDescriptor>, Handler2<Object>> handlers = new HashMap<>();

    public ModelRegistry(@RecentlyNonNull Set<Registration> registrations) {
        for (Registration registration : registrations) {
            handlers.put(registration.modelClass, registration.handler);
        }
    }

    public static final class Registration {
        /**
         * Fixed to ModelType.class for each registration, so all registrations share one key and a
         * later one in the set's iteration order replaces an earlier one.
         */
        public final Class<? extends ModelDescriptor> modelClass = ModelType.class;
        public final Handler2<Object> handler;

        public Registration(@RecentlyNonNull Handler2<?> handler) {
            this.handler = (Handler2<Object>)handler;
        }
    }
}
