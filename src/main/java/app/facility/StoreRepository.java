package app.facility;

import android.content.SharedPreferences;


import app.content.model.FetchUserResourcesQuery;
import app.errors.ErrorCallback;
import app.feature.dispatch.ActionConsumer;
import app.gateway.ResponseMapper;
import app.network2.ApiClientRouter;
import app.network2.ObjectFilter;
import app.network2.ServiceType;
import app.outcome.Facility;
import app.outcome.ReactiveProductEntitlement;
import app.outcome.Settings2;
import app.rx.consumer.ErrorConsumer;
import app.sequence.SequencedSubject;
import printer.setup.PrinterMatcher;
import relay.ValueRelay;
import result.Result;
import strings.TextUtils2;
import support.RxHelpers;
import support.StreamHelpers;

import dev.braveza.rxpreferences.RxPreferences;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Local/remote data source for store data. */
public final class StoreRepository {
  public final ApiClientRouter apiService;
  public final ErrorCallback scheduler;
  public final RxPreferences preferences;

  public final ValueRelay<Facility> storeSubject;
  public final SequencedSubject cache;

  public final AtomicLong requestCounter = new AtomicLong(0);

  public StoreRepository(
      ApiClientRouter apiService,
      ErrorCallback scheduler,
      SharedPreferences sharedPreferences) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.preferences = new RxPreferences(sharedPreferences);
    // The cache is seeded with an empty entitlement list stamped with the first requestCounter
    // value (1) before any fetch runs, so the cache holds a value from construction on.
    this.cache = new SequencedSubject(1);
    ReactiveProductEntitlement cacheNothingList = new ReactiveProductEntitlement(new ArrayList<>(), "", "");
    cache.setValue(requestCounter.incrementAndGet(), cacheNothingList);
    this.storeSubject = new ValueRelay<>();
  }

  /**
   * Runs the identity query for each subscriber. It passes through two mappers, then errorConsumer
   * and ActionConsumer, and withFallback finally wraps the outcome in a Result.
   */
  public Single<Result<ReactiveProductEntitlement>> observeStores() {
    Single query =
        apiService
            .clientFor(ServiceType.IDENTITY)
            .executeQueryRx(new FetchUserResourcesQuery());
    SingleMap mapped = new SingleMap<>(query, new ResultMapper(0));
    SingleMap orgData = new SingleMap<>(mapped, new OrgDataMapper(this, 2));
    ErrorConsumer errorConsumer = new ErrorConsumer(scheduler, 24);
    SingleDoOnError withErrors = new SingleDoOnError<>(orgData, errorConsumer);
    SingleDoOnSuccess withAction =
        new SingleDoOnSuccess<>(
            withErrors,
            new ActionConsumer(
                14,
                this));
    return RxHelpers.withFallback(
        new SingleMap<>(withAction, new ResultMapper(11)), new ResultMapper(12), null, "source is null");
  }

  /**
   * Returns null when no hex id is stored, when the cache has no entries, or when nothing matches.
   * If several entries match, findAny may return any of them.
   */
  public Facility findCurrentStore() {
    String hex = (String) preferences.a().d();
    if (TextUtils2.isNullOrEmpty(hex)) return null;
    Settings2 settings = (Settings2) cache.getValue();
    if (settings == null || settings.entries().isEmpty()) return null;
    return (Facility) settings.entries().stream()
        .filter(new PrinterMatcher(hex, 18))
        .findAny()
        .orElse(null);
  }

  /**
   * Returns "" only when the cache is empty. A managed current store gets the title. No current
   * store, or an unmanaged one, gets the subtitle.
   */
  public String currentStoreId() {
    Facility currentStore = findCurrentStore();
    Settings2 settings = (Settings2) cache.getValue();
    if (settings == null) return "";
    String storeQuery =
        currentStore == null
            ? settings.subtitle()
            : currentStore.isManaged() ? settings.title() : settings.subtitle();
    return storeQuery;
  }

  /**
   * Returns "" for null roles or edges, or when no edge passes both filters for storeId. Otherwise
   * it returns the first mapped value in stream order.
   */
  public static String findStoreName(
      FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles, String storeId) {
    if (assignedRoles == null || assignedRoles.edges == null)
      return "";
    return (String) StreamHelpers.step(
            11,
            StreamHelpers.step(10, assignedRoles.edges.stream())
                .filter(new ObjectFilter(3))
                .filter(new PrinterMatcher(storeId, 16)))
        .flatMap(new ResponseMapper(12))
        .filter(new ObjectFilter(4))
        .map(new ResponseMapper(13))
        .findFirst()
        .orElse("");
  }
}
