package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Addresses of the cloud printing service (production (EU) by default).
 */
public enum PrinterUrlProperty implements HydratedProperty<String> {
  CLOUDPRINT_BASE_URL(R.string.cloudprint_base_url_description, "https://print.company.example"),
  PRINTER_HEALTH_URL(R.string.printer_health_url_description, "https://print.company.example/health"),
  // The printer's local setup page on its own hotspot, where the one-click pairing posts the Wi-Fi.
  MQTT_PRINTER_LOCAL_SETUP_URL(R.string.mqtt_printer_local_setup_url_description, "http://printer-setup.example"),
  // Comma-separated lists the printer details read to offer volume control.
  PRINTER_PROTOCOLS_WITH_VOLUME_CONTROL(R.string.printer_protocols_with_volume_control_description, "UCP"),
  PRINTER_MODEL_WITHOUT_VOLUME_CONTROL(R.string.printer_model_without_volume_control_description, ""),
  PRINTER_MODEL_WITH_VOLUME_CONTROL(R.string.printer_model_with_volume_control_description, ""),
  // A JSON map from the model names printers report to the cloud printer models' names (the
  // serial-number step reads it); none by default.
  PRINTER_MODEL_MAPPING(R.string.printer_model_mapping_description, "{}");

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
