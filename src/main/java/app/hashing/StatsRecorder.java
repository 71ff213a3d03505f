/*
 * Records the outcome of an instant log upload on its InstantLogUploader owner. Kind 0 receives
 * the uploaded line count, and any other kind receives the upload error. Both build an
 * UploaderStatistics stamped with the owner's clock, push it to the owner's statsConsumer and log
 * an analytics event. Kind 0 also reports and clears a pending overflow raised by
 * CompletionAction.
 */
package app.hashing;


import analytics.Analytics;

import com.zaldavan.internal.android.network.CSSHttpException;

import io.reactivex.rxjava3.functions.Consumer;

import java.time.Instant;
import java.util.ArrayList;

import logupload.UploaderStatistics;

public final class StatsRecorder implements Consumer {

    public final int kind;
    public final InstantLogUploader owner;

    public StatsRecorder(InstantLogUploader logUploader, int kind) {
        this.kind = kind;
        this.owner = logUploader;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Integer count = (Integer) obj;
                int intValue = count;
                Analytics analytics = this.owner.logger;
                // A count of 0, such as the value UploadMapper substitutes after a failed push,
                // publishes no success statistics; the overflow check below still runs.
                if (intValue > 0) {
                    long uploadedLines = count.intValue();
                    // Bits of required statistics attributes that are still unset; both are set here
                    long missingBits = ~2L & (~1L & 3L);
                    Instant instant = this.owner.clock.instant();
                    // 3 & ~1 is 2 and 2 & ~2 is 0, so this guard is not entered and nothing is
                    // thrown.
                    if (missingBits != 0L) {
                        ArrayList list = new ArrayList<>();
                        if ((1L & missingBits) != 0L) {
                            list.add("uploadedLinesCount");
                        }
                        if ((missingBits & 2L) != 0L) {
                            list.add("pendingUploadLinesCount");
                        }
                        String message = "Cannot build LogUploaderStatistics, some of required attributes are not set " +
                                list;
                        throw new IllegalStateException(message);
                    }
                    UploaderStatistics uploaderStatistics = new UploaderStatistics(uploadedLines, -1L, instant, null);
                    this.owner.statsConsumer.accept(uploaderStatistics);
                    analytics.logEvent("log_upload_instant_ok");
                }
                // Checked after every count, so an overflow is reported exactly once, on the next
                // emission after it was flagged.
                if (this.owner.pendingOverflow) {
                    this.owner.pendingOverflow = false;
                    analytics.logEvent("log_upload_instant_overflow");
                }
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Bits of required statistics attributes that are still unset; both are set here
                long missingBits = ~2L & (~1L & 3L);
                Instant instant = this.owner.clock.instant();
                if (missingBits != 0L) {
                    ArrayList list = new ArrayList<>();
                    if ((1L & missingBits) != 0L) {
                        list.add("uploadedLinesCount");
                    }
                    if ((missingBits & 2L) != 0L) {
                        list.add("pendingUploadLinesCount");
                    }
                    String message = "Cannot build LogUploaderStatistics, some of required attributes are not set " +
                            list;
                    throw new IllegalStateException(message);
                }
                // A failure records 0 uploaded lines and keeps the error in the statistics.
                UploaderStatistics uploaderStatistics = new UploaderStatistics(0L, -1L, instant, error);
                this.owner.statsConsumer.accept(uploaderStatistics);
                // The HTTP status is appended to the event name, e.g. status 503 gives
                // log_upload_instant_failed_http503.
                String event = "log_upload_instant_failed_http" + new CSSHttpException(error).getStatusCode();
                this.owner.logger.logEvent(event);
                return;
            }
        }
    }
}
