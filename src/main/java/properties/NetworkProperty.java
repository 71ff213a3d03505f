package properties;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Hosts and switches of the China network clients. None has a default in the app: each is set by
 * the fetched configuration or an override.
 */
public enum NetworkProperty implements HydratedProperty<String> {
  API_HEALTH_CHECK_URL_PROPERTY(R.string.api_health_check_url_property_description),
  ALI_API_CLIENT_FEATURES(R.string.ali_api_client_features_description),
  ALI_GRAPHQL_API_HOST_NAME_PROPERTY(R.string.ali_graphql_api_host_name_property_description),
  ALI_H5_TOP_DOMAIN_NAME_PROPERTY(R.string.ali_h5_top_domain_name_property_description);

  public final int code;

  NetworkProperty(final int code) {
    this.code = code;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final String defaultValue() {
    return "";
  }
}
