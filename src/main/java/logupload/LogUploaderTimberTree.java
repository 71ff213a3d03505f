/*
 * Turns Timber log calls into LogLine records and hands each one to one of two upload pipelines
 * built by create. create picks the pipeline from config.getMaxAgeSeconds(). Below 900 seconds, an
 * InstantLogUploader batches lines in memory, pairs each upload unit with the latest session
 * value, and uploads the units one at a time. Otherwise, a PrintLogUploader backed by a Room
 * database writes the batches, and a LogUploaderWorkerFactory is built over the same dao. Both
 * pipelines run on one single-thread executor. log filters each call by tag, renders any
 * throwable, truncates the fields and passes the line to the sink.
 */
package logupload;

import analytics.Analytics;
import api.OtterApi;
import app.config.AppInfo;
import device.UniqueDeviceIdManager;
import app.net.filter.NotOkHttpPredicate;
import app.logdb.LogDao;
import app.logdb.LogLine;
import com.jakewharton.rxrelay3.PublishRelay;
import storage.PrintLogUploader;
import app.hashing.CompletionAction;
import app.hashing.InstantLogUploader;
import app.hashing.LogUploader;
import app.hashing.LogUploaderRequestInfo;
import app.hashing.LogUploaderWorkerFactory;
import app.hashing.StatsRecorder;
import app.hashing.UploadMapper;
import app.hashing.UploadSessionInfo;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zaldavan.android.logging.remote.upload.SessionContext;
import com.zaldavan.android.logging.remote.upload.db.room.RemoteLoggingDatabase;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.reactivex.rxjava3.core.BackpressureOverflowStrategy;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Clock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Predicate;

import timber.log.Timber;
import java.util.Objects;

public final class LogUploaderTimberTree extends Timber.Tree implements SwitchableTree.Sink
{
    public final Consumer<LogLine> sink;
    public final Predicate<String> filter;
    public final UploaderConfig config;
    public final Clock clock;
    public final SessionContext sessionContext;
    public final Object lock;
    public boolean enabled;
    public final LogUploaderWorkerFactory remoteConfig;

    public LogUploaderTimberTree(final Consumer<LogLine> sink, final LogUploaderWorkerFactory remoteConfig, final Clock clock, final SessionContext sessionContext, final UploaderConfig config, final NotOkHttpPredicate filter) {
        this.lock = new Object();
        this.sink = sink;
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.sessionContext = sessionContext;
        this.config = config;
        this.filter = filter;
    }

