package storage;

import analytics.Analytics;

import app.logdb.LogDao;
import app.logdb.LogLine;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.time.Clock;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import logupload.UploaderConfig;

import timber.log.Timber;

/**
 * The database path of LogUploaderTimberTree.create: log lines pass through lines into batches that write
 * stores in the remote_logging database, trimmed to maxStoredLines; the upload worker reads them
 * from there. Counters of lines lost before (memory buffer) and after (trim) a write are reported
 * at most once a minute.
 */
public final class PrintLogUploader implements Consumer<LogLine> {
    public final LogDao store;
    public final Scheduler scheduler;
    public final Clock clock;
    public final Analytics analytics;
    public final PublishRelay<LogLine> lines = PublishRelay.create();
    public final int threshold;
    public final long bufferCapacity;
    public final int maxBatchSize;
    public final int maxStoredLines;
    public boolean started;
    public volatile boolean memoryBufferOverflowed;
    public Disposable disposable;
    public int linesWrittenCount;
    public int linesLostAfterWriteCount;
    public int linesLostBeforeWriteCount;
    public long lastReportTimeMillis;

    public PrintLogUploader(LogDao store, Scheduler scheduler, Clock clock, Analytics analytics, UploaderConfig config) {
        this.store = store;
        this.scheduler = scheduler;
        this.clock = clock;
        this.analytics = analytics;
        // The database writer's settings; the threshold is read as InstantLogUploader reads it.
        this.threshold = config.getMaxRetries();
        this.bufferCapacity = config.getMaxBatchBytes();
        this.maxBatchSize = config.getRetryDelayMillis();
        this.maxStoredLines = config.getMaxStoredBytes();
    }

    @Override
    public void accept(LogLine line) {
        lines.accept(line);
    }

    /** Writes one batch, then trims the table so the cap covers the new batch. */
    public void write(List<LogLine> batch) {
        store.insert(batch);
        int dropped = store.trimToCount(maxStoredLines);
        if (dropped == 0 && !memoryBufferOverflowed) {
            linesWrittenCount++;
            Timber.Forest.tag("LogLinesProcessor");
            Timber.Forest.v("write: ok");
        }
        if (dropped > 0) {
            Timber.Forest.tag("LogLinesProcessor");
            Timber.Forest.d("write: DB overflow");
            linesLostAfterWriteCount++;
        }
        if (memoryBufferOverflowed) {
            memoryBufferOverflowed = false;
            linesLostBeforeWriteCount++;
            Timber.Forest.tag("LogLinesProcessor");
            Timber.Forest.d("write: memory buffer overflow");
        }
        if (lastReportTimeMillis == 0L || Math.abs(clock.millis() - lastReportTimeMillis) / 1000L > 60L) {
            HashMap<String, String> counters = new HashMap<>();
            counters.put("counterLogLinesNoIssues", Integer.toString(linesWrittenCount));
            counters.put("counterLogLinesWereLostAfterWrite", Integer.toString(linesLostAfterWriteCount));
            counters.put("counterLogLinesWereLostBeforeWrite", Integer.toString(linesLostBeforeWriteCount));
            if (linesLostAfterWriteCount != 0 || linesLostBeforeWriteCount != 0) {
                String event = linesLostAfterWriteCount > 0 && linesLostBeforeWriteCount > 0 ? "log_upload_store_over_both"
                        : linesLostAfterWriteCount > 0 ? "log_upload_store_over_db" : "log_upload_store_over_mem";
                analytics.logEvent(event, counters);
            }
            lastReportTimeMillis = clock.millis();
            linesLostBeforeWriteCount = 0;
            linesLostAfterWriteCount = 0;
            linesWrittenCount = 0;
        }
    }
}
