/*
 * Declares an immutable value pairing an amount with a PriceInfo; its annotations generate Gson
 * adapters and a constructor taking both attributes, amount first.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(
        copy = false
)
@Value.Style(
        allParameters = true
)
public interface EcdMembershipPriceDetails {
    Double getAmount();

    PriceInfo getPrice();
}
