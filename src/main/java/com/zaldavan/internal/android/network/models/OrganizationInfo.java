package com.zaldavan.internal.android.network.models;

import com.zaldavan.internal.android.network.models.organization.Facility;
import com.zaldavan.internal.android.network.models.organization.Tenant;
import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Metadata about an organization.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface OrganizationInfo {
  /**
   * @return the name of the organization
   */
  String getOrgName();

  /**
   * @return the contact information for the organization
   */
  Facility getContact();

  /**
   * @return the settings instance for the organization
   */
  Tenant getSettings();

  /**
   * @return the organization code.
   */
  @Deprecated
  String getOrgCode();

  /**
   * @return the organization name.
   */
  @Deprecated
  String getLegacyName();

  /**
   * @return true if the organization is active
   */
  boolean isActive();
}