    public static LogUploaderTimberTree create(final Application context, final Clock clock, final Analytics analytics, final OtterApi api, final AppInfo appInfo, final UniqueDeviceIdManager deviceIdManager, final UploaderConfig config) {
        // The cut-off is 15 minutes, which is 900 seconds. For example, a value of 600 takes the
        // in-memory path, and the default of 3600 takes the database path.
        final boolean useMetricsBackend = config.getMaxAgeSeconds() < TimeUnit.MINUTES.toSeconds(15L);
        final SessionContext sessionContext = new SessionContext(context, appInfo, deviceIdManager);

        final ThreadFactoryBuilder factoryBuilder = new ThreadFactoryBuilder().setNameFormat("LogUploaderTimberTree-%d");
        final CrashHandler crashHandler = new CrashHandler(0, analytics);
        final ThreadFactory threadFactory = Executors.defaultThreadFactory();
        final AtomicLong threadCount = new AtomicLong(0L);
        // Guava's ThreadFactoryBuilder numbers threads from 0, so the single worker is named
        // LogUploaderTimberTree-0. Any exception it does not catch goes to crashHandler. Because
        // there is only one thread, every pipeline step observed on this scheduler runs one after
        // another.
        final ExecutorService executor = Executors.newSingleThreadExecutor(factoryBuilder.setThreadFactory(threadFactory).setUncaughtExceptionHandler(crashHandler).build());
        final Scheduler defaultScheduler = Schedulers.computation();
        final ExecutorScheduler scheduler = new ExecutorScheduler(executor, false, false);
        final PublishRelay<Object> subject = PublishRelay.create();
        Consumer uploader;
        LogUploaderWorkerFactory workerFactory;
        if (useMetricsBackend) {
            final InstantLogUploader directUploader = new InstantLogUploader(api, scheduler, subject, analytics, clock, sessionContext, config);
            uploader = directUploader;
            // The flag is set before the pipeline is wired, so a later pass over the same uploader
            // object does not subscribe twice.
            if (!directUploader.completed) {
                directUploader.completed = true;
                final Flowable<LogLine> source = directUploader.statusSubject.toFlowable(BackpressureStrategy.MISSING);
                final long capacity = directUploader.timeoutSeconds;
                final CompletionAction overflowAction = new CompletionAction(directUploader, 0);
                // Once capacity lines are waiting, DROP_LATEST discards the most recently buffered
                // line and runs overflowAction instead of failing the stream.
                final Flowable<LogLine> buffered = source.onBackpressureBuffer(capacity, overflowAction, BackpressureOverflowStrategy.DROP_LATEST);
                // Lines below the uploader's threshold never reach a batch. For example, a
                // priority 3 line is dropped when the threshold is 4.
                final io.reactivex.rxjava3.functions.Predicate<LogLine> predicate = line -> line.priority >= directUploader.uploadThreshold;
                // A batch closes after max(15, retryCount) seconds or at batchLimit lines,
                // whichever comes first. For example, retryCount 4 gives 15-second windows. The
                // next step drops windows that closed with no lines.
                final Flowable<List<LogLine>> batches = buffered.filter(predicate).observeOn(directUploader.scheduler)
                        .buffer(Math.max(15, directUploader.retryCount), TimeUnit.SECONDS, directUploader.scheduler, directUploader.batchLimit);
                final Flowable<List<LogLine>> dispatched = batches.filter(batch -> !batch.isEmpty());
                final UploadMapper uploadStep = new UploadMapper(directUploader, 0);
                // concatMapIterable, with a prefetch of 2, expands each batch into upload units
                // and keeps their order. combineLatest emits nothing until sessionObservable has
                // produced a value, then pairs each unit with the newest one, which becomes the
                // deviceId in the built request.
                final Flowable<LogUploaderRequestInfo> combined = Flowable.combineLatest(dispatched.concatMapIterable(batch -> (List<UploadSessionInfo>) uploadStep.apply(new ArrayList<>(batch)), 2),
                        directUploader.sessionContext.sessionObservable.toFlowable(BackpressureStrategy.LATEST), (info, deviceId) -> new LogUploaderRequestInfo(LogUploader.buildRequest(sessionContext.appId, sessionContext.clientKey, deviceId, info.getAppName(), info.sessionId(), info.getEntries()), info.getTimestamp(), info.isUploaded()));
                // concatMapSingle waits for each upload to finish before starting the next, so
                // requests go out strictly in order.
                final Flowable<Integer> uploaded = combined.concatMapSingle(info -> (SingleSource<Integer>) new UploadMapper(directUploader, 1).apply(info));
                final CompletionAction completeAction = new CompletionAction(directUploader, 1);
                final io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                // The subscription is stored on the uploader so it can be disposed later.
                // StatsRecorder receives each upload's Integer result, and completeAction runs
                // when the stream completes.
                directUploader.disposable = uploaded.doOnComplete(completeAction).subscribe(new StatsRecorder(directUploader, 0));
            }
            // The in-memory path keeps nothing on disk, so it has no worker factory.
            workerFactory = null;
        }
        else {
            final RoomDatabase.Builder<RemoteLoggingDatabase> builder = Room.databaseBuilder(context, RemoteLoggingDatabase.class, "remote_logging.sqlite");
            // Only the version 3 to 4 step has a migration. For any other version gap, the next
            // line makes Room drop and recreate the tables, losing stored lines, which
            // MigrationFailureLogger then logs.
            builder.addMigrations(LogDao.MIGRATION_3_4);
            builder.fallbackToDestructiveMigration();
            final MigrationFailureLogger callback = new MigrationFailureLogger();
            builder.addCallback(callback);
            final LogDao dao = builder.build().logDao();
            final PrintLogUploader printLogUploader = new PrintLogUploader(dao, scheduler, clock, analytics, config);
            uploader = printLogUploader;
            if (!printLogUploader.started) {
                printLogUploader.started = true;
                final Flowable<LogLine> source = printLogUploader.lines.toFlowable(BackpressureStrategy.MISSING);
                final long capacity = printLogUploader.bufferCapacity;
                // On overflow, the dropped line is only recorded as a flag on the uploader.
                final io.reactivex.rxjava3.functions.Action overflowAction = () -> printLogUploader.memoryBufferOverflowed = true;
                final Flowable<LogLine> buffered = source.onBackpressureBuffer(capacity, overflowAction, BackpressureOverflowStrategy.DROP_LATEST);
                final io.reactivex.rxjava3.functions.Predicate<LogLine> predicate = line -> line.priority >= printLogUploader.threshold;
                // Database batches use fixed 60-second windows, capped at maxBatchSize lines.
                final Flowable<List<LogLine>> batches = buffered.filter(predicate).observeOn(printLogUploader.scheduler)
                        .buffer(60L, TimeUnit.SECONDS, printLogUploader.scheduler, printLogUploader.maxBatchSize);
                // Each non-empty batch is written through write on the executor thread.
                printLogUploader.disposable = batches.filter(batch -> !batch.isEmpty())
                        .subscribe(printLogUploader::write);
            }
            // The worker factory shares dao with the writer, so it works over the lines that write
            // stores.
            workerFactory = new LogUploaderWorkerFactory(api, dao, sessionContext, subject, analytics, clock, config);
        }
        // The NotOkHttpPredicate becomes the tag filter that log applies to every call.
        return new LogUploaderTimberTree(uploader, workerFactory, clock, sessionContext, config, new NotOkHttpPredicate());
    }

