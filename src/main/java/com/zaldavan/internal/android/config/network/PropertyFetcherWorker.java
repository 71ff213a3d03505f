/*
 * Schedules and runs a background refresh of remote properties through WorkManager.
 * requestPeriodicFetch clamps the period and retry delay, then enqueues a unique periodic request
 * under one name, replacing any earlier one, limited to a connected network and a battery that is
 * not low. Each run, createWork waits for fetchAllConfigs, turns completion into success and any
 * error into retry, and reports the outcome to eventHandler as refresh_properties with result true
 * or false.
 */
package com.zaldavan.internal.android.config.network;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.model.Property;
import app.printing.PropertyConfigRepository;

import com.google.common.collect.ImmutableMap;

import io.reactivex.rxjava3.core.Single;

import belnovel.RemoteConfigManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Periodically fetches the remote properties in the background.
 */
@Keep
public final class PropertyFetcherWorker extends RxWorker {

  /**
   * Minutes; also WorkManager's own minimum periodic interval, so shorter periods are raised to
   * it.
   */
  private static final int MIN_INTERVAL = 15;
  private static final String JOB_NAME = "property_fetcher";
  private static final String EVENT_NAME = "refresh_properties";
  private static final String RESULT_ARG_NAME = "result";

  private final PropertyConfigRepository propertyFetcher;
  private final RemoteConfigManager eventHandler;

  public PropertyFetcherWorker(
      Context context,
      WorkerParameters workerParameters,
      PropertyConfigRepository propertyFetcher,
      RemoteConfigManager eventHandler) {
    super(context, workerParameters);
    this.propertyFetcher = propertyFetcher;
    this.eventHandler = eventHandler;
  }

  private static Constraints createConstraints() {
    Constraints.Builder builder = new Constraints.Builder();
    builder.setRequiredNetworkType(NetworkType.CONNECTED);
    builder.setRequiresBatteryNotLow(true);
    return builder.build();
  }

  /** Requests the property to be background downloaded. */
  public static UUID requestPeriodicFetch(
      Context context, Property<Long> period, Property<Long> retryDelay) {
    // Example: a period of 5 gives 15 minutes and 60 stays 60; a retry delay of 2000 ms becomes
    // 10000 ms, the WorkManager floor.
    long safePeriod = Math.max(MIN_INTERVAL, period.getValue().longValue());
    long safeRetryDelayMs =
        Math.max(10000L, retryDelay.getValue().longValue());

    PeriodicWorkRequest.Builder cfgloadjob =
        new PeriodicWorkRequest.Builder(PropertyFetcherWorker.class, safePeriod, TimeUnit.MINUTES);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Zero delay lets the first run start as soon as the constraints hold. LINEAR backoff grows
    // the delay by the base per attempt: 10 s, 20 s, 30 s for a 10 s base.
    cfgloadjob.setInitialDelay(0L, unit);
    // Backoff criteria: WorkManager keeps the retry delay between 10 s and 5 hours (18000000 ms),
    // clamping values outside with a warning.
    cfgloadjob.setBackoffCriteria(BackoffPolicy.LINEAR, safeRetryDelayMs, unit);
    // Setup constraints
    Constraints workRequirements = createConstraints();
    cfgloadjob.setConstraints(workRequirements);
    PeriodicWorkRequest configCheckUpJob = cfgloadjob.build();
    // Dispatch work
    WorkManager.getInstance(context)
        .enqueueUniquePeriodicWork(JOB_NAME, ExistingPeriodicWorkPolicy.REPLACE, configCheckUpJob);
    // REPLACE cancels any work already enqueued under JOB_NAME, so repeated calls keep one
    // schedule; the returned id is that of the new request.
    return configCheckUpJob.getId();
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    // onErrorReturnItem makes the Single never fail, so WorkManager sees retry and reschedules
    // with the backoff above instead of a failure.
    Single<ListenableWorker.Result> triggerFirebaseRefresh =
        propertyFetcher
            .fetchAllConfigs()
            .toSingleDefault(ListenableWorker.Result.success())
            .onErrorReturnItem(ListenableWorker.Result.retry());
    // doOnEvent only observes; after the error mapping above error is always null, so the branch
    // turns on whether the fetch completed.
    var finalWork =
        triggerFirebaseRefresh.doOnEvent(
            (result, error) -> {
              // Only a success result with no error counts as success; everything else records
              // result=false.
              if (error == null && result instanceof ListenableWorker.Result.Success) {
                Timber.Forest forest = Timber.Forest;
                forest.tag("BelnoVel");
                forest.d(
                    "Property fetch work completed with result: %s", result.getClass().getSimpleName());
                eventHandler.updateProperty(
                    EVENT_NAME, ImmutableMap.of(RESULT_ARG_NAME, "true"));
              } else {
                Timber.Forest forest = Timber.Forest;
                forest.tag("BelnoVel");
                forest.d("Unable to complete refresh. Rescheduling later.");
                eventHandler.updateProperty(
                    EVENT_NAME, ImmutableMap.of(RESULT_ARG_NAME, "false"));
              }
            });
    return finalWork;
  }
}
