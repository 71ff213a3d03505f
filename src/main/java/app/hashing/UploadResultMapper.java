/*
 * Converts the outcome of an upload run into a WorkManager result while reporting it. Kind 0 takes
 * the uploaded line count, and any other kind takes the failure's Throwable. Both paths publish an
 * UploaderStatistics to the uploader's statsRelay, holding the pending count from its log store
 * and the clock's current instant. They then log an analytics event carrying the milliseconds
 * elapsed since startTimeMillis.
 */
package app.hashing;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;

import io.reactivex.rxjava3.functions.Function;

import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;

import logupload.UploaderStatistics;

import timber.log.Timber;

/**
 * Maps upload results to Worker.Result with statistics and logging.
 */
public final class UploadResultMapper implements Function {
    public final LogUploader uploader;
    /**
     * Reference point subtracted from clock.millis() to give the reported duration.
     */
    public final long startTimeMillis;
    public final int kind;

    public UploadResultMapper(LogUploader uploader, long startTimeMillis, int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final Object apply(Object a) {
        int i = this.kind;
        long startTimeMillis = this.startTimeMillis;
        LogUploader uploader = this.uploader;
        switch (i) {
            // A count of zero or less skips the statistics and the event but still returns
            // Success.
            case 0: {
                Integer linesUploaded = (Integer) a;
                if (linesUploaded.intValue() > 0) {
                    long uploadedLines = linesUploaded.intValue();
                    long pendingLines = uploader.logStore.count2();
                    // Both required attributes are set here, so this check never fails.
                    long missingBits = ~1L & 3L & ~2L;
                    Clock clock = uploader.clock;
                    Instant now = clock.instant();
                    if (missingBits != 0L) {
                        ArrayList missing = new ArrayList<>();
                        if ((1L & missingBits) != 0L) {
                            missing.add("uploadedLinesCount");
                        }
                        if ((missingBits & 2L) != 0L) {
                            missing.add("pendingUploadLinesCount");
                        }
                        String message = "Cannot build LogUploaderStatistics, some of required attributes are not set " +
                                missing;
                        throw new IllegalStateException(message);
                    }
                    UploaderStatistics stats = new UploaderStatistics(uploadedLines, pendingLines, now, null);
                    // Statistics are published before the analytics event is logged.
                    uploader.statsRelay.accept(stats);
                    // Elapsed time is sent as a decimal string, e.g. a start of 1000 and
                    // clock.millis() of 1450 give "450".
                    ImmutableMap eventParams = ImmutableMap
                            .of(
                                    "millis",
                                    Long.toString(
                                            clock
                                                    .millis()
                                                    - startTimeMillis));
                    uploader.eventLogger.logEvent("log_upload_ok", eventParams);
                }
                return new ListenableWorker.Result.Success();
            }
            // On failure, the statistics record zero uploaded lines and keep the throwable. The
            // failure event is logged and a warning with the stack trace goes to Timber before
            // Failure is returned.
            default: {
                Throwable throwable = (Throwable) a;
                long pendingLines = uploader.logStore.count2();
                // Both required attributes are set here, so this check never fails.
                long missingBits = ~1L & 3L & ~2L;
                Clock clock = uploader.clock;
                Instant now = clock.instant();
                if (missingBits != 0L) {
                    ArrayList missing = new ArrayList<>();
                    if ((1L & missingBits) != 0L) {
                        missing.add("uploadedLinesCount");
                    }
                    if ((missingBits & 2L) != 0L) {
                        missing.add("pendingUploadLinesCount");
                    }
                    String message = "Cannot build LogUploaderStatistics, some of required attributes are not set " +
                            missing;
                    throw new IllegalStateException(message);
                }
                UploaderStatistics stats = new UploaderStatistics(0L, pendingLines, now, throwable);
                uploader.statsRelay.accept(stats);
                ImmutableMap eventParams = ImmutableMap.of(
                                "millis",
                                Long.toString(
                                        clock.millis() - startTimeMillis));
                uploader.eventLogger.logEvent("log_upload_fail", eventParams);
                Timber.Forest log = Timber.Forest;
                log.tag("LogsUploader");
                log.w(throwable, "Failed to upload logs");
                return new ListenableWorker.Result.Failure();
            }
        }
    }
}
