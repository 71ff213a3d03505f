/*
 * Read-only id-and-type pair, with a generated value class and Gson adapters, listed as a role's
 * permissions.
 */
package com.zaldavan.internal.android.network.models.roles;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Style(allParameters = true)
@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface TypedIdentifier {
    String getId();

    String type();
}
