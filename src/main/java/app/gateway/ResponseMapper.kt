/*
 * Converts GraphQL query results and model objects into app models, with mapperType choosing one
 * conversion per instance, so an instance can be passed wherever a java.util.function.Function is
 * expected, such as Stream.map. Each case casts its input to one expected type, so an input of
 * another type throws ClassCastException. Cases 8 and 19 build composite models by running other
 * ResponseMapper instances over nested lists before checking required fields. Any code without its
 * own case reads the value of a KeyValue.
 */
package app.gateway

import app.content.model2.KeyValue
import app.collections.KeyedItem
import app.content.model.GetEntitlementsQuery
import app.content.model.GetPaymentPlanByNameQuery
import app.content.model.UserCouponsQuery
import app.content.model.FetchUserResourcesQuery
import coupon.CouponPlan
import coupon.LutrahubCoupon
import coupon.PaymentHistoryOrderModel
import app.content.model2.PaymentProvider
import app.outcome.Facility
import app.onboarding2.OnboardingEntrance
import app.model3.EntitlementEntityType
import app.model3.PaymentMethodType
import app.model3.EntitlementEntityFamilyInput
import app.model3.EntitlementEntityInput
import com.apollographql.apollo3.api.Optional
import com.zaldavan.internal.android.network.models.ecd.EcdCustomer
import com.zaldavan.internal.android.network.models.orders.ImmutableMoney
import entrytype.EntryTypeItem
import entrytype.ImmutableEntryTypeModel
import com.google.common.collect.ImmutableList
import logupload.LogUploaderTimberTree
import onboardsucceed.OnboardingSucceedTaskItem
import onboardsucceed.OnboardingTaskModel
import selbelio.SelbeLioItem
import storeselection.StoreItemDelegate
import validation.Pin
import app.outcome.Store
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.function.Function
import java.util.function.ToIntFunction
import java.util.stream.Collectors
import java.util.Objects

class ResponseMapper : Function<Any?, Any?> {
  /**
   * Fixed at construction and read on every apply; a value with no branch of its own, for example
   * 29 or -1, falls to the KeyValue case.
   */
  val mapperType: Int

  constructor(mapperType: Int) {
    this.mapperType = mapperType
  }

