/*
 * Read-only id, name and type triple, with a value class and Gson adapters generated by
 * Immutables.
 */
package com.zaldavan.internal.android.network.models.roles;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface TypedNamedIdentifier {
    String getId();

    String getName();

    String type();
}
