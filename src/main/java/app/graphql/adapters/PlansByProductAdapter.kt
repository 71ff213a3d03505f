/*
 * Converts the JSON response of a plans-by-product GraphQL query into nested model objects and
 * back, using the Apollo Adapter interface. The adapters nest the way the data does: the root
 * reads an optional plansByProduct object, which holds a list of plans, and each plan holds a
 * pricing spec with fee specs, optional coupons, and payment providers with their payment methods.
 * Each fromJson walks one JSON object by asking the reader which of its known field names comes
 * next, keeps each value in a local, and builds the model once the object ends, failing on any
 * required field that never appeared. Each toJson writes the same names in list order, with nested
 * objects opened and closed either by an ObjectAdapter wrapper or by explicit beginObject and
 * endObject calls. Coupons are polymorphic, so their adapter reads the __typename first and hands
 * the rest of the object to a type-specific reader.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.readTypename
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import app.model3.FeeType
import app.model3.PaymentMethodType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * The suppression is needed for the coupon readers, where a local var __typename shadows the
 * parameter of the same name so that a later __typename field can replace it.
 */
@Suppress("NAME_SHADOWING")
object PlansByProductAdapter : Adapter<Data> {

    /**
     * Field names this level recognises. selectName returns a name's position in this list, and
     * that position is the branch number in fromJson, so reordering entries here in any adapter
     * means renumbering its when branches.
     */
    val RESPONSE_NAMES = listOf(
        "plansByProduct",
    )

    /**
     * The nullable wrapper writes a JSON null when plansByProduct is null, so the field is never
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("plansByProduct")
        // ObjectAdapter supplies the braces around the plans object here, unlike the explicit
        // beginObject and endObject calls used further down for the pricing spec and coupon
        // fields.
        ObjectAdapter(PlansAdapter, false).nullable().toJson(writer, customScalarAdapters, value.plansByProduct)
    }

    /**
     * plansByProduct starts as null and is never checked, so a response without that field, or
     * with an explicit null, gives Data with a null plansByProduct instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var plansByProduct: PlansByProduct? = null

        // Same loop shape in every reader below: each pass consumes one field, a name seen twice
        // overwrites the earlier value, and the else branch leaves the loop once selectName
        // reports no further listed name.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> plansByProduct = ObjectAdapter(PlansAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Data(
            plansByProduct = plansByProduct,
        )
    }

    /**
     * Reads and writes the plans wrapper object, whose only field is the required plans list.
     */
    object PlansAdapter : Adapter<PlansByProduct> {

        val RESPONSE_NAMES = listOf(
            "plans",
        )

        /**
         * plans has no nullable wrapper, so the value written is always an array, empty if there
         * are no plans.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlansByProduct) {
            writer.name("plans")
            ObjectAdapter(PlanAdapter, false).list().toJson(writer, customScalarAdapters, value.plans)
        }

        /**
         * An empty JSON array gives an empty list and passes the non-null check; only a missing
         * plans field makes plans!! throw a NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlansByProduct {
            var plans: List<Plan>? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> plans = ObjectAdapter(PlanAdapter, false).list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return PlansByProduct(
                plans = plans!!,
            )
        }

        /**
         * Maps one plan. Of its six fields only availableCoupons may be absent or null; the !!
         * checks at construction require the other five.
         */
        object PlanAdapter : Adapter<Plan> {

            val RESPONSE_NAMES = listOf(
                "name",
                "productName",
                "localizedPlanName",
                "lineItemPricingSpec",
                "availableCoupons",
                "paymentProviders",
            )

