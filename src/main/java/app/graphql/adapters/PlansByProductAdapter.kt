package app.graphql.adapters

import helpers.Outlines
import app.content.model.PlansByProductQuery.Data
import app.content.model.PlansByProductQuery.Data.PlansByProduct
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.AvailableCoupon
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.FlatValueCoupon
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.FlatValueCoupon.CouponInfo
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.FlatValueCoupon.Value2
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.LineItemPricingSpec
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.LineItemPricingSpec.PricingSpec
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.LineItemPricingSpec.PricingSpec.FeeSpec
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.OtherAvailableCoupon
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.PaymentProvider
import app.content.model.PlansByProductQuery.Data.PlansByProduct.Plan.PaymentProvider.PaymentMethod
import apollo.api.a_2
import apollo.api.c_2
import apollo.api.i_2
import apollo.api.r_2
import app.model3.FeeType
import app.model3.PaymentMethodType2
import wa.d_2
import wa.e_2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The shadowing warning is silenced because the coupon fromJson functions redeclare their
 * __typename parameter as a local var of the same name.
 */
@Suppress("NAME_SHADOWING")
object PlansByProductAdapter : a_2<Data> {

    /**
     * Branch numbers in o() follow the positions in this list, so reordering or inserting a name
     * without updating the when branches assigns values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "plansByProduct",
    )

    override fun l(writer: e_2, customScalarAdapters: i_2, value: Data) {
        writer.C0("plansByProduct")
        c_2.b(r_2(PlansAdapter, false)).l(writer, customScalarAdapters, value.plansByProduct)
    }

    override fun o(reader: d_2, customScalarAdapters: i_2): Data {
        var plansByProduct: PlansByProduct? = null

        // The loop runs until a result falls outside the listed indices. If a key repeats, the
        // later value overwrites the earlier one.
        loop@ while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> plansByProduct = c_2.b(r_2(PlansAdapter, false)).o(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // plansByProduct has no !! check, so a response without it produces Data with a null field
        // instead of failing.
        return Data(
            plansByProduct = plansByProduct,
        )
    }

    object PlansAdapter : a_2<PlansByProduct> {

        val RESPONSE_NAMES = listOf(
            "plans",
        )

        override fun l(writer: e_2, customScalarAdapters: i_2, value: PlansByProduct) {
            writer.C0("plans")
            c_2.a(r_2(PlanAdapter, false)).b(writer, customScalarAdapters, value.plans)
        }

        override fun o(reader: d_2, customScalarAdapters: i_2): PlansByProduct {
            var plans: List<Plan>? = null

            loop@ while (true) {
                when (reader.E1(RESPONSE_NAMES)) {
                    0 -> plans = c_2.a(r_2(PlanAdapter, false)).a(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // plans is required. If it never arrives, the !! throws NullPointerException while the
            // object is being built, not while reading.
            return PlansByProduct(
                plans = plans!!,
            )
        }

        object PlanAdapter : a_2<Plan> {

            /**
             * Order must match the branches 0 to 5 below. Five of the six fields are required, and
             * only availableCoupons may be absent.
             */
            val RESPONSE_NAMES = listOf(
                "name",
                "productName",
                "localizedPlanName",
                "lineItemPricingSpec",
                "availableCoupons",
                "paymentProviders",
            )

            /**
             * Fields are written in list order, but reading matches them by name, so field order
             * in the input does not matter.
             */
            override fun l(writer: e_2, customScalarAdapters: i_2, value: Plan) {
                writer.C0("name")
                c_2.a.l(writer, customScalarAdapters, value.name)
                writer.C0("productName")
                c_2.a.l(writer, customScalarAdapters, value.productName)
                writer.C0("localizedPlanName")
                c_2.a.l(writer, customScalarAdapters, value.localizedPlanName)
                writer.C0("lineItemPricingSpec")
                // the pricing spec is written as its own JSON object
                writer.l()
                PricingSpecAdapter.l(writer, customScalarAdapters, value.lineItemPricingSpec)
                writer.r()
                writer.C0("availableCoupons")
                c_2.b(c_2.a(r_2(CouponAdapter, false))).l(writer, customScalarAdapters, value.availableCoupons)
                writer.C0("paymentProviders")
                c_2.a(r_2(PaymentProviderAdapter, false)).b(writer, customScalarAdapters, value.paymentProviders)
            }

