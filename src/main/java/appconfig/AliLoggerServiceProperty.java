package appconfig;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * The Aliyun log service (SLS) the app logs to. The app carries no credentials: each value comes
 * from the fetched configuration or an override.
 */
public enum AliLoggerServiceProperty implements HydratedProperty<String> {
  ALI_LOGGER_SERVICE_INSTANCE_PROPERTY(R.string.ali_logger_service_instance_property_description),
  ALI_LOGGER_SERVICE_ENDPOINT_PROPERTY(R.string.ali_logger_service_endpoint_property_description),
  ALI_LOGGER_SERVICE_PROJECT_PROPERTY(R.string.ali_logger_service_project_property_description),
  ALI_LOGGER_SERVICE_ACCESS_KEY_PROPERTY(R.string.ali_logger_service_access_key_property_description),
  ALI_LOGGER_SERVICE_ACCESS_KEY_SECRET_PROPERTY(R.string.ali_logger_service_access_key_secret_property_description);

  public final int code;

  AliLoggerServiceProperty(final int code) {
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
