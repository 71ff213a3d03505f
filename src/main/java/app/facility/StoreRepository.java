/*
 * Loads the user's facilities with an identity query through the API router, keeps the latest
 * result in a sequenced cache, and answers facility lookups from it. Choosing a facility on
 * storeSubject saves its id to preferences, and findCurrentStore and currentStoreId combine that
 * saved id with the cached list. The constructor seeds the cache with an empty resource, so
 * lookups see no entries until a load succeeds.
 */
package app.facility;

import android.content.SharedPreferences;


import app.content.model.FetchUserResourcesQuery;
import app.errors.ErrorCallback;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import app.order2.OrderActionManager;
import app.outcome.Facility;
import app.outcome.OrganizationResource;
import app.outcome.AbstractOrganizationResource;
import app.sequence.SequencedSubject;
import com.jakewharton.rxrelay3.BehaviorRelay;
import result.Failure;
import result.Result;

import dev.braveza.rxpreferences.RxPreferences;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Local/remote data source for store data. */
public final class StoreRepository {
  public final ApiClientRouter apiService;
  public final ErrorCallback scheduler;
  public final RxPreferences preferences;

  public final BehaviorRelay<Facility> storeSubject;
  public final SequencedSubject cache;

  /**
   * Supplies increasing sequence numbers for cache writes; the empty seed takes 1 and each
   * successful load takes the next one.
   */
  public final AtomicLong requestCounter = new AtomicLong(0);

  public StoreRepository(
      ApiClientRouter apiService,
      ErrorCallback scheduler,
      SharedPreferences sharedPreferences) {
    this.apiService = apiService;
    this.scheduler = scheduler;
    this.preferences = new RxPreferences(sharedPreferences);
    this.cache = new SequencedSubject(1);
    OrganizationResource cacheNothingList = new OrganizationResource(new ArrayList<>(), "", "");
    // Seeds the cache under the first sequence number so the lookups start from an empty entry
    // list.
    cache.setValue(requestCounter.incrementAndGet(), cacheNothingList);
    this.storeSubject = BehaviorRelay.create();
    // Every newly selected facility's id is stored as the current one, which the lookups read.
    this.storeSubject.subscribe(facility -> preferences.preferences.edit()
        .putString(RxPreferences.KEY_CURRENT_FACILITY_ID, facility.getFacilityId()).apply());
  }

  /**
   * Runs the identity query for each subscriber; the loaded facilities are kept in the cache. A
   * failure is reported to the scheduler and comes back as a Failure.
   */
  public Single<Result<OrganizationResource>> observeStores() {
    Single<FetchUserResourcesQuery.Data> query =
        apiService
            .clientFor(ServiceType.IDENTITY)
            .executeQueryRx(new FetchUserResourcesQuery());
    // The error is reported before onErrorReturn turns it into a Failure, and only a successful
    // mapping reaches doOnSuccess, so a failed load writes nothing to the cache.
    return query.map(data -> OrderActionManager.toOrganizationResource(data.viewer))
        .doOnError(scheduler::onError)
        .doOnSuccess(resource -> cache.setValue(requestCounter.incrementAndGet(), resource))
        .map(resource -> Result.of(resource))
        .onErrorReturn(error -> new Failure<>(error));
  }

  /** The facility with this id, from the cache when it holds entries, else from a fresh load. */
  public Single<Facility> findFacility(String facilityId) {
    AbstractOrganizationResource cached = (AbstractOrganizationResource) cache.getValue();
    // An empty cached list, such as the seed, counts as a miss and triggers a fresh load, whose
    // result is unwrapped with getOrThrow.
    Single<AbstractOrganizationResource> settings = cached != null && !cached.entries().isEmpty()
        ? Single.just(cached) : observeStores().map(result -> result.getOrThrow());
    // If no facility has the id, get on the empty Optional throws NoSuchElementException, which
    // the Single emits as an error.
    return settings.map(found -> found.entries().stream()
        .filter(facility -> facilityId.equals(facility.getFacilityId())).findAny().get());
  }

  public Facility findCurrentStore() {
    // Returns null without loading when no id is saved, the cache is empty, or no cached facility
    // has the saved id.
    String hex = preferences.getString(RxPreferences.KEY_CURRENT_FACILITY_ID, "");
    if (hex == null || hex.isEmpty()) return null;
    AbstractOrganizationResource settings = (AbstractOrganizationResource) cache.getValue();
    if (settings == null || settings.entries().isEmpty()) return null;
    return (Facility) settings.entries().stream()
        .filter(facility -> hex.equals(facility.getFacilityId()))
        .findAny()
        .orElse(null);
  }

  public String currentStoreId() {
    Facility currentStore = findCurrentStore();
    AbstractOrganizationResource settings = (AbstractOrganizationResource) cache.getValue();
    if (settings == null) return "";
    // Uses the cached title only when the current store is a CSS facility; with no current store
    // or any other facility it uses the subtitle, and with no cache at all it returns an empty
    // string.
    String storeQuery =
        currentStore == null
            ? settings.subtitle()
            : currentStore.isCssFacility() ? settings.title() : settings.subtitle();
    return storeQuery;
  }

  public static String findStoreName(
      FetchUserResourcesQuery.Data.Viewer.AssignedRoles assignedRoles, String storeId) {
    return OrderActionManager.findActionValue(assignedRoles, storeId);
  }
}
