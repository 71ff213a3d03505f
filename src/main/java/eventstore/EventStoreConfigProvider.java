/*
 * Supplies the shared EventStoreConfig.INSTANCE on every get and throws NullPointerException if it
 * is unset. InstanceHolder keeps one provider for all callers.
 */
package eventstore;

public final class EventStoreConfigProvider implements zs.b_2 {
    @Override
    public final Object get() {
        EventStoreConfigValue config = EventStoreConfig.INSTANCE;
        if (config == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return config;
    }

    public static final class InstanceHolder {
        public static final EventStoreConfigProvider INSTANCE = new EventStoreConfigProvider();
    }
}
