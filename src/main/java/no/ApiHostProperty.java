/*
 * Each constant pairs a description string resource with a String default, both fixed at
 * construction. The two overrides expose them through HydratedProperty, so the public fields and
 * the accessors always give the same values.
 */
package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Hosts and keys of the app's backend and analytics services. The hosts default to production (EU); the keys have no default.
 */
public enum ApiHostProperty implements HydratedProperty<String> {
  API_HOST_NAME_PROPERTY(R.string.api_host_name_property_description, "https://api.company.example"),
  /**
   * Its default is the API host's default with /graphql appended. The two are separate literals,
   * so changing one does not change the other.
   */
  GRAPHQL_API_HOST_NAME_PROPERTY(R.string.graphql_api_host_name_property_description, "https://api.company.example/graphql"),
  ALI_API_HOST_NAME_PROPERTY(R.string.ali_api_host_name_property_description, "https://api.corp-one.example/"),
  FMS_HOST_NAME_PROPERTY(R.string.fms_host_name_property_description, "https://fms.corp-one.example/"),
  MIXPANEL_API_KEY_PROPERTY(R.string.mixpanel_api_key_property_description, ""),
  POSTHOG_API_KEY_PROPERTY(R.string.posthog_api_key_property_description, ""),
  POSTHOG_HOST_NAME_PROPERTY(R.string.posthog_host_name_property_description, "");

  public final int code;
  public final String defaultValue;

  ApiHostProperty(final int code, final String defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final String defaultValue() {
    return defaultValue;
  }
}