            /**
             * Fields are written in RESPONSE_NAMES order, although the reader accepts them in any
             * order because it matches by name.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Plan) {
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("productName")
                StringAdapter.toJson(writer, customScalarAdapters, value.productName)
                writer.name("localizedPlanName")
                StringAdapter.toJson(writer, customScalarAdapters, value.localizedPlanName)
                writer.name("lineItemPricingSpec")
                // the pricing spec is written as its own JSON object
                writer.beginObject()
                PricingSpecAdapter.toJson(writer, customScalarAdapters, value.lineItemPricingSpec)
                writer.endObject()
                writer.name("availableCoupons")
                // list().nullable() lets the whole coupon list be null, written as JSON null,
                // while each element inside a present list must be a coupon object.
                ObjectAdapter(CouponAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.availableCoupons)
                writer.name("paymentProviders")
                // paymentProviders has no nullable wrapper, so a list is required; an empty one is
                // written as an empty array.
                ObjectAdapter(PaymentProviderAdapter, false).list().toJson(writer, customScalarAdapters, value.paymentProviders)
            }

            /**
             * Each local starts as null and records whether its field has been seen; fields may
             * arrive in any order.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Plan {
                var name: String? = null
                var productName: String? = null
                var localizedPlanName: String? = null
                var lineItemPricingSpec: LineItemPricingSpec? = null
                var availableCoupons: List<AvailableCoupon>? = null
                var paymentProviders: List<PaymentProvider>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> localizedPlanName = StringAdapter.fromJson(reader, customScalarAdapters)
                        // On read, ObjectAdapter consumes the braces around the pricing spec,
                        // matching the explicit beginObject and endObject used by toJson.
                        3 -> lineItemPricingSpec = ObjectAdapter(PricingSpecAdapter, false).fromJson(reader, customScalarAdapters)
                        4 -> availableCoupons = ObjectAdapter(CouponAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
                        5 -> paymentProviders = ObjectAdapter(PaymentProviderAdapter, false).list().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Missing data surfaces here: a plan lacking name, productName, localizedPlanName,
                // lineItemPricingSpec or paymentProviders throws a NullPointerException from the
                // !!, which aborts the read of the whole response.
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
             * Maps the line item pricing spec: a __typename string plus a required list of pricing
             * specs, each read by FeeSpecAdapter.
             */
            object PricingSpecAdapter : Adapter<LineItemPricingSpec> {

                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "pricingSpecs",
                )

                /**
                 * Writes only the inner fields; the surrounding braces come from the caller, as in
                 * PlanAdapter.toJson.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LineItemPricingSpec) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("pricingSpecs")
                    ObjectAdapter(FeeSpecAdapter, false).list().toJson(writer, customScalarAdapters, value.pricingSpecs)
                }

                /**
                 * Both fields are required: {"__typename": "A", "pricingSpecs": []} gives a spec
                 * with an empty list, while leaving out pricingSpecs throws at construction.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LineItemPricingSpec {
                    var __typename: String? = null
                    var pricingSpecs: List<PricingSpec>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> pricingSpecs = ObjectAdapter(FeeSpecAdapter, false).list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return LineItemPricingSpec(
                        __typename = __typename!!,
                        pricingSpecs = pricingSpecs!!,
                    )
                }

                /**
                 * Maps one entry of pricingSpecs, which wraps a single required fee spec object.
                 */
                object FeeSpecAdapter : Adapter<PricingSpec> {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "feeSpec",
                    )

                    /**
                     * The fee spec braces are written here by hand because FeeAdapter.toJson
                     * writes only the inner fields.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingSpec) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("feeSpec")
                        // the fee spec is written as its own JSON object
                        writer.beginObject()
                        FeeAdapter.toJson(writer, customScalarAdapters, value.feeSpec)
                        writer.endObject()
                    }

                    /**
                     * feeSpec is read through ObjectAdapter, which consumes the braces that toJson
                     * writes by hand.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingSpec {
                        var __typename: String? = null
                        var feeSpec: FeeSpec? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> feeSpec = ObjectAdapter(FeeAdapter, false).fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return PricingSpec(
                            __typename = __typename!!,
                            feeSpec = feeSpec!!,
                        )
                    }

                    /**
                     * Maps a fee spec: a typename, a fee type enum and an optional static unit
                     * price.
                     */
                    object FeeAdapter : Adapter<FeeSpec> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "feeType",
                            "staticFeeUnitPrice",
                        )

                        /**
                         * The enum is written as its rawValue string, the same text the reader
                         * compares against, so a known fee type keeps its value across a write and
                         * a re-read.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeeSpec) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("feeType")
                            writer.value(value.feeType.rawValue)
                            writer.name("staticFeeUnitPrice")
                            // A missing unit price is written as JSON null rather than being left
                            // out.
                            ObjectAdapter(UnitPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.staticFeeUnitPrice)
                        }

                        /**
                         * Of the three fields only staticFeeUnitPrice is optional.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeeSpec {
                            var __typename: String? = null
                            var feeType: FeeType? = null
                            var staticFeeUnitPrice: StaticFeeUnitPrice? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // A string that matches no constant's rawValue maps to
                                    // FeeType.UNKNOWN__ instead of failing the read, so an
                                    // unexpected fee type still parses.
                                    1 -> feeType = reader.nextString()!!.let { value ->
                                        FeeType.values().find { it.rawValue == value }
                                            ?: FeeType.UNKNOWN__
                                    }
                                    // staticFeeUnitPrice stays null both when the field is absent
                                    // and when it is JSON null.
                                    2 -> staticFeeUnitPrice = ObjectAdapter(UnitPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // feeType!! fails only when the feeType field is missing altogether,
                            // because any string that was read has already been mapped to some
                            // constant.
                            return FeeSpec(
                                __typename = __typename!!,
                                feeType = feeType!!,
                                staticFeeUnitPrice = staticFeeUnitPrice,
                            )
                        }

                        /**
                         * Maps the static unit price: a typename, a currency code and two integer
                         * parts, units and nanos, all required.
                         */
                        object UnitPriceAdapter : Adapter<StaticFeeUnitPrice> {

