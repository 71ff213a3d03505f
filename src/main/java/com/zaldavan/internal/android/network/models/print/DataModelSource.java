/*
 * Declares an immutable value holding one raw list attribute, with Gson type adapters generated
 * for it.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(
    allParameters = true,
    defaultAsDefault = true)
public interface DataModelSource {
    public com.google.common.collect.ImmutableList getDataModel();
}
