/*
 * Immutable JSON input for an organization, with identifiers, names, a time zone and a boxed
 * enabled flag, all passed positionally to the generated constructor.
 */
package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
public interface OrganizationInput {
    String organizationId();
    String name();
    String displayName();
    String timeZone();
    Boolean enabled();
}
