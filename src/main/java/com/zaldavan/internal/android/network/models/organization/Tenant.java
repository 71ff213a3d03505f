/*
 * Immutable JSON-mapped tenant record with identifiers, creation and update timestamps as
 * ZonedDateTime, and a status kept as a plain String.
 */
package com.zaldavan.internal.android.network.models.organization;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface Tenant {
    String tenantId();

    String organizationId();

    ZonedDateTime createdAt();

    ZonedDateTime updatedAt();

    String displayName();

    String status();

    String name();
}
