/*
 * Holds one process-wide static ConcurrentHashMap, raw-typed, for concurrent access.
 */
package cachekeys;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
