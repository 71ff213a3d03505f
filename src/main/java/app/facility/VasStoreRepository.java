/*
 * Handles value-added-service store data: it fetches feature entitlements from the entitlement
 * service and links a location to an eligible VAS store through an OMS mutation. linkStore
 * remembers its last non-null location and organization ids and its VAS type in mutable fields,
 * and a successful link saves the returned store id to shared preferences. When a downgrade-state
 * stream is given, each change to RECOVERED repeats the link with the remembered arguments and
 * saves the resulting id. savedStoreId reads the id back.
 */
package app.facility;

import android.content.SharedPreferences;


import com.apollographql.apollo3.api.Optional;

import app.content.model.GetEligibleStoreForVASMutation;
import app.content.model.GetEntitlementsQuery;
import app.content.model.GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement;
import app.errors.ErrorCallback;
import app.model3.Consistency;
import app.model3.EligibleStoreForVASInput;
import app.model3.EntitlementEntityFamilyInput;
import app.model3.EntitlementEntityInput;
import app.model3.EntitlementEntityType;
import app.model3.EntitlementNamespace;
import app.model3.EntitlementRequest;
import app.model3.FeatureEntitlementsQueryInput;
import app.model3.ValueAddedServiceType;
import app.network.DowngradeState;
import app.network2.ApiClientRouter;
import app.network2.ServiceType;
import app.rx.consumer.ErrorConsumer;

import com.google.common.collect.ImmutableList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;
import java.util.stream.Collectors;

import result.Failure;
import result.Result;
import result.SingleValue;

/** A repository to handle all vas store related operations */
public final class VasStoreRepository {
  public final ApiClientRouter api;
  public final ErrorCallback scheduler;
  public final SharedPreferences prefs;

  // vas eligible type
  public ValueAddedServiceType vasType = ValueAddedServiceType.VAS_XCD;
  /**
   * Set only by a linkStore call that has both ids; until then it is null.
   */
  public String locationId;
  public String organizationId;

  public VasStoreRepository(
      ApiClientRouter api,
      ErrorCallback scheduler,
      SharedPreferences prefs,
      Observable<DowngradeState> downgradeStateObservable) {
    this.api = api;
    this.scheduler = scheduler;
    this.prefs = prefs;
    // Without a downgrade stream, no automatic relinking is set up.
    if (downgradeStateObservable != null) {
      // distinctUntilChanged counts repeated RECOVERED emissions once until a different state
      // comes between them.
      Observable<DowngradeState> observed = downgradeStateObservable.distinctUntilChanged();
      Observable<DowngradeState> transformed = observed.filter(state -> state == DowngradeState.RECOVERED);
      // Relinks with the last location, organization and VAS type given to linkStore.
      Observable<Result<String>> resolved = transformed.flatMapSingle(state -> linkStore(locationId, organizationId, vasType));
      // Only successful relinks reach the consumer; before any linkStore call the remembered ids
      // are null, so a recovery yields Failure and nothing is saved.
      resolved.filter(Result::isSuccess)
          .doOnNext(new StoreIdConsumer(this, 0))
          .subscribe();
    }
  }

