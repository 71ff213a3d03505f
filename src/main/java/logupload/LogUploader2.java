package logupload;

import analytics.Analytics;
import api.RemoteApi;
import app.config.AppInfo;
import appstate.AppContext;
import app.printing.RxDispatcher;
import database.DatabaseBuilders;
import device.UniqueDeviceIdManager;
import app.net.filter.NotOkHttpPredicate;
import app.logdb.LogDao;
import logdb.LogLine;
import app.predicates.SwitchPredicate;
import com.jakewharton.rxrelay3.PublishRelay;
import printing.MappingFunction;
import storage.PrintLogUploader;
import app.dispatch.CleanupRunnable;
import app.dispatch.DispatchingHandler;
import app.hashing.CompletionAction;
import app.hashing.ConnectionCombiner;
import upload.DirectLogUploader;
import app.hashing.LogUploaderWorkerFactory;
import app.hashing.StatsRecorder;
import upload.UploadStep;
import work.WorkerSource;

import android.app.Application;

import androidx.room.RoomDatabase;

import com.zaldavan.android.logging.remote.upload.SessionContext;
import com.zaldavan.android.logging.remote.upload.db.room.RemoteLoggingDatabase;
import com.google.common.util.concurrent.l_2;
import com.google.common.util.concurrent.m_2;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.flowable.k_2;
import io.reactivex.rxjava3.internal.operators.flowable.n0;
import io.reactivex.rxjava3.internal.operators.flowable.w_2;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.internal.schedulers.n_2;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Clock;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.function.Predicate;

import timber.log.Timber;
import java.util.Objects;

/**
 * Timber tree that turns each accepted log call into one LogLine and hands it to the uploader
 * chosen in create. The LogLine carries clipped fields and the current session ids.
 */
public final class LogUploader2 extends Timber.Tree implements SwitchableTree.Sink
{
    public final Consumer<LogLine> sink;
    public final Predicate<String> filter;
    public final UploaderConfig config;
    public final Clock clock;
    public final SessionContext sessionContext;
    public final AppContext lock;
    public boolean enabled;
    /**
     * Null when create takes the direct upload path, because only the database path builds a
     * worker factory.
     */
    public final WorkerSource remoteConfig;

    public LogUploader2(final Consumer<LogLine> sink, final LogUploaderWorkerFactory remoteConfig, final Clock clock, final SessionContext sessionContext, final UploaderConfig config, final NotOkHttpPredicate filter) {
        this.lock = new AppContext();
        this.sink = sink;
        this.remoteConfig = remoteConfig;
        this.clock = clock;
        this.sessionContext = sessionContext;
        this.config = config;
        this.filter = filter;
    }

