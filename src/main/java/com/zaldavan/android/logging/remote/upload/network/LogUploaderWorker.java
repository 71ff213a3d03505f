package com.zaldavan.android.logging.remote.upload.network;

import app.hashing.ReactiveFunctions;
import app.hashing.UploadResultMapper;
import app.hashing.LogUploader3;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Objects;

import timber.log.Timber;

/**
 * WorkManager refers to workers by class name, so shrinking must keep this one.
 */
@Keep
public final class LogUploaderWorker extends RxWorker {
  private final LogUploader3 logLinesUploader;

  /**
   * The extra uploader argument means a custom WorkerFactory must build this worker.
   */
  public LogUploaderWorker(Context context, WorkerParameters params, LogUploader3 uploader) {
    super(context, params);
    this.logLinesUploader = uploader;
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    LogUploader3 logLinesUploader = this.logLinesUploader;
    Timber.Forest.tag("LogsUploader");
    Timber.Forest.v("createWork");
    // Taken before the upload chain is built; both mappers receive this start time.
    long startMillis = logLinesUploader.clock.millis();
    ObservableFilter uploads = logLinesUploader.uploadBatches();
    // Reduce the upload results, then map the outcome (or an error) to a work result.
    Integer seed = 0;
    ReactiveFunctions reducer = new ReactiveFunctions(0);
    Objects.requireNonNull(seed, "seed is null");
    ObservableReduceSeedSingle reduced = new ObservableReduceSeedSingle<>(uploads, seed, reducer);
    UploadResultMapper resultMapper = new UploadResultMapper(logLinesUploader, startMillis, 0);
    SingleMap mapped = new SingleMap<>(reduced, resultMapper);
    // Built like resultMapper but with a different last argument; it serves the error path.
    UploadResultMapper errorMapper = new UploadResultMapper(logLinesUploader, startMillis, 1);
    return new SingleOnErrorReturn<>(mapped, errorMapper, null);
  }
}
