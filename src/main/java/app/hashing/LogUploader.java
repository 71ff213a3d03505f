/*
 * Turns stored log rows into upload request batches and builds the reactive upload pipeline.
 * splitIntoBatches walks the rows in order and converts each one to an ImmutableLogLine. It starts
 * a new batch whenever the user id, app version or session id changes, or when the accumulated
 * size reaches a limit. addBatch records each non-empty batch together with the id of the last
 * stored row, and buildRequest assembles one request from a batch's identifiers and lines.
 * createUploadFlow chains three UploadFlow steps, each built with this instance, onto the first
 * session value and emits only positive counts.
 */
package app.hashing;

import analytics.Analytics;

import api.OtterApi;

import app.logdb.LogDao;
import app.logdb.LogLine;

import com.google.common.base.Strings;

import com.google.common.collect.ImmutableList;

import com.zaldavan.android.logging.remote.upload.SessionContext;
import com.zaldavan.internal.android.network.models.ImmutableLogLine;
import com.zaldavan.internal.android.network.models.ImmutableUploadLogRequest;
import com.zaldavan.internal.android.network.models.DeliveryLogistics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import logupload.UploaderConfig;

import com.jakewharton.rxrelay3.PublishRelay;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Log uploader that batches and uploads log entries reactively.
 */
public final class LogUploader {

    /**
     * Maximum lines per batch, copied from the config once at construction and not re-read
     * afterwards.
     */
    public final int batchSize;
    public final Analytics eventLogger;
    public final Clock clock;
    public final LogDao logStore;
    public final Scheduler scheduler;
    public final SessionContext sessionContext;
    public final OtterApi api;
    public final PublishRelay<Object> statsRelay;

    public LogUploader(OtterApi api, Scheduler scheduler,
                        LogDao logStore, SessionContext sessionContext,
                        PublishRelay statsRelay, Analytics eventLogger, Clock clock,
                        UploaderConfig batchConfig) {
        this.api = api;
        this.scheduler = scheduler;
        this.logStore = logStore;
        this.sessionContext = sessionContext;
        this.statsRelay = statsRelay;
        this.eventLogger = eventLogger;
        this.clock = clock;
        batchSize = batchConfig.getMaxLinesPerBatch();
    }

    /**
     * Adds nothing when lines is empty. maxLogId is the id of the last row in collection, the full
     * input list, or -1 when that list is empty. lines is copied because the caller clears and
     * reuses the same list after this call.
     */
    public static void addBatch(ArrayList data, List collection, String applicationName,
                                String applicationVersion, String sessionId,
                                ArrayList lines, boolean isLastInSession) {
        if (!lines.isEmpty()) {
            long maxLogId = collection.isEmpty() ? -1L : ((LogLine) collection.get(collection.size() - 1)).id;
            ArrayList tmpLines = new ArrayList<>(lines);
            data.add(new LogUploaderLinesInfo(tmpLines, maxLogId, applicationName, sessionId,
                    applicationVersion, isLastInSession));
        }
    }

    /**
     * Each requireNonNull runs before its assignment, so a null appName, appVersion, deviceId or
     * sessionId throws NullPointerException naming that field, while userId is stored without a
     * check. Each cleared initBits bit marks one required attribute as set.
     */
    public static ImmutableUploadLogRequest buildRequest(String appName, String appVersion,
                                                         String deviceId, String userId,
                                                         String sessionId, List<DeliveryLogistics> items) {
        ImmutableUploadLogRequest.Builder uploadLogLineRequestBuilder = new ImmutableUploadLogRequest.Builder();
        Objects.requireNonNull(appName, "appName");
        uploadLogLineRequestBuilder.appName = appName;
        uploadLogLineRequestBuilder.initBits &= ~1L;
        Objects.requireNonNull(appVersion, "appVersion");
        uploadLogLineRequestBuilder.appVersion = appVersion;
        uploadLogLineRequestBuilder.initBits &= ~2L;
        Objects.requireNonNull(deviceId, "deviceId");
        uploadLogLineRequestBuilder.deviceId = deviceId;
        uploadLogLineRequestBuilder.initBits &= ~8L;
        uploadLogLineRequestBuilder.userId = userId;
        Objects.requireNonNull(sessionId, "sessionId");
        uploadLogLineRequestBuilder.sessionId = sessionId;
        uploadLogLineRequestBuilder.initBits &= ~4L;
        ImmutableList<Object> immutableListEmpty = ImmutableList.of();
        // A fresh list builder replaces any previous lines, so the request carries exactly the
        // given items in their given order.
        uploadLogLineRequestBuilder.logLines = new ImmutableList.Builder<>();
        uploadLogLineRequestBuilder.logLines.addAll(items);
        return uploadLogLineRequestBuilder.build();
    }