    /**
     * A null value is returned unchanged. The length check comes first, so a string already within
     * maxLength is returned even when maxLength is 0 or less. For example, a 150-character value
     * with maxLength 100 keeps its first 100 characters.
     */
    public static String truncate(final int maxLength, final String value) {
        if (value == null || value.length() <= maxLength) {
            return value;
        }
        if (maxLength <= 0) {
            return "";
        }
        return value.substring(0, maxLength);
    }

    @Override
    public final void log(final int priority, final String tag, final String message, final Throwable t) {
        // Calls whose tag fails the filter are dropped without building a line.
        if (this.filter.test(tag)) {
            this.lock.getClass();
            // A call with a null message is dropped even when it carries a throwable.
            if (message != null) {
                final String trace;
                if (t == null) {
                    trace = null;
                } else {
                    // 256 is only the starting capacity; the writer grows to fit the whole stack
                    // trace.
                    final StringWriter writer = new StringWriter(256);
                    final PrintWriter printWriter = new PrintWriter(writer, false);
                    t.printStackTrace(printWriter);
                    // The PrintWriter does not flush automatically, so it is flushed before the
                    // text is read.
                    printWriter.flush();
                    trace = writer.toString();
                }
                // The tag is capped at 100 characters, and the message and trace at 10000 each.
                // The timestamp comes from the injected clock, and the session fields are read at
                // the moment of the call.
                this.sink.accept(new LogLine(this.clock.millis(), priority, truncate(100, tag), truncate(10000, message), truncate(10000, trace), this.sessionContext.userId, this.sessionContext.sessionId, this.sessionContext.clientKey));
            }
        }
    }
}
