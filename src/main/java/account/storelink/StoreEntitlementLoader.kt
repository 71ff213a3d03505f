/*
 * Turns a store id into a Single of Boolean saying whether that store holds a granted entitlement.
 * It queries the entitlement service for the store and flattens every family's feature
 * entitlements into (entity id, entitlement) pairs. It then wraps the list in a Result and passes
 * it to HasFlaggedEntryPredicate with the same id.
 */
package account.storelink

import com.apollographql.apollo3.api.Optional
import app.content.model.GetEntitlementsQuery
import app.facility.ResultMapper
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import app.model3.EntitlementEntityType
import app.model3.FeatureEntitlementsQueryInput
import app.network2.ServiceType
import app.rx.consumer.ErrorConsumer
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

class StoreEntitlementLoader(private val coordinator: StoreLinkCoordinator) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val id = t as String
        val repository = coordinator.viewModel.entitlementRepository
        // Errors are reported through ErrorConsumer, then turned into a Result by ResultMapper(12)
        // instead of failing the Single. An error therefore still reaches the predicate as a
        // Result, and the caller receives a Boolean.
        return repository.api
            .clientFor(ServiceType.ENTITLEMENT)
            .executeQueryRx(GetEntitlementsQuery(
                FeatureEntitlementsQueryInput(
                    ImmutableList.of(
                        EntitlementEntityFamilyInput(EntitlementEntityInput(id, EntitlementEntityType.STORE), Optional.Absent)
                    ),
                    Optional.Absent,
                    Optional.Absent
                )
            ))
            .doOnError(ErrorConsumer(repository.scheduler, 11))
            .flatMapObservable { data -> Observable.fromIterable(data.entitlements.featureEntitlementsForEntityFamilies) }
            .flatMap { family -> Observable.fromIterable(family.featureEntitlements.map { family.entityFamily.targetEntity.entityId to it }) }
            .toList()
            .map { ResultMapper(11).apply(it) as result.Result<*> }
            .onErrorReturn { ResultMapper(12).apply(it) as result.Result<*> }
            .map { HasFlaggedEntryPredicate(id).apply(it) as Boolean }
    }
}
