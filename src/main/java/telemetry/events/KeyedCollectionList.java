/*
 * Random-access CookieJarImpl for list values. It passes the multimap, key, list and ancestor
 * unchanged to its parent.
 */
package telemetry.events;

import java.util.List;
import java.util.RandomAccess;

public final class KeyedCollectionList extends CookieJarImpl implements RandomAccess {
    public KeyedCollectionList(GroupedValuesMap multimap, Object key, List list, ImmutableOfoDelivery ancestor) {
        super(multimap, key, list, ancestor);
    }
}
