/*
 * Wraps a single Facility in an immutable value, with generated Gson adapters for JSON conversion.
 */
package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Facility;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * copy = false skips generated with-methods, so a new value needs the factory taking the Facility.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationHolder {

  Facility getOrganization();
}
