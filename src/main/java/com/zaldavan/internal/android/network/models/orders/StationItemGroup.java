/*
 * Declares an immutable station item group whose generated all-parameter factory takes its five
 * attributes in accessor order, so reordering the accessors changes that factory's signature; Gson
 * type adapters are generated too.
 */
package com.zaldavan.internal.android.network.models.orders;

import com.google.common.collect.ImmutableList;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface StationItemGroup {
    ImmutableList getCustomerItemIds();

    PricedItem getItem();

    String getName();

    DisplayIdentifier getStatus();

    PriceInfo getSalePrice();
}