    public static LogUploader2 create(final Application context, final Clock clock, final Analytics analytics, final RemoteApi api, final AppInfo appInfo, final UniqueDeviceIdManager deviceIdManager, final UploaderConfig config) {
        // Retention below 900 seconds uploads straight from memory; anything longer stores lines
        // in a Room database. The 3600 second default takes the database path.
        final boolean useMetricsBackend = config.getMaxAgeSeconds() < TimeUnit.MINUTES.toSeconds(15L);
        final SessionContext sessionContext = new SessionContext(context, appInfo, deviceIdManager);

        m_2.a("LogUploaderTimberTree-%d", 0);
        final CrashHandler crashHandler = new CrashHandler(0, analytics);
        final ThreadFactory threadFactory = Executors.defaultThreadFactory();
        final AtomicLong threadCount = new AtomicLong(0L);
        // Single-threaded, so pipeline work scheduled here runs one task at a time. A crash on
        // this thread reaches CrashHandler kind 0.
        final ExecutorService executor = Executors.newSingleThreadExecutor(new l_2(threadFactory, "LogUploaderTimberTree-%d", threadCount, null, crashHandler));
        final n_2 defaultScheduler = Schedulers.a;
        final ExecutorScheduler scheduler = new ExecutorScheduler(executor, false, false);
        // One relay is shared with the direct uploader or, on the database path, with the worker
        // factory.
        final PublishRelay<Object> subject = PublishRelay.create();
        Consumer uploader;
        LogUploaderWorkerFactory workerFactory;
        if (useMetricsBackend) {
            final DirectLogUploader directUploader = new DirectLogUploader(api, scheduler, subject, analytics, clock, sessionContext, config);
            uploader = directUploader;
            // The started flag keeps one uploader's pipeline from being built and subscribed
            // twice.
            if (!directUploader.started) {
                directUploader.started = true;
                final Flowable source = directUploader.lines.J(1);
                final long capacity = directUploader.bufferCapacity;
                final CompletionAction overflowAction = new CompletionAction(directUploader, 0);
                Objects.requireNonNull(2, "overflowStrategy is null");
                ObjectHelper.b(capacity, "capacity");
                final n0 buffered = new n0<>(source, capacity, overflowAction);
                final SwitchPredicate predicate = new SwitchPredicate(5, uploader);
                // The interval is never under 15 seconds: an uploadIntervalSeconds of 5 gives 15,
                // and 30 gives 30.
                final io.reactivex.rxjava3.internal.operators.mixed.d_2 batches = new io.reactivex.rxjava3.internal.operators.flowable.q_2<>(buffered,
                        predicate).v(directUploader.scheduler).B(Math.max(15, directUploader.uploadIntervalSeconds), TimeUnit.SECONDS, directUploader.scheduler, directUploader.maxBatchSize, 1000).h(new MappingFunction(1));
                final RxDispatcher dispatcher = new RxDispatcher(4);
                final io.reactivex.rxjava3.internal.operators.flowable.q_2 dispatched = new io.reactivex.rxjava3.internal.operators.flowable.q_2<>(batches,
                        dispatcher);
                final UploadStep uploadStep = new UploadStep(directUploader, 0);
                ObjectHelper.a(2, "prefetch");
                final io.reactivex.rxjava3.internal.operators.mixed.d_2 combined = Flowable.c(new w_2<>(dispatched, uploadStep),
                        directUploader.sessionContext.sessionObservable.J(5), new ConnectionCombiner(0, uploader)).h(new UploadStep(directUploader, 1));
                final CompletionAction completeAction = new CompletionAction(directUploader, 1);
                final io.reactivex.rxjava3.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                // The subscription is kept in disposable, the handle for cancelling this pipeline.
                directUploader.disposable = new k_2<>(combined, emptyConsumer, emptyConsumer, completeAction).subscribe(new StatsRecorder(directUploader, 0));
            }
            workerFactory = null;
        }
        else {
            final RoomDatabase.Builder builder = DatabaseBuilders.databaseBuilder(context, "remote_logging.sqlite", RemoteLoggingDatabase.class);
            builder.a(LogDao.MIGRATION);
            builder.c();
            final MigrationFailureLogger callback = new MigrationFailureLogger();
            builder.d.add(callback);
            final LogDao dao = ((RemoteLoggingDatabase) builder.b()).logDao();
            final PrintLogUploader printLogUploader = new PrintLogUploader(dao, scheduler, clock, analytics, config);
            uploader = printLogUploader;
            if (!printLogUploader.started) {
                printLogUploader.started = true;
                final Flowable source = printLogUploader.lines.J(1);
                final long capacity = printLogUploader.bufferCapacity;
                final CleanupRunnable overflowAction = new CleanupRunnable(3, uploader);
                Objects.requireNonNull(2, "overflowStrategy is null");
                ObjectHelper.b(capacity, "capacity");
                final n0 buffered = new n0<>(source, capacity, overflowAction);
                final SwitchPredicate predicate = new SwitchPredicate(4, uploader);
                final io.reactivex.rxjava3.internal.operators.mixed.d_2 batches = new io.reactivex.rxjava3.internal.operators.flowable.q_2<>(buffered,
                        predicate).v(printLogUploader.scheduler).B(60L, TimeUnit.SECONDS, printLogUploader.scheduler, printLogUploader.maxBatchSize, 512).h(new MappingFunction(0));
                final RxDispatcher dispatcher = new RxDispatcher(3);
                printLogUploader.disposable = new io.reactivex.rxjava3.internal.operators.flowable.q_2<>(batches, dispatcher)
                        .subscribe(new DispatchingHandler(2, uploader));
            }
            // Gets the same dao as PrintLogUploader, so both use one database.
            workerFactory = new LogUploaderWorkerFactory(api, dao, sessionContext, subject, analytics, clock, config);
        }
        return new LogUploader2(uploader, workerFactory, clock, sessionContext, config, new NotOkHttpPredicate());
    }

    /**
     * Clips value to at most maxLength chars. Null passes through, and a non-positive maxLength
     * turns any non-empty value into "". Example: truncate(3, "abcdef") is "abc".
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
        // create supplies a NotOkHttpPredicate, so tags it rejects produce no line at all.
        if (this.filter.test(tag)) {
            this.lock.getClass();
            // A null message drops the whole line, even when a throwable is given.
            if (message != null) {
                final String trace;
                if (t == null) {
                    trace = null;
                } else {
                    // printStackTrace also writes the cause chain. 256 is only the starting buffer
                    // size; the text is clipped afterwards.
                    final StringWriter writer = new StringWriter(256);
                    final PrintWriter printWriter = new PrintWriter(writer, false);
                    t.printStackTrace(printWriter);
                    printWriter.flush();
                    trace = writer.toString();
                }
                // Limits are tag 100, message 10000 and trace 10000 chars. Time and session ids
                // are read at log time, so a line keeps the values current when it was logged, not
                // when it is uploaded.
                this.sink.accept(new LogLine(this.clock.millis(), priority, truncate(100, tag), truncate(10000, message), truncate(10000, trace), this.sessionContext.userId, this.sessionContext.sessionId, this.sessionContext.clientKey));
            }
        }
    }
}
