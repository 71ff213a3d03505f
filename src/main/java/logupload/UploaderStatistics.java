package logupload;

import com.google.common.base.MoreObjects;


import java.time.Instant;


import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "LogUploaderStatistics", generator = "Immutables")
public final class UploaderStatistics {
    public final long uploadedLinesCount;
    public final long pendingUploadLinesCount;
    public final Instant lastUpload;
    public final Throwable lastUploadError;

    public UploaderStatistics(long uploadedLinesCount, long pendingUploadLinesCount, Instant lastUpload, Throwable lastUploadError) {
        this.uploadedLinesCount = uploadedLinesCount;
        this.pendingUploadLinesCount = pendingUploadLinesCount;
        this.lastUpload = lastUpload;
        this.lastUploadError = lastUploadError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof UploaderStatistics) {
            UploaderStatistics other = (UploaderStatistics) o;
            if (uploadedLinesCount == other.uploadedLinesCount
                    && pendingUploadLinesCount == other.pendingUploadLinesCount
                    && Objects.equals(lastUpload, other.lastUpload)
                    && Objects.equals(lastUploadError, other.lastUploadError)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step computes h * 33 + hash(field), starting from 5381
        int hash = Long.hashCode(uploadedLinesCount) + 172192 + 5381;
        int hash1 = Long.hashCode(pendingUploadLinesCount) + (hash << 5) + hash;
        int hash2 = java.util.Arrays.hashCode(new Object[]{lastUpload}) + (hash1 << 5) + hash1;
        return java.util.Arrays.hashCode(new Object[]{lastUploadError}) + (hash2 << 5) + hash2;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("LogUploaderStatistics");
        helper.omitNullValues();
        helper.add("uploadedLinesCount", uploadedLinesCount);
        helper.add("pendingUploadLinesCount", pendingUploadLinesCount);
        helper.add("lastUpload", lastUpload);
        helper.add("lastUploadError", lastUploadError);
        return helper.toString();
    }
}