                            val RESPONSE_NAMES = listOf(
                                "__typename",
                                "currencyCode",
                                "units",
                                "nanos",
                            )

                            /**
                             * units and nanos are written as two separate integers; this adapter
                             * does not combine them into one amount.
                             */
                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StaticFeeUnitPrice) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("currencyCode")
                                StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                                writer.name("units")
                                IntAdapter.toJson(writer, customScalarAdapters, value.units)
                                writer.name("nanos")
                                IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                            }

                            /**
                             * IntAdapter reads each part as a Kotlin Int, so units and nanos must
                             * be JSON integers within Int range.
                             */
                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StaticFeeUnitPrice {
                                var __typename: String? = null
                                var currencyCode: String? = null
                                var units: Int? = null
                                var nanos: Int? = null

                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                        3 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }

                                // All four parts are required; a price without nanos, for example,
                                // throws from nanos!! rather than defaulting to zero.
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
             * Picks the concrete coupon type from the JSON __typename; it is the only adapter here
             * whose result type depends on the data rather than on field names.
             */
            object CouponAdapter : Adapter<AvailableCoupon> {

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableCoupon) {
                    // Serialisation dispatches on the runtime class of the coupon, and each branch
                    // writes that variant's fields.
                    when (value) {
                        is FlatValueCoupon -> FlatValueCouponAdapter.toJson(writer, customScalarAdapters, value)
                        is OtherAvailableCoupon -> FallbackCouponFields.toJson(writer, customScalarAdapters, value)
                    }
                }

                /**
                 * No RESPONSE_NAMES here, because this adapter reads only the typename and leaves
                 * the remaining fields to the reader it picks.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableCoupon {
                    // reads the __typename that selects the concrete coupon type
                    var __typename: String = reader.readTypename()

                    // Only the exact string "FlatValueCoupon" selects the flat value reader; any
                    // other typename falls back to OtherAvailableCoupon, so an unrecognised coupon
                    // kind parses without error but keeps only its typename.
                    return when (__typename) {
                        "FlatValueCoupon" -> FlatValueCouponAdapter.fromJson(reader, customScalarAdapters, __typename)
                        else -> FallbackCouponFields.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * Reads and writes the flat value coupon variant. It is a plain object rather than
                 * an Adapter because its fromJson takes the typename already read by CouponAdapter
                 * as an extra argument.
                 */
                object FlatValueCouponAdapter {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "couponInfo",
                        "value",
                    )

