package eventstore;

/**
 * Supplies a fixed package-name string; one shared instance lives in InstanceHolder.
 */
public final class EventsPackageNameProvider implements zs.b_2 {
    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsPackageNameProvider INSTANCE = new EventsPackageNameProvider();
    }
}
