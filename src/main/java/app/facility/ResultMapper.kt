/*
 * Dispatches on a fixed integer mode to one of several unrelated RxJava mappings: unwrapping query
 * data, turning payment plan query results into a built payment plan wrapped in SingleValue or
 * Failure, logging, and wrapping values in reactive or result types. Each branch casts input to
 * the type it expects, so a mismatched input throws ClassCastException. Modes 6, 10, 12, 14 and
 * any other unlisted value fall to the else branch, which casts input to Throwable and wraps it in
 * Failure.
 */
package app.facility

import app.content.model.ContentQuery
import app.content.model.FetchUserResourcesQuery
import app.content.model.GetPaymentPlanByNameQuery
import app.content.model.PlansByProductQuery
import auth.CSSAccountState
import coupon.PaymentProvider
import coupon.PaymentPlanBuilder
import com.google.common.collect.ImmutableList
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney
import result.Result
import result.Failure
import result.SingleValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.stream.Collectors
import timber.log.Timber

// mode selects which of the merged mapping functions apply performs
class ResultMapper(private val mode: Int) : Function<Any, Any?> {
    override fun apply(input: Any): Any? {
        return when (mode) {
            0 -> (input as FetchUserResourcesQuery.Data).viewer
            1 -> {
                val result = input as Result<*>
                // The value is cast as nullable, so a null value, a missing paymentPlan or a
                // missing plan all reach the Failure branch. A successful result with no plan
                // fails too.
                val data = result.value as GetPaymentPlanByNameQuery.PaymentPlanByNameData?
                val plan = data?.paymentPlan?.plan
                if (!result.isSuccess || plan == null) {
                    Failure<Any>(RuntimeException(result.error))
                } else {
                    val builder: PaymentPlanBuilder = PaymentPlanBuilder()
                    builder.name(plan.name)
                    // Fee specs whose staticFeeUnitPrice is null are dropped before conversion.
                    // For example, three specs with prices 5, null and 7 give two ImmutableMoney
                    // entries, 5 then 7, in source order.
                    builder.addAllPricingSpecsToRemoveExisting(
                        plan.lineItemPricingSpec.pricingSpecs.stream()
                            .map { spec -> spec.feeSpec }
                            .map { spec -> spec.staticFeeUnitPrice }
                            .filter { feeSpec -> feeSpec != null }
                            .collect(Collectors.toList())
                            .stream()
                            .map { feeSpec -> ImmutableMoney(feeSpec!!.currencyCode, feeSpec.units, feeSpec.nanos) }
                            .collect(Collectors.toList()))
                    // Payment method type names keep their source order here, while mode 2 sorts
                    // them by preference.
                    builder.addAllPaymentProvidersToRemoveExisting(
                        plan.paymentProviders.stream()
                            .map { provider ->
                                PaymentProvider(
                                    provider.scsAccountId,
                                    provider.scsAccountType,
                                    ImmutableList.copyOf(provider.paymentMethods.map { method -> method.paymentMethodType.name })
                                )
                            }
                            .collect(Collectors.toList()))
                    val availableCoupons = plan.availableCoupons // is optional
                    // When coupons are null, the builder's coupon method is not called at all.
                    // Mode 2 passes an empty list instead.
                    if (availableCoupons != null) {
                        builder.addAllAvailableCouponsToRemoveExisting(ArrayList(availableCoupons))
                    }
                    SingleValue(builder.build())
                }
            }
            2 -> {
                val result = input as Result<*>
                val data = result.value as PlansByProductQuery.Data?
                val plans = data?.plansByProduct?.plans
                // Only the first plan is used, and any further plans are ignored. An empty list or
                // a null first entry gives Failure, just as an unsuccessful result does.
                if (!result.isSuccess || plans == null || plans.isEmpty() || plans[0] == null) {
                    Failure<Any>(RuntimeException(result.error))
                } else {
                    val plan = plans[0]
                    val builder = PaymentPlanBuilder()
                    builder.name(plan.name)
                    // mapNotNull drops specs without a static unit price. Each remaining price is
                    // copied field by field into ImmutableMoney.
                    val unitPrices: List<ImmutableMoney> =
                        plan.lineItemPricingSpec.pricingSpecs
                            .mapNotNull { spec -> spec.feeSpec.staticFeeUnitPrice }
                            .map { price ->
                                ImmutableMoney.builder()
                                    .nanos(price.nanos)
                                    .currencyCode(price.currencyCode)
                                    .units(price.units)
                                    .build()
                            }
                    builder.addAllPricingSpecsToRemoveExisting(unitPrices)
                    builder.addAllPaymentProvidersToRemoveExisting(plan.paymentProviders
                        .map { paymentProvider ->
                            PaymentProvider(
                                paymentProvider.scsAccountId,
                                paymentProvider.scsAccountType,
                                ImmutableList.copyOf(paymentProvider.paymentMethods
                                    .sortedBy { method -> method.preference }
                                    .map { method -> method.paymentMethodType.name }))
                        })
                    builder.addAllAvailableCouponsToRemoveExisting(
                        plan.availableCoupons?.map { c ->
                            val coupon = (c as? PlansByProductQuery.Data.PlansByProduct.Plan.FlatValueCoupon)!!
                            // The coupon is rebuilt as the GetPaymentPlanByName coupon type, so
                            // modes 1 and 2 give the builder coupons of the same type.
                            GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon(
                                c.__typename,
                                GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value(
                                    coupon.value.units,
                                    coupon.value.nanos,
                                    coupon.value.currencyCode
                                )
                            )
                        } ?: emptyList()
                    )
                    SingleValue(builder.build())
                }
            }
            3 -> {
                val error = input as Throwable
                // Timber.tag applies only to the next log call, so it must come directly before
                // Timber.e. The branch then returns an empty string instead of rethrowing.
                Timber.tag("JsBridge")
                Timber.e(error, "Failed to get the host from the webview")
                ""
            }
            // The input is ignored, and the default account state is always returned.
            4 -> CSSAccountState.DEFAULT
            5 -> {
                val response = input as Result<*>
                Timber.tag("SplashPresenter")
                Timber.d("Fms upsert user result %s", response.value)
                // A Single of Unit is returned whatever the result's success, so the outcome
                // appears only in the debug log.
                Single.just(Unit)
            }
            7 -> (input as ContentQuery.Data.Content.ContainerNode).subContents
            // Each element of the list is emitted in order. An empty list completes without
            // emitting.
            8 -> Observable.fromIterable(input as List<*>)
            9, 11, 13, 15 -> SingleValue(input)
            else -> Failure<Any>(input as Throwable)
        }
    }
}