  public Single<Result<List<FeatureEntitlement>>> fetchEntitlements(
      List<String> entitlementIds,
      String adjustedFacilityId,
      String entityId,
      List<String> facilityList,
      boolean isOrg) {
    // The family root is the organization when isOrg is set and the adjusted facility otherwise.
    var entityFamily =
        isOrg
            ? new EntitlementEntityInput(entityId, EntitlementEntityType.ORGANIZATION)
            : new EntitlementEntityInput(adjustedFacilityId, EntitlementEntityType.FACILITY);
    // Every id in facilityList becomes a facility member, and a facility root also adds the
    // organization as a member; for example, isOrg=false with [f1] gives members [f1, org].
    var entities =
        (List) facilityList.stream()
            .map(facilityId -> new EntitlementEntityInput(facilityId, EntitlementEntityType.FACILITY))
            .collect(Collectors.toList());
    if (!isOrg) {
      entities.add(new EntitlementEntityInput(entityId, EntitlementEntityType.ORGANIZATION));
    }
    var entityGroup =
        new EntitlementEntityFamilyInput(
            entityFamily, entities == null ? Optional.Absent.INSTANCE : new Optional.Present(entities));
    // An empty id list sends no entitlement request (Absent); otherwise the ids are sent with the
    // UNKNOWN namespace and EVENTUAL consistency.
    var entitlementRequest =
        entitlementIds.isEmpty()
            ? null
            : new EntitlementRequest(
                entitlementIds,
                new Optional.Present<>(EntitlementNamespace.UNKNOWN),
                new Optional.Present<>(Consistency.EVENTUAL));
    var input =
        new FeatureEntitlementsQueryInput(
            ImmutableList.of(entityGroup),
            entitlementRequest == null ? Optional.Absent.INSTANCE : new Optional.Present<>(entitlementRequest),
            Optional.Absent.INSTANCE);
    Single<GetEntitlementsQuery.Data> query =
        api.clientFor(ServiceType.ENTITLEMENT)
            .executeQueryRx(new GetEntitlementsQuery(input));
    // Errors are reported to the callback here before onErrorReturn turns them into Failure.
    ErrorConsumer errorConsumer = new ErrorConsumer(scheduler, 11);
    Single<GetEntitlementsQuery.Data> withErrors = new SingleDoOnError<>(query, errorConsumer);
    // Flattens the entitlements of every returned family into one list; a response with no
    // families gives an empty list.
    Single<List<FeatureEntitlement>> entitlements =
        withErrors.flatMapObservable(data -> Observable.fromIterable(data.getEntitlements().getFeatureEntitlementsForEntityFamilies()))
            .flatMap(family -> Observable.fromIterable(family.getFeatureEntitlements()))
            .toList();
    return entitlements.<Result<List<FeatureEntitlement>>>map(SingleValue::new).onErrorReturn(Failure::new);
    }

  public Single<Result<String>> linkStore(
      String locationId,
      String organizationId,
      ValueAddedServiceType vasType) {
    // If either id is missing, the method fails at once without a network call and leaves the
    // remembered arguments unchanged; for example, ("loc", null) gives a Failure with the message
    // "empty parameters: loc, null".
    if (locationId == null || organizationId == null) {
      return Single.just(
          new Failure<>(
              new RuntimeException(
                  String.format("empty parameters: %s, %s", locationId, organizationId))));
    }
    // These are stored before the call, so a later recovery relinks with them even if this call
    // fails.
    this.organizationId = organizationId;
    this.locationId = locationId;
    this.vasType = vasType;
    var input = new EligibleStoreForVASInput(organizationId, locationId, vasType);
    Single<GetEligibleStoreForVASMutation.Data> mutation =
        api.clientFor(ServiceType.OMS)
            .executeMutationRx(new GetEligibleStoreForVASMutation(input));
    // A null eligible store, or a null store id on the next line, makes the map fail, and that
    // error also ends as Failure.
    Single<GetEligibleStoreForVASMutation.Data.EligibleStoreForVAS> data = mutation.map(result -> result.getEligibleStoreForVAS());
    Single<String> storeId = data.map(eligibleStore -> eligibleStore.getStoreId());
    // The id is saved to preferences only on success, before it is wrapped in SingleValue.
    Single<String> saved = new SingleDoOnSuccess<>(storeId, new StoreIdConsumer(this, 1));
    return saved.<Result<String>>map(SingleValue::new).onErrorReturn(Failure::new);
  }

  public void saveStoreId(String storeId) {
    // apply updates the in-memory preferences at once and writes to disk in the background, so
    // savedStoreId sees the new value immediately; when nothing has been saved it returns "".
    prefs.edit().putString("key_current_vas_store_id", storeId).apply();
  }

  public String savedStoreId() {
    return prefs.getString("key_current_vas_store_id", "");
  }
}
