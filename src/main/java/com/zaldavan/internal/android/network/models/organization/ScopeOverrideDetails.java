/*
 * Immutable scope override record with generated Gson adapters and no copy methods. It holds an
 * id, an enabled flag, timestamps, store and organization ids, priority, naming fields, a nested
 * OrganizationConfig, a connection type and the connection's own attributes.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface ScopeOverrideDetails {
    String id();
    boolean enabled();
    ZonedDateTime createdAt();
    ZonedDateTime updatedAt();
    String storeId();
    String organizationId();
    int priority();
    String name();
    String externalId();
    OrganizationConfig details();
    ConnectionType type();

    // The connection's own attributes, as ImmutableConnection and GsonAdaptersConnection
    // read them through this type.
    String code();
    String label();
    String description();
    int position();
    boolean isActive();
}
