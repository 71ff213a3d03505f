/*
 * Value type whose attributes all have defaults, so a builder given nothing still yields a full
 * instance; the annotations request an Immutables implementation plus Gson adapters, with defaults
 * kept as interface defaults.
 */
package com.zaldavan.internal.android.network.cas.models;

import com.zaldavan.internal.android.network.models.orders.ImmutableMoney;
import com.zaldavan.internal.android.network.models.orders.PriceInfo;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
@Value.Style(defaultAsDefault = true)
public interface WorkloadSpec {

    default PriceInfo address() {
        // Built from an empty Money builder, so the default carries no set price fields.
        return ImmutableMoney.builder().build();
    }

    /** Empty by default. */
    default List<Category> items() {
        return ImmutableList.of();
    }

    default String tosVersion() {
        // Empty string rather than null, like the other text defaults.
        return "";
    }

    default int count() {
        return 0;
    }

    default String name() {
        return "";
    }

    default String description() {
        return "";
    }

    default String checkinCode() {
        return "";
    }
}
