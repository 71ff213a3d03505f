/*
 * Factory whose get always returns the same fixed package name string. InstanceHolder holds the
 * single shared factory.
 */
package eventstore;

public final class EventsPackageNameProvider implements com.google.android.datatransport.runtime.dagger.internal.Factory {
    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public static final class InstanceHolder {
        public static final EventsPackageNameProvider INSTANCE = new EventsPackageNameProvider();
    }
}
