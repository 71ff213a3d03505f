/*
 * Supplies WorkManager with workers. When asked for LogUploaderWorker, it builds one around a new
 * LogUploader assembled from the injected dependencies. Those dependencies are held in fields and
 * shared by every uploader it creates, and any other class name yields null.
 */
package app.hashing;

import analytics.Analytics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import api.OtterApi;

import app.logdb.LogDao;

import com.zaldavan.android.logging.remote.upload.SessionContext;
import com.zaldavan.android.logging.remote.upload.network.LogUploaderWorker;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Clock;

import logupload.UploaderConfig;

import com.jakewharton.rxrelay3.PublishRelay;

import androidx.work.WorkerFactory;

/** Custom {@link WorkerFactory} to enable injecting the {@link LogUploader} in the worker. */
public final class LogUploaderWorkerFactory extends WorkerFactory {

  public final SessionContext sessionContext;
  public final LogDao logStore;
  /**
   * The API client handed to each LogUploader as its api.
   */
  public final OtterApi config;
  public final Clock clock;
  public final UploaderConfig batchConfig;
    public final PublishRelay<Object> statsRelay;
  public final Analytics eventLogger;

    public LogUploaderWorkerFactory(OtterApi config, LogDao logStore, SessionContext sessionContext, PublishRelay<Object> statsRelay,
                                    Analytics eventLogger, Clock clock, UploaderConfig batchConfig) {
    this.config = config;
    this.logStore = logStore;
    this.sessionContext = sessionContext;
    this.statsRelay = statsRelay;
    this.eventLogger = eventLogger;
    this.clock = clock;
    this.batchConfig = batchConfig;
  }

  /**
   * Matches on the fully qualified class name that WorkManager passes in, and each uploader it
   * builds runs on Schedulers.io().
   */
  @Override
  public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
    if (LogUploaderWorker.class.getName().equals(workerClassName)) {
      // Each worker gets its own LogUploader, so the batch size is read from batchConfig at
      // creation time.
      LogUploader uploader =
              new LogUploader(
                    config,
                    Schedulers.io(),
                    logStore,
                    sessionContext,
                    statsRelay,
                      eventLogger,
                      clock,
                      batchConfig);
      return new LogUploaderWorker(context, parameters, uploader);
    }
    // Returning null signals that this factory does not create the requested worker type.
    return null;
  }
}
