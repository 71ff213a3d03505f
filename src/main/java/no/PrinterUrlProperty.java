package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Addresses of the cloud printing service (production (EU) by default).
 */
public enum PrinterUrlProperty implements HydratedProperty<String> {
  CLOUDPRINT_BASE_URL(R.string.cloudprint_base_url_description, "https://print.company.example"),
  PRINTER_HEALTH_URL(R.string.printer_health_url_description, "https://print.company.example/health");

  public final int code;
  public final String defaultValue;

  PrinterUrlProperty(final int code, final String defaultValue) {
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