                    /**
                     * Writes the couponInfo and value objects with explicit braces, while fromJson
                     * relies on ObjectAdapter to consume them.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FlatValueCoupon) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("couponInfo")
                        // coupon info and value are each written as their own JSON object
                        writer.beginObject()
                        CouponInfoAdapter.toJson(writer, customScalarAdapters, value.couponInfo)
                        writer.endObject()
                        writer.name("value")
                        writer.beginObject()
                        CouponValueAdapter.toJson(writer, customScalarAdapters, value.value)
                        writer.endObject()
                    }

                    /**
                     * The passed-in typename is the starting value. If __typename appears again
                     * among the remaining fields, branch 0 replaces it, so the result always has a
                     * typename and needs no !! check.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): FlatValueCoupon {
                        var __typename = __typename
                        var couponInfo: CouponInfo? = null
                        var value: Value2? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> couponInfo = ObjectAdapter(CouponInfoAdapter, false).fromJson(reader, customScalarAdapters)
                                2 -> value = ObjectAdapter(CouponValueAdapter, false).fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // couponInfo and value are required; a flat value coupon missing either
                        // one throws a NullPointerException here.
                        return FlatValueCoupon(
                            __typename = __typename,
                            couponInfo = couponInfo!!,
                            value = value!!,
                        )
                    }

                    /**
                     * Maps coupon info: a typename, a code and an expiry time converted between
                     * ZonedDateTime and a string.
                     */
                    object CouponInfoAdapter : Adapter<CouponInfo> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "code",
                            "expiryTime",
                        )

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CouponInfo) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("code")
                            StringAdapter.toJson(writer, customScalarAdapters, value.code)
                            writer.name("expiryTime")
                            // ISO_INSTANT writes the instant in UTC with a Z suffix and drops the
                            // original zone. A time at offset +02:00 comes out two hours earlier
                            // on the clock with Z, so reading it back gives the same instant but
                            // in zone Z.
                            writer.value(value.expiryTime.format(DateTimeFormatter.ISO_INSTANT))
                        }

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CouponInfo {
                            var __typename: String? = null
                            var code: String? = null
                            var expiryTime: ZonedDateTime? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // ZonedDateTime.parse expects ISO zoned date-time text with an
                                    // offset, such as the Z form that toJson produces; text it
                                    // cannot parse throws DateTimeParseException and fails the
                                    // whole read.
                                    2 -> expiryTime = reader.nextString().let { value ->
                                        ZonedDateTime.parse(value)
                                    }
                                    else -> break@loop
                                }
                            }

                            // All three fields are required, so a coupon without an expiry time
                            // cannot be read.
                            return CouponInfo(
                                __typename = __typename!!,
                                code = code!!,
                                expiryTime = expiryTime!!,
                            )
                        }
                    }

                    /**
                     * Maps the coupon value: a typename, integer units and nanos, and a currency
                     * code, all required.
                     */
                    object CouponValueAdapter : Adapter<Value2> {

                        val RESPONSE_NAMES = listOf(
                            "__typename",
                            "units",
                            "nanos",
                            "currencyCode",
                        )

                        /**
                         * Same parts as the static fee unit price, written in a different order;
                         * the order does not matter to the reader, which matches by name.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Value2) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("units")
                            IntAdapter.toJson(writer, customScalarAdapters, value.units)
                            writer.name("nanos")
                            IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                            writer.name("currencyCode")
                            StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                        }

                        /**
                         * As in UnitPriceAdapter, units and nanos are read as plain Ints and kept
                         * separate.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Value2 {
                            var __typename: String? = null
                            var units: Int? = null
                            var nanos: Int? = null
                            var currencyCode: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // Any missing part throws from its !! check, as it does in
                            // UnitPriceAdapter.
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
                 * Handles every coupon typename other than FlatValueCoupon and keeps only the
                 * typename.
                 */
                object FallbackCouponFields {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                    )

                    /**
                     * Writes a single __typename field, so a fallback coupon is written back as an
                     * object holding only its type.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtherAvailableCoupon) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }

                    /**
                     * Like the flat value reader, starts from the typename already read by
                     * CouponAdapter and lets a later __typename field replace it.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): OtherAvailableCoupon {
                        var __typename = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
             * Maps a payment provider: a typename, account id and account type strings, and a
             * required list of payment methods.
             */
            object PaymentProviderAdapter : Adapter<PaymentProvider> {

                val RESPONSE_NAMES = listOf(
                    "__typename",
                    "scsAccountId",
                    "scsAccountType",
                    "paymentMethods",
                )

                /**
                 * paymentMethods is written through ObjectAdapter, which adds the braces around
                 * each method in the array.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentProvider) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("scsAccountId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.scsAccountId)
                    writer.name("scsAccountType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.scsAccountType)
                    writer.name("paymentMethods")
                    ObjectAdapter(PaymentMethodAdapter, false).list().toJson(writer, customScalarAdapters, value.paymentMethods)
                }

                /**
                 * All four fields are required; an empty paymentMethods array is accepted and
                 * gives an empty list.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProvider {
                    var __typename: String? = null
                    var scsAccountId: String? = null
                    var scsAccountType: String? = null
                    var paymentMethods: List<PaymentMethod>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> scsAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> scsAccountType = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> paymentMethods = ObjectAdapter(PaymentMethodAdapter, false).list().fromJson(reader, customScalarAdapters)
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
                 * Maps one payment method: a typename, an integer preference and a payment method
                 * type enum.
                 */
                object PaymentMethodAdapter : Adapter<PaymentMethod> {

                    val RESPONSE_NAMES = listOf(
                        "__typename",
                        "preference",
                        "paymentMethodType",
                    )

                    /**
                     * preference is written as a plain integer; this adapter neither sorts nor
                     * otherwise interprets it.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethod) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("preference")
                        IntAdapter.toJson(writer, customScalarAdapters, value.preference)
                        writer.name("paymentMethodType")
                        writer.value(value.paymentMethodType.rawValue)
                    }

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethod {
                        var __typename: String? = null
                        var preference: Int? = null
                        var paymentMethodType: PaymentMethodType? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> preference = IntAdapter.fromJson(reader, customScalarAdapters)
                                // A type string that matches no constant becomes
                                // PaymentMethodType.UNKNOWN__ instead of failing, the same mapping
                                // FeeAdapter uses for fee types.
                                2 -> paymentMethodType = reader.nextString()!!.let { value ->
                                    PaymentMethodType.values().find { it.rawValue == value }
                                        ?: PaymentMethodType.UNKNOWN__
                                }
                                else -> break@loop
                            }
                        }

                        // preference and paymentMethodType are required; paymentMethodType!! fails
                        // only if the field never appeared.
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
