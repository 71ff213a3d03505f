package com.zaldavan.internal.android.config.network;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import app.model.Property;
import app.printing.PropertyConfigRepository;

import com.google.common.collect.ImmutableMap;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.g_2;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import belnovel.RemoteConfigManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import t6.e_2;
import t6.l_2;
import t6.m_2;
import t6.p_2;
import t6.s_2;

import timber.log.Timber;

import u6.k_2;

/**
 * Periodically fetches the remote properties in the background.
 */
@Keep
public final class PropertyFetcherWorker extends RxWorker {

  /**
   * In minutes; WorkManager rejects periodic intervals below 15 minutes.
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

  private static t6.b_2 createConstraints() {
    t6.b_2.a_2 builder = new t6.b_2.a_2();
    builder.a = m_2.CONNECTED;
    builder.b = true;
    return new t6.b_2(builder);
  }

  /** Requests the property to be background downloaded. */
  public static UUID requestPeriodicFetch(
      Context context, Property<Long> period, Property<Long> retryDelay) {
    // A period of 5 becomes 15, while 60 stays 60.
    long safePeriod = Math.max(MIN_INTERVAL, period.getValue().longValue());
    long backoffDelayMs = 10000L;
    // The retry delay is floored at 10000 ms, so 3000 becomes 10000.
    long safeRetryDelayMs =
        Math.max(10000L, retryDelay.getValue().longValue());

    s_2.a_2<p_2.a_2, p_2> cfgloadjob =
        new p_2.a_2(PropertyFetcherWorker.class, safePeriod, TimeUnit.MINUTES);
    TimeUnit unit = TimeUnit.MILLISECONDS;
    s_2.a_2 adjustedcfgloadjob = (p_2.a_2) cfgloadjob.d(0L, unit);
    // Backoff criteria, with the retry delay clamped to the allowed range
    adjustedcfgloadjob.a = true;
    c7.p_2 workSpec = adjustedcfgloadjob.c;
    workSpec.l = 1;
    // The unit is milliseconds, so this leaves the value unchanged.
    long retryDelayMs = unit.toMillis(safeRetryDelayMs);
    String workSpecTag = c7.p_2.s_3;
    // WorkManager's backoff limits are 5 hours (18000000 ms) at most and 10 s at least; values
    // above the cap are clamped with a warning.
    if (retryDelayMs > 18000000L) {
      l_2.c().f(workSpecTag, "Backoff delay duration exceeds maximum value");
      retryDelayMs = 18000000L;
    }
    if (retryDelayMs < 10000L) {
      l_2.c().f(workSpecTag, "Backoff delay duration less than minimum value");
    } else {
      backoffDelayMs = retryDelayMs;
    }
    workSpec.m = backoffDelayMs;
    // Setup constraints
    t6.b_2 workRequirements = createConstraints();
    adjustedcfgloadjob.c.j = workRequirements;
    p_2 configCheckUpJob = (p_2) adjustedcfgloadjob.a();
    // Dispatch work
    k_2.y(context)
        .x(JOB_NAME, e_2.REPLACE, configCheckUpJob);
    // Id of the newly enqueued request.
    return configCheckUpJob.a;
  }

  @Override
  public Single<ListenableWorker.Result> createWork() {
    SingleOnErrorReturn triggerFirebaseRefresh =
        propertyFetcher
            .fetchAllConfigs()
            .o(new ListenableWorker.Result.c_2())
            .i(new ListenableWorker.Result.b_2());
    var finalWork =
        new g_2<>(
            triggerFirebaseRefresh,
            (result, error) -> {
              // Only a c_2 result with no error counts as success; everything else records
              // result=false.
              if (error == null && result instanceof ListenableWorker.Result.c_2) {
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
