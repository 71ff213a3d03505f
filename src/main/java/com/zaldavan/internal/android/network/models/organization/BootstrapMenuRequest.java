package com.zaldavan.internal.android.network.models.organization;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A brand of an organization as the backend creates and returns it; ImmutableOrganizationBrand is
 * the generated value and GsonAdaptersOrganizationBrand its JSON form. name, brandId and
 * organizationId are required; the other attributes may be absent.
 */
@Gson.TypeAdapters
@Value.Immutable
public interface BootstrapMenuRequest {
  String name();

  String brandId();

  String organizationId();

  String pronounceableName();

  String shortName();

  String printTemplateId();

  Double createdAt();

  Double updatedAt();
}
