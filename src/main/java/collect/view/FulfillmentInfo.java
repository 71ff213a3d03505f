/*
 * Presents one entry of a map of maps as a flat entry whose key is the outer entry's key and whose
 * value is the inner map's value under owner.outer.key.
 */
package collect.view;

import java.util.Map;

public final class FulfillmentInfo extends AbstractMapEntry<Object, Object> {
    public final DineIn.CourierArrivalInfo.NestedMapOwner owner;
    public final Map.Entry entry;

    public FulfillmentInfo(DineIn.CourierArrivalInfo.NestedMapOwner owner, Map.Entry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        Object obj = entry.getKey();
        return obj;
    }

    @Override
    public final Object getValue() {
        // Throws ClassCastException if the outer entry's value is not a Map.
        Map map = (Map)entry.getValue();
        return map.get(owner.outer.key);
    }

    @Override
    public final Object setValue(Object object) {
        Map map = (Map)entry.getValue();
        Object key = owner.outer.key;
        // Rejects null before the put, so the inner map never gets a null value from here.
        object.getClass();// throw NullPointerException if object is null;
        return map.put(key, object);
    }
}
