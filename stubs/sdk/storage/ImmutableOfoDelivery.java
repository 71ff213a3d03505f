/*
 * Stand-in for the Sobot customer-service SDK's object cache (ACache) for the message centre: one
 * in-memory store per application.
 */
package storage;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ImmutableOfoDelivery {
    private static ImmutableOfoDelivery instance;
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    private ImmutableOfoDelivery() {}

    public static synchronized ImmutableOfoDelivery getInstance(Context context) {
        if (instance == null) instance = new ImmutableOfoDelivery();
        return instance;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