            override fun o(reader: d_2, customScalarAdapters: i_2): Plan {
                var name: String? = null
                var productName: String? = null
                var localizedPlanName: String? = null
                var lineItemPricingSpec: LineItemPricingSpec? = null
                var availableCoupons: List<AvailableCoupon>? = null
                var paymentProviders: List<PaymentProvider>? = null

                // Each field starts as null, so an absent key can be told apart from a key that is
                // present.
                loop@ while (true) {
                    when (reader.E1(RESPONSE_NAMES)) {
                        0 -> name = c_2.a.o(reader, customScalarAdapters)
                        1 -> productName = c_2.a.o(reader, customScalarAdapters)
                        2 -> localizedPlanName = c_2.a.o(reader, customScalarAdapters)
                        3 -> lineItemPricingSpec = r_2(PricingSpecAdapter, false).o(reader, customScalarAdapters)
                        4 -> availableCoupons = c_2.b(c_2.a(r_2(CouponAdapter, false))).o(reader, customScalarAdapters)
                        5 -> paymentProviders = c_2.a(r_2(PaymentProviderAdapter, false)).a(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Every required field that is still null fails here with NullPointerException.
                // availableCoupons is passed through as is, so a missing coupon list stays null
                // rather than becoming empty.
                return Plan(
                    name = name!!,
                    productName = productName!!,
                    localizedPlanName = localizedPlanName!!,
                    lineItemPricingSpec = lineItemPricingSpec!!,
                    availableCoupons = availableCoupons,
                    paymentProviders = paymentProviders!!,
                )
            }

            /**
             * This object's l() writes only the fields, not the enclosing braces. Callers wrap it
             * with writer.l() and writer.r(), as PlanAdapter does.
             */
            object PricingSpecAdapter : a_2<LineItemPricingSpec> {

                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "pricingSpecs",
                )

                override fun l(writer: e_2, customScalarAdapters: i_2, value: LineItemPricingSpec) {
                    writer.C0("__typename")
                    c_2.a.l(writer, customScalarAdapters, value.__typename)
                    writer.C0("pricingSpecs")
                    c_2.a(r_2(FeeSpecAdapter, false)).b(writer, customScalarAdapters, value.pricingSpecs)
                }

                override fun o(reader: d_2, customScalarAdapters: i_2): LineItemPricingSpec {
                    var __typename: String? = null
                    var pricingSpecs: List<PricingSpec>? = null

                    loop@ while (true) {
                        when (reader.E1(RESPONSE_NAMES)) {
                            0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                            1 -> pricingSpecs = c_2.a(r_2(FeeSpecAdapter, false)).a(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return LineItemPricingSpec(
                        __typename = __typename!!,
                        pricingSpecs = pricingSpecs!!,
                    )
                }

                /**
                 * Like the adapter above, this writes bare fields. The feeSpec object around them
                 * is opened and closed here in l().
                 */
                object FeeSpecAdapter : a_2<PricingSpec> {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "feeSpec",
                    )

                    override fun l(writer: e_2, customScalarAdapters: i_2, value: PricingSpec) {
                        writer.C0("__typename")
                        c_2.a.l(writer, customScalarAdapters, value.__typename)
                        writer.C0("feeSpec")
                        // the fee spec is written as its own JSON object
                        writer.l()
                        FeeAdapter.l(writer, customScalarAdapters, value.feeSpec)
                        writer.r()
                    }

                    override fun o(reader: d_2, customScalarAdapters: i_2): PricingSpec {
                        var __typename: String? = null
                        var feeSpec: FeeSpec? = null

                        loop@ while (true) {
                            when (reader.E1(RESPONSE_NAMES)) {
                                0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                1 -> feeSpec = r_2(FeeAdapter, false).o(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return PricingSpec(
                            __typename = __typename!!,
                            feeSpec = feeSpec!!,
                        )
                    }

                    /**
                     * staticFeeUnitPrice is the only optional field. feeType and __typename are
                     * required.
                     */
                    object FeeAdapter : a_2<FeeSpec> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "feeType",
                            "staticFeeUnitPrice",
                        )

                        override fun l(writer: e_2, customScalarAdapters: i_2, value: FeeSpec) {
                            writer.C0("__typename")
                            c_2.a.l(writer, customScalarAdapters, value.__typename)
                            writer.C0("feeType")
                            writer.Y0(value.feeType.rawValue)
                            writer.C0("staticFeeUnitPrice")
                            c_2.b(r_2(UnitPriceAdapter, false)).l(writer, customScalarAdapters, value.staticFeeUnitPrice)
                        }

                        override fun o(reader: d_2, customScalarAdapters: i_2): FeeSpec {
                            var __typename: String? = null
                            var feeType: FeeType? = null
                            var staticFeeUnitPrice: StaticFeeUnitPrice? = null

                            loop@ while (true) {
                                when (reader.E1(RESPONSE_NAMES)) {
                                    0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                    // A raw value missing from FeeType maps to UNKNOWN__ instead
                                    // of throwing, so a newly added fee type still parses. A null
                                    // raw value throws at the !!.
                                    1 -> feeType = reader.P0()!!.let { value ->
                                        FeeType.values().find { it.rawValue == value }
                                            ?: FeeType.UNKNOWN__
                                    }
                                    2 -> staticFeeUnitPrice = c_2.b(r_2(UnitPriceAdapter, false)).o(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // staticFeeUnitPrice stays null when absent. The other two fields
                            // throw if missing.
                            return FeeSpec(
                                __typename = __typename!!,
                                feeType = feeType!!,
                                staticFeeUnitPrice = staticFeeUnitPrice,
                            )
                        }

                        /**
                         * All four fields are required. units and nanos are held as separate Int
                         * values and are never combined here.
                         */
                        object UnitPriceAdapter : a_2<StaticFeeUnitPrice> {

                            val RESPONSE_NAMES = listOf(
                                "__typename",
                                "currencyCode",
                                "units",
                                "nanos",
                            )

                            override fun l(writer: e_2, customScalarAdapters: i_2, value: StaticFeeUnitPrice) {
                                writer.C0("__typename")
                                c_2.a.l(writer, customScalarAdapters, value.__typename)
                                writer.C0("currencyCode")
                                c_2.a.l(writer, customScalarAdapters, value.currencyCode)
                                writer.C0("units")
                                c_2.b.l(writer, customScalarAdapters, value.units)
                                writer.C0("nanos")
                                c_2.b.l(writer, customScalarAdapters, value.nanos)
                            }

                            override fun o(reader: d_2, customScalarAdapters: i_2): StaticFeeUnitPrice {
                                var __typename: String? = null
                                var currencyCode: String? = null
                                var units: Int? = null
                                var nanos: Int? = null

                                loop@ while (true) {
                                    when (reader.E1(RESPONSE_NAMES)) {
                                        0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                        1 -> currencyCode = c_2.a.o(reader, customScalarAdapters)
                                        2 -> units = c_2.b.o(reader, customScalarAdapters)
                                        3 -> nanos = c_2.b.o(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }

                                // A price missing any of currencyCode, units or nanos fails as a
                                // whole.
                                return StaticFeeUnitPrice(
                                    __typename = __typename!!,
                                    currencyCode = currencyCode!!,
                                    units = units!!,
                                    nanos = nanos!!,
                                )
                            }
                        }
                    }
                }
            }

            /**
             * This adapter has no RESPONSE_NAMES of its own. The concrete type is picked from
             * __typename, and the chosen sub-adapter reads the remaining fields.
             */
            object CouponAdapter : a_2<AvailableCoupon> {

                override fun l(writer: e_2, customScalarAdapters: i_2, value: AvailableCoupon) {
                    when (value) {
                        is FlatValueCoupon -> FlatValueCouponAdapter.toJson(writer, customScalarAdapters, value)
                        is OtherAvailableCoupon -> FallbackCouponFields.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * The __typename must be read before anything else, because the branch below
                 * depends on it. The sub-adapters therefore receive it as a parameter and do not
                 * expect to read it again.
                 */
                override fun o(reader: d_2, customScalarAdapters: i_2): AvailableCoupon {
                    // reads the __typename that selects the concrete coupon type
                    var __typename: String = Outlines.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

                    // Only the exact string "FlatValueCoupon" selects the detailed reader. Any
                    // other type name, including ones added later, becomes OtherAvailableCoupon
                    // and keeps just its __typename.
                    return when (__typename) {
                        "FlatValueCoupon" -> FlatValueCouponAdapter.fromJson(reader, customScalarAdapters, __typename)
                        else -> FallbackCouponFields.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * This is a plain object, not an adapter implementation. CouponAdapter calls
                 * toJson and fromJson directly and passes the type name already read.
                 */
                object FlatValueCouponAdapter {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "couponInfo",
                        "value",
                    )

                    /**
                     * No braces are written around these fields. The enclosing object comes from
                     * whoever calls CouponAdapter.l().
                     */
                    fun toJson(writer: e_2, customScalarAdapters: i_2, value: FlatValueCoupon) {
                        writer.C0("__typename")
                        c_2.a.l(writer, customScalarAdapters, value.__typename)
                        writer.C0("couponInfo")
                        // coupon info and value are each written as their own JSON object
                        writer.l()
                        CouponInfoAdapter.l(writer, customScalarAdapters, value.couponInfo)
                        writer.r()
                        writer.C0("value")
                        writer.l()
                        CouponValueAdapter.l(writer, customScalarAdapters, value.value)
                        writer.r()
                    }

                    fun fromJson(reader: d_2, customScalarAdapters: i_2, __typename: String): FlatValueCoupon {
                        // The parameter is the starting value. If __typename appears again in the
                        // input, branch 0 replaces it, so the result carries the last value seen.
                        var __typename = __typename
                        var couponInfo: CouponInfo? = null
                        var value: Value2? = null

                        loop@ while (true) {
                            when (reader.E1(RESPONSE_NAMES)) {
                                0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                1 -> couponInfo = r_2(CouponInfoAdapter, false).o(reader, customScalarAdapters)
                                2 -> value = r_2(CouponValueAdapter, false).o(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // __typename needs no !! because it is never null here. couponInfo and
                        // value are required.
                        return FlatValueCoupon(
                            __typename = __typename,
                            couponInfo = couponInfo!!,
                            value = value!!,
                        )
                    }

                    /**
                     * All three fields are required. expiryTime is converted between text and
                     * ZonedDateTime right here rather than through a scalar adapter.
                     */
                    object CouponInfoAdapter : a_2<CouponInfo> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "code",
                            "expiryTime",
                        )

                        override fun l(writer: e_2, customScalarAdapters: i_2, value: CouponInfo) {
                            writer.C0("__typename")
                            c_2.a.l(writer, customScalarAdapters, value.__typename)
                            writer.C0("code")
                            c_2.a.l(writer, customScalarAdapters, value.code)
                            writer.C0("expiryTime")
                            // ISO_INSTANT writes the instant in UTC with a Z suffix. A time read
                            // with an offset of +02:00 is written back two hours earlier with Z,
                            // so the original zone is lost on a round trip, though the instant is
                            // kept.
                            writer.Y0(value.expiryTime.format(DateTimeFormatter.ISO_INSTANT))
                        }

                        override fun o(reader: d_2, customScalarAdapters: i_2): CouponInfo {
                            var __typename: String? = null
                            var code: String? = null
                            var expiryTime: ZonedDateTime? = null

                            loop@ while (true) {
                                when (reader.E1(RESPONSE_NAMES)) {
                                    0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                    1 -> code = c_2.a.o(reader, customScalarAdapters)
                                    // ZonedDateTime.parse expects ISO zoned date-time text, such
                                    // as an offset or Z plus an optional bracketed zone. Any other
                                    // text throws DateTimeParseException.
                                    2 -> expiryTime = reader.P0().let { value ->
                                        ZonedDateTime.parse(value)
                                    }
                                    else -> break@loop
                                }
                            }

                            return CouponInfo(
                                __typename = __typename!!,
                                code = code!!,
                                expiryTime = expiryTime!!,
                            )
                        }
                    }

                    /**
                     * The field order here differs from UnitPriceAdapter: currencyCode comes last.
                     * Any reordering must keep the list and the branches in step.
                     */
                    object CouponValueAdapter : a_2<Value2> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "units",
                            "nanos",
                            "currencyCode",
                        )

                        override fun l(writer: e_2, customScalarAdapters: i_2, value: Value2) {
                            writer.C0("__typename")
                            c_2.a.l(writer, customScalarAdapters, value.__typename)
                            writer.C0("units")
                            c_2.b.l(writer, customScalarAdapters, value.units)
                            writer.C0("nanos")
                            c_2.b.l(writer, customScalarAdapters, value.nanos)
                            writer.C0("currencyCode")
                            c_2.a.l(writer, customScalarAdapters, value.currencyCode)
                        }

                        override fun o(reader: d_2, customScalarAdapters: i_2): Value2 {
                            var __typename: String? = null
                            var units: Int? = null
                            var nanos: Int? = null
                            var currencyCode: String? = null

                            loop@ while (true) {
                                when (reader.E1(RESPONSE_NAMES)) {
                                    0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                    1 -> units = c_2.b.o(reader, customScalarAdapters)
                                    2 -> nanos = c_2.b.o(reader, customScalarAdapters)
                                    3 -> currencyCode = c_2.a.o(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // All four fields are required, so a coupon value without a currency
                            // fails.
                            return Value2(
                                __typename = __typename!!,
                                units = units!!,
                                nanos = nanos!!,
                                currencyCode = currencyCode!!,
                            )
                        }
                    }
                }

                /**
                 * This handles every coupon type except FlatValueCoupon. Only __typename is kept,
                 * so any other fields of those types are skipped by the loop.
                 */
                object FallbackCouponFields {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    fun toJson(writer: e_2, customScalarAdapters: i_2, value: OtherAvailableCoupon) {
                        writer.C0("__typename")
                        c_2.a.l(writer, customScalarAdapters, value.__typename)
                    }

                    /**
                     * This follows the same rule as the flat coupon reader: the type name passed
                     * in holds unless the input repeats __typename.
                     */
                    fun fromJson(reader: d_2, customScalarAdapters: i_2, __typename: String): OtherAvailableCoupon {
                        var __typename = __typename

                        loop@ while (true) {
                            when (reader.E1(RESPONSE_NAMES)) {
                                0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return OtherAvailableCoupon(
                            __typename = __typename,
                        )
                    }
                }
            }

            /**
             * All four fields are required. The two scs account fields are kept as opaque strings.
             */
            object PaymentProviderAdapter : a_2<PaymentProvider> {

                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "scsAccountId",
                    "scsAccountType",
                    "paymentMethods",
                )

                override fun l(writer: e_2, customScalarAdapters: i_2, value: PaymentProvider) {
                    writer.C0("__typename")
                    c_2.a.l(writer, customScalarAdapters, value.__typename)
                    writer.C0("scsAccountId")
                    c_2.a.l(writer, customScalarAdapters, value.scsAccountId)
                    writer.C0("scsAccountType")
                    c_2.a.l(writer, customScalarAdapters, value.scsAccountType)
                    writer.C0("paymentMethods")
                    c_2.a(r_2(PaymentMethodAdapter, false)).b(writer, customScalarAdapters, value.paymentMethods)
                }

                override fun o(reader: d_2, customScalarAdapters: i_2): PaymentProvider {
                    var __typename: String? = null
                    var scsAccountId: String? = null
                    var scsAccountType: String? = null
                    var paymentMethods: List<PaymentMethod>? = null

                    loop@ while (true) {
                        when (reader.E1(RESPONSE_NAMES)) {
                            0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                            1 -> scsAccountId = c_2.a.o(reader, customScalarAdapters)
                            2 -> scsAccountType = c_2.a.o(reader, customScalarAdapters)
                            // An empty array gives an empty list. A missing key fails later at the
                            // !! check.
                            3 -> paymentMethods = c_2.a(r_2(PaymentMethodAdapter, false)).a(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return PaymentProvider(
                        __typename = __typename!!,
                        scsAccountId = scsAccountId!!,
                        scsAccountType = scsAccountType!!,
                        paymentMethods = paymentMethods!!,
                    )
                }

                /**
                 * preference is a required Int. Nothing here checks its range or whether it is
                 * unique among a provider's methods.
                 */
                object PaymentMethodAdapter : a_2<PaymentMethod> {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "preference",
                        "paymentMethodType",
                    )

                    override fun l(writer: e_2, customScalarAdapters: i_2, value: PaymentMethod) {
                        writer.C0("__typename")
                        c_2.a.l(writer, customScalarAdapters, value.__typename)
                        writer.C0("preference")
                        c_2.b.l(writer, customScalarAdapters, value.preference)
                        writer.C0("paymentMethodType")
                        writer.Y0(value.paymentMethodType.rawValue)
                    }

                    override fun o(reader: d_2, customScalarAdapters: i_2): PaymentMethod {
                        var __typename: String? = null
                        var preference: Int? = null
                        var paymentMethodType: PaymentMethodType2? = null

                        loop@ while (true) {
                            when (reader.E1(RESPONSE_NAMES)) {
                                0 -> __typename = c_2.a.o(reader, customScalarAdapters)
                                1 -> preference = c_2.b.o(reader, customScalarAdapters)
                                // An unrecognised raw value maps to UNKNOWN__ so that new method
                                // types do not break parsing. A null value throws at the !!.
                                2 -> paymentMethodType = reader.P0()!!.let { value ->
                                    PaymentMethodType2.values().find { it.rawValue == value }
                                        ?: PaymentMethodType2.UNKNOWN__
                                }
                                else -> break@loop
                            }
                        }

                        // All three fields must be present. A partial payment method throws
                        // NullPointerException here.
                        return PaymentMethod(
                            __typename = __typename!!,
                            preference = preference!!,
                            paymentMethodType = paymentMethodType!!,
                        )
                    }
                }
            }
        }
    }
}
