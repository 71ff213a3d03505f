/*
 * Runs a log upload as a WorkManager job. It reads a start time from the uploader's clock, sums
 * the integer counts emitted by the uploader's upload flow into one total, and turns that total
 * into a work result through UploadResultMapper. An error anywhere in the flow goes to a second
 * UploadResultMapper instead.
 */
package com.zaldavan.android.logging.remote.upload.network;

import app.hashing.UploadResultMapper;
import app.hashing.LogUploader;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

import timber.log.Timber;

@Keep
public final class LogUploaderWorker extends RxWorker {
  private final LogUploader logLinesUploader;

  public LogUploaderWorker(Context context, WorkerParameters params, LogUploader uploader) {
    super(context, params);
    this.logLinesUploader = uploader;
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    LogUploader logLinesUploader = this.logLinesUploader;
    Timber.Forest.tag("LogsUploader");
    Timber.Forest.v("createWork");
    // Read once, so the success mapper and the error mapper both receive the same start time.
    long startMillis = logLinesUploader.clock.millis();
    Observable<Integer> uploads = logLinesUploader.createUploadFlow();
    // Reduce the upload results, then map the outcome (or an error) to a work result.
    Integer seed = 0;
    // Sums every emitted count. An empty flow yields the seed 0, and emissions of 3 then 5 yield
    // 8.
    Single<Integer> reduced = uploads.reduce(seed, Integer::sum);
    UploadResultMapper resultMapper = new UploadResultMapper(logLinesUploader, startMillis, 0);
    Single<ListenableWorker.Result> mapped = reduced.map(resultMapper);
    UploadResultMapper errorMapper = new UploadResultMapper(logLinesUploader, startMillis, 1);
    // Catches errors from both the flow and the success mapping, and hands them to the mapper
    // built with 1 rather than failing the Single.
    return mapped.onErrorReturn(errorMapper);
  }
}
