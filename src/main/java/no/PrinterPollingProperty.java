package no;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * Timings and limits of the printers: the cloud-print queue poll (milliseconds), the UCP migration
 * flag refresh (seconds), the stations one printer may serve and the printer reconnection attempts.
 * Written for the build with the constants that the compiled code reads; the defaults are plain
 * values (a poll every 10 seconds, a retry after 30, a flag refresh every 5 minutes, 5 stations,
 * 3 attempts).
 */
public enum PrinterPollingProperty implements HydratedProperty<Long> {
  CLOUD_PRINT_POLL_INTERVAL_MS(R.string.cloud_print_poll_interval_ms_description, 10_000L),
  CLOUD_PRINT_POLL_RETRY_DELAY_MS(R.string.cloud_print_poll_retry_delay_ms_description, 30_000L),
  UCP_MIGRATION_FLAG_REFRESH_INTERVAL_SECS(R.string.ucp_migration_flag_refresh_interval_secs_description, 300L),
  MAX_SUPPORTED_STATIONS_PER_PRINTER(R.string.max_supported_stations_per_printer_description, 5L),
  PRINTER_MAX_RETRY_CONNECTION_ATTEMPTS(R.string.printer_max_retry_connection_attempts_description, 3L);

  public final int code;
  public final Long defaultValue;

  PrinterPollingProperty(final int code, final Long defaultValue) {
    this.code = code;
    this.defaultValue = defaultValue;
  }

  @Override
  @StringRes
  public final int code() {
    return code;
  }

  @Override
  public final Long defaultValue() {
    return defaultValue;
  }
}