    /**
     * Rows must arrive grouped as they should be uploaded, because only a change relative to the
     * previous row starts a new batch. Only the final batch can be flagged as last in session, and
     * only when fewer rows than maxLinesPerBatch were passed, e.g. 40 rows with a limit of 500.
     */
    public static ArrayList splitIntoBatches(int maxLinesPerBatch, List logEntries) {
        boolean isLastBatch = logEntries.size() < maxLinesPerBatch;
        ArrayList uploads = new ArrayList<>(2);
        DeliveryLogistics.LogLevel2[] loggingSeverityLevels = DeliveryLogistics.LogLevel2.values();
        ArrayList logLineBatch = new ArrayList<>(logEntries.size());
        // Starting from empty strings means a first row whose ids are all null joins the batch
        // without a flush. Otherwise the first row triggers a flush that hands addBatch an empty
        // list, which it ignores.
        String prevAppName = "";
        String prevAppVersion = "";
        String prevSessionId = "";
        long totalMessageSize = 0;
        for (LogLine entry : (List<LogLine>) logEntries) {
            boolean sameAppName = Objects.equals(prevAppName, Strings.nullToEmpty(entry.userId));
            String sessionId = entry.sessionId;
            String appVersion = entry.appVer;
            // The size check runs before the current line is added, so a batch closes only after
            // reaching 250000 and can pass it by the size of its last line.
            if (!sameAppName || !Objects.equals(prevAppVersion, Strings.nullToEmpty(appVersion))
                    || !Objects.equals(prevSessionId, Strings.nullToEmpty(sessionId)) || totalMessageSize >= 250000L) {
                addBatch(uploads, logEntries, prevAppName, prevAppVersion, prevSessionId, logLineBatch, false);
                logLineBatch.clear();
                prevAppName = Strings.nullToEmpty(entry.userId);
                prevAppVersion = Strings.nullToEmpty(appVersion);
                prevSessionId = Strings.nullToEmpty(sessionId);
                totalMessageSize = 0;
            }
            ZonedDateTime timestamp = ZonedDateTime.ofInstant(Instant.ofEpochMilli(entry.createdAt),
                    ZoneId.systemDefault());
            String message = entry.message;
            if (message == null) {
                message = "";
            }
            String stackTrace = entry.error;
            if (stackTrace != null && !stackTrace.isEmpty()) {
                message += stackTrace;
            }
            String tag = entry.tag;
            if (tag == null) {
                tag = "";
            }
            final int priority = entry.priority;
            DeliveryLogistics.LogLevel2 level = DeliveryLogistics.LogLevel2.UNDEFINED;
            // Priorities 2 through 7 index directly into the LogLevel2 values, e.g. priority 4
            // takes values()[4]. Anything outside that range, or beyond the enum's length, stays
            // UNDEFINED.
            if (priority >= 2 && priority <= 7 && priority < loggingSeverityLevels.length) {
                level = loggingSeverityLevels[priority];
            }
            logLineBatch.add(new ImmutableLogLine(timestamp, message, tag, level));
            // Each line's estimated size is tag length plus message length plus a fixed 32, e.g.
            // tag "Net" with a 10-character message adds 45.
            totalMessageSize += (long) (tag.length() + message.length() + 32);
        }
        // Flushes the trailing batch; this is the only call that can pass true for the
        // last-in-session flag.
        addBatch(uploads, logEntries, prevAppName, prevAppVersion, prevSessionId, logLineBatch, isLastBatch);
        return uploads;
    }

    /**
     * Only the first session value is used. concatMapSingle and concatMap keep results in order
     * with a prefetch of 2, and subscribeOn moves subscription to the injected scheduler. Zero
     * counts are dropped, so subscribers see only uploads that actually sent lines.
     */
    public final Observable<Integer> createUploadFlow() {
        Observable sessionUploads = sessionContext.sessionObservable.take(1L).flatMap(new UploadFlow(this, 3)).subscribeOn(scheduler);
        UploadFlow uploadStep = new UploadFlow(this, 1);
        Observable<Integer> uploads = sessionUploads.concatMapSingle(uploadStep, 2)
                .doOnNext(result -> {
                    timber.log.Timber.Forest.tag("LogsUploader");
                    timber.log.Timber.Forest.v("Uploaded %s lines", result);
                });
        UploadFlow resultStep = new UploadFlow(this, 2);
        Observable<Integer> mapped = uploads.concatMap(resultStep, 2);
        return mapped.filter(count -> count > 0);
    }
}
