/*
 * Receives LogLine objects as a java.util.function.Consumer and republishes each one on
 * statusSubject. It also holds the API, scheduler, relay, analytics, clock, session context and
 * numeric limits that ConnectionCombiner kind 0 and UploadMapper read from it. The constructor
 * only stores its arguments, and accept does the only work.
 */
package app.hashing;

import analytics.Analytics;

import api.OtterApi;

import app.logdb.LogLine;

import com.zaldavan.android.logging.remote.upload.SessionContext;

import io.reactivex.rxjava3.core.Scheduler;

import java.time.Clock;
import java.util.function.Consumer;

import com.jakewharton.rxrelay3.PublishRelay;

import logupload.UploaderConfig;

public final class InstantLogUploader implements Consumer {
    /**
     * Batch size that UploadMapper kind 0 passes to LogUploader.splitIntoBatches, taken from the
     * config's getMinUploadIntervalMillis.
     */
    public final int batchLimit;
    public final Clock clock;
    public final Scheduler scheduler;
    /**
     * Supplies the appId and clientKey for requests built by ConnectionCombiner kind 0.
     */
    public final SessionContext sessionContext;
    public final int timeoutSeconds;
    public final PublishRelay<Object> statsConsumer;
    public final Analytics logger;
    /**
     * Endpoint to which UploadMapper's default branch pushes each request.
     */
    public final OtterApi uploadApi;
    public final int retryCount;
    public final int uploadThreshold;
    public boolean pendingOverflow;
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    /**
     * Every LogLine passed to accept is forwarded here unchanged and in arrival order.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject<LogLine> statusSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public boolean completed;

    /**
     * Nothing is subscribed or scheduled here; the values are stored only for the collaborating
     * classes to read.
     */
    public InstantLogUploader(OtterApi uploadApi, Scheduler scheduler, PublishRelay statsConsumer, Analytics analytics, Clock clock, SessionContext sessionContext, UploaderConfig uploaderParameters) {
        this.uploadApi = uploadApi;
        this.scheduler = scheduler;
        this.statsConsumer = statsConsumer;
        this.logger = analytics;
        this.clock = clock;
        this.sessionContext = sessionContext;
        this.uploadThreshold = uploaderParameters.getMaxRetries();
        this.retryCount = uploaderParameters.getMaxAgeSeconds();
        this.timeoutSeconds = uploaderParameters.getUploadIntervalMillis();
        this.batchLimit = uploaderParameters.getMinUploadIntervalMillis();
    }

    @Override
    public final void accept(Object obj) {
        // Only LogLine is accepted. Any other object throws ClassCastException before
        // anything is emitted.
        LogLine event = (LogLine) obj;
        this.statusSubject.onNext(event);
    }
}
