/*
 * Multi-value map that also returns the CookieJarImpl record for a key.
 */
package telemetry.events;

public interface KeyedMultiMap<K, V> extends MultiValueMap<K, V> {
    CookieJarImpl getRecord(Object key);
}
