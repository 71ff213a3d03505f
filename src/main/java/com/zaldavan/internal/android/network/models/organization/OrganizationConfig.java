/*
 * Immutable value type with generated Gson adapters that holds an organization key, a flag and a
 * scopes setting; no copy methods are generated.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationConfig {
    StoreKey organization();
    OrganizationFlag flag();
    ConnectionSettingsOrderSource scopes();
}
