/*
 * Key-set view over a map whose values are collections. Membership, equality and hashing delegate
 * to the map's keySet. Removal goes through the map and also empties the removed value collection.
 */
package telemetry.events;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * The owning multimap is kept alongside the map and passed to nothing shown here.
 */
public final class KeyedCollectionView extends ImmutablePartialRefundDetails {
    public final GroupedValuesMap multimap;

    public KeyedCollectionView(GroupedValuesMap multimap, Map map) {
        super(map);
        this.multimap = multimap;
    }

    /**
     * Each entry is removed through KeyIterator.remove rather than by clearing the map, so every
     * removal follows that iterator's logic.
     */
    public final void clear() {
        Iterator it = iterator();
        while (true) {
            KeyIterator keyIterator = (KeyIterator) it;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    public final Iterator iterator() {
        return new KeyIterator(this, this.map.entrySet().iterator());
    }

    /**
     * The removed collection is also cleared, so anything still holding it sees it empty. The
     * result is true only if the key held at least one value; a key mapped to an empty collection
     * is removed but returns false.
     */
    public final boolean remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        return size > 0;
    }
}
