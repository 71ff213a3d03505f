/*
 * Returns DatabaseSchema.VERSION on every get. InstanceHolder keeps one shared provider.
 */
package eventstore;

public final class StorageConfigProvider implements zs.b_2 {
    @Override
    public final Object get() {
        return DatabaseSchema.VERSION;
    }

    public static final class InstanceHolder {
        public static final StorageConfigProvider INSTANCE = new StorageConfigProvider();
    }
}
