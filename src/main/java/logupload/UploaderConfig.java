package logupload;

import java.util.concurrent.TimeUnit;

import org.immutables.value.Value;

@Value.Immutable(copy = true)
@Value.Style(defaultAsDefault = true)
public interface UploaderConfig {
    default int getUploadIntervalMillis() {
        return 1000;
    }

    default int getRetryDelayMillis() {
        return 2000;
    }

    default int getMinUploadIntervalMillis() {
        return 1000;
    }

    /**
     * One hour, 3600 seconds. LogUploaderTimberTree.create picks the in-memory direct uploader only below
     * 900 seconds, so this default takes the database path.
     */
    default int getMaxAgeSeconds() {
        return (int) TimeUnit.HOURS.toSeconds(1);
    }

    default int getMaxBatchBytes() {
        return 20000;
    }

    default int getMaxLinesPerBatch() {
        return 2500;
    }

    default int getMaxRetries() {
        return 4;
    }

    default int getMaxStoredBytes() {
        return 1000000;
    }
}
