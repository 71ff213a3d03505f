/*
 * Declares an immutable value with Gson adapters generated from its annotations.
 */
package com.zaldavan.internal.android.network.models.ecd;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * allParameters makes the constructor take all four attributes in declared order; copy = false
 * leaves out copy methods.
 */
@Gson.TypeAdapters
@Value.Immutable(
        copy = false
)
@Value.Style(
        allParameters = true
)
public interface EcdDimensions {
    int getRows();

    int getColumns();

    float getScale();

    int getLimit();
}
