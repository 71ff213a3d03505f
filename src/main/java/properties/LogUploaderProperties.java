/*
 * Two enums of uploader settings, each constant pairing a string resource id with a default value.
 * LogUploaderConfig holds the numeric settings as Long and stores a default on each constant.
 * LogUploaderFlag holds the on/off switch, and its defaults are not stored per constant. Both
 * expose their values through HydratedProperty's code() and defaultValue().
 */
package properties;

import androidx.annotation.StringRes;

import com.valrerio.otter_merchant.R;

import app.property.HydratedProperty;

/**
 * The remote log uploader's settings, as AppModule.provideLogUploaderConfig and
 * provideOptionalLogUploader read them. The defaults are the uploader's own (logupload.UploaderConfig),
 * and the uploader is on unless the configuration turns it off.
 */
public final class LogUploaderProperties {
  /**
   * A holder for the two enums only, so it has no instances.
   */
  private LogUploaderProperties() {}

  public enum LogUploaderConfig implements HydratedProperty<Long> {
    LOG_UPLOADER_MIN_LOG_LEVEL(R.string.log_uploader_min_log_level_description, 4L),
    LOG_UPLOADER_PERIOD_SECONDS(R.string.log_uploader_period_seconds_description, 3600L),
    /**
     * At 20000 this buffer is ten times the batch size of 2000 below, so it holds ten full
     * batches.
     */
    LOG_UPLOADER_DB_WRITER_BACKPRESSURE_BUFFER_CAPACITY(R.string.log_uploader_db_writer_backpressure_buffer_capacity_description, 20000L),
    LOG_UPLOADER_DB_WRITER_MAX_BATCH_SIZE(R.string.log_uploader_db_writer_max_batch_size_description, 2000L),
    /**
     * At 1000000 lines this cap equals 400 upload rounds of 2500 lines each.
     */
    LOG_UPLOADER_DB_WRITER_MAX_LINES_IN_DB(R.string.log_uploader_db_writer_max_lines_in_db_description, 1000000L),
    LOG_UPLOADER_DB_UPLOADER_LINES_COUNT_TO_UPLOAD_AT_ONCE(R.string.log_uploader_db_uploader_lines_count_to_upload_at_once_description, 2500L),
    /**
     * This capacity and the batch size below are both 1000, so the buffer holds exactly one full
     * batch.
     */
    LOG_UPLOADER_NO_DB_UPLOADER_BACKPRESSURE_BUFFER_CAPACITY(R.string.log_uploader_no_db_uploader_backpressure_buffer_capacity_description, 1000L),
    LOG_UPLOADER_NO_DB_UPLOADER_MAX_BATCH_SIZE(R.string.log_uploader_no_db_uploader_max_batch_size_description, 1000L);

    public final int code;
    public final Long defaultValue;

    LogUploaderConfig(final int code, final Long defaultValue) {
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

  public enum LogUploaderFlag implements HydratedProperty<Boolean> {
    ENABLE_LOG_UPLOADER(R.string.enable_log_uploader_description);

    public final int code;

    LogUploaderFlag(final int code) {
      this.code = code;
    }

    @Override
    @StringRes
    public final int code() {
      return code;
    }

    /**
     * Every flag gets TRUE here, whatever its constant. A flag that must default to off needs a
     * stored default, as LogUploaderConfig has.
     */
    @Override
    public final Boolean defaultValue() {
      return Boolean.TRUE;
    }
  }
}