  override fun apply(t: Any?): Any? {
    return when (mapperType) {
      28 -> (t as PaymentHistoryOrderModel).paidAt()
      // Cases 10, 11 and 13 walk assigned-role edges to nodes, nodes to their resources, and
      // resources to ids; 14 and 15 do the same for permitted-facility edges, ending in a
      // Facility.
      10 -> (t as FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge).node
      // Wraps the string as a STORE entity with the second family argument absent; cases 4 and 7
      // build the same EntitlementEntityInput without this wrapper.
      5 ->
        EntitlementEntityFamilyInput(
          EntitlementEntityInput(t as String, EntitlementEntityType.STORE),
          Optional.Absent,
        )
      17 ->
        (t as GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec)
          .staticFeeUnitPrice
      // Cases 16, 17 and 18 each step down one level, from pricing spec to fee spec to static unit
      // price to ImmutableMoney, so chaining them in that order turns a pricing spec into money.
      16 ->
        (t as GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec)
          .feeSpec
      23 -> (t as Facility).stores()
      4 -> EntitlementEntityInput(t as String, EntitlementEntityType.STORE)
      11 ->
        (t as FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode)
          .resources
      18 -> {
        val unitPrice =
          (t as GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice)
        val builder = ImmutableMoney.Builder()
        builder.units(unitPrice.units)
        builder.nanos(unitPrice.nanos)
        builder.currencyCode(unitPrice.currencyCode)
        ImmutableMoney(builder)
      }
      0 -> {
        (t as KeyedItem).key
        "print"
      }
      14 ->
        (t as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge).node
      3 -> (t as EcdCustomer).productType()
      9 ->
        (t as UserCouponsQuery.Data.LutrahubCoupons.Coupon.Plan).productName
      21 -> (t as PaymentMethodType).name
      7 -> EntitlementEntityInput(t as String, EntitlementEntityType.STORE)
      13 ->
        (t as FetchUserResourcesQuery.Data.Viewer.AssignedRoles.Edge.RoleNode.Resource)
          .resourceId
      20 ->
        (t as GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.PaymentProvider.PaymentMethod)
          .paymentMethodType
      26 ->
        OnboardingSucceedTaskItem((t as OnboardingTaskModel))
      6 ->
        (t as GetEntitlementsQuery.Data.Entitlements.FeatureEntitlementsForEntityFamily.FeatureEntitlement)
          .feature
      // A Pin whose value is abc maps to "sha256/abc".
      2 -> "sha256/${(t as Pin).value}"
      22 ->
        SelbeLioItem(t as Facility)
      25 -> {
        val entranceType = (t as OnboardingEntrance)
        Objects.requireNonNull(entranceType, "entranceType")
        return EntryTypeItem(ImmutableEntryTypeModel(entranceType))
      }
      // Cases 12 and 24 return a Stream over the list's elements rather than a list, which suits
      // flatMap over nested lists.
      12 -> (t as List<*>).stream()
      24 -> (t as List<*>).stream()
      19 -> {
        val _paymentProvider = (t as GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.PaymentProvider)
        ImmutableList.Builder<Any?>()
        // Orders methods by the ordinal of their paymentMethodType, then maps each to that type
        // (mapper 20) and on to its enum name (mapper 21); for types with ordinals 2 and 0, the
        // ordinal-0 name comes first.
        val paymentMethods = _paymentProvider
          .paymentMethods
          .stream()
          .sorted(Comparator.comparingInt(ToIntFunction<GetPaymentPlanByNameQuery.Data.PaymentPlan.Plan.PaymentProvider.PaymentMethod> { it.paymentMethodType.ordinal }))
          .map(ResponseMapper(20))
          .map(ResponseMapper(21))
          .collect(Collectors.toList())
        val _paymentMethods = ImmutableList.Builder<Any?>()
        _paymentMethods.d(paymentMethods)
        val accountId = _paymentProvider.scsAccountId
        // Both account fields must be non-null; the first null one throws NullPointerException
        // naming that field before the provider is built.
        Objects.requireNonNull(accountId, "scsAccountId")
        val accountType = _paymentProvider.scsAccountType
        Objects.requireNonNull(accountType, "scsAccountType")
        // Bit mask of required attributes still missing; always empty here.
        val l = 1L.inv() and 3L and 2L.inv()
        if (l != 0L) {
          // Bit 1 stands for scsAccountId and bit 2 for scsAccountType, so a mask of 3 would list
          // both names in the error.
          val attributes = ArrayList<String>()
          if ((l and 1L) != 0L) {
            attributes.add("scsAccountId")
          }
          if ((l and 2L) != 0L) {
            attributes.add("scsAccountType")
          }
          throw IllegalStateException(
            "Cannot build PaymentProvider, some of required attributes are not set $attributes",
          )
        }
        return PaymentProvider(
          accountId,
          accountType,
          _paymentMethods.f(),
        )
      }

      1 -> {
        // Wraps the tree in a one-element immutable set.
        Collections.singleton(t as LogUploaderTimberTree)
      }

      8 -> {
        // couponPlans holds each plan's productName via mapper 9, in plan order; plans separately
        // keeps id, name and product name for every plan.
        val _coupon = (t as UserCouponsQuery.Data.LutrahubCoupons.Coupon)
        val couponPlans = _coupon.plans.stream().map(ResponseMapper(9)).collect(Collectors.toList())
        val code = _coupon.code
        // code, expiryTime, redeemedTimes and redemptionLimit are checked in that order and the
        // first null throws NullPointerException with its field name, while localizedFreeText is
        // passed through unchecked.
        Objects.requireNonNull(code, "code")
        val expiryTime = _coupon.expiryTime
        Objects.requireNonNull(expiryTime, "expiryTime")
        val redeemedTimes = _coupon.redeemedTimes
        Objects.requireNonNull(redeemedTimes, "redeemedTimes")
        val redemptionLimit = _coupon.redemptionLimit
        Objects.requireNonNull(redemptionLimit, "redemptionLimit")
        val productNames = ImmutableList.Builder<Any?>()
        productNames.d(couponPlans)
        val plans = ImmutableList.Builder<Any?>()
        plans.d(_coupon.plans.map { CouponPlan(it.planId, it.planName, it.productName) })
        return LutrahubCoupon(
          code,
          redeemedTimes,
          redemptionLimit,
          expiryTime,
          productNames.f(),
          plans.f(),
          _coupon.localizedFreeText,
        )
      }

      27 -> StoreItemDelegate(t as Store)
      15 -> Facility.fromResponse(
        t as FetchUserResourcesQuery.Data.Viewer.PermittedFacilities.Edge.FacilityNode,
      )

      else -> (t as KeyValue).value
    }
  }

}
