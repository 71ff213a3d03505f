/*
 * Converts the JSON response of GetPaymentPlanByNameQuery into nested Kotlin model objects and
 * writes them back, with one nested Adapter object for each level: the payment plan, the plan,
 * pricing and fee specs, unit prices, payment providers and methods, and coupons. Each fromJson
 * walks the current object's fields with selectName against its responseNames list. It hands
 * nested objects and arrays to the adapter one level down, wrapped in ObjectAdapter, list() and
 * nullable(), and builds the model once no known fields remain. Each toJson does the same in
 * reverse, writing a field name and then handing off its value. Required fields are kept in
 * nullable locals and checked with !! only after the whole object has been read.
 */
package app.graphql.adapters

import app.content.model.GetPaymentPlanByNameQuery
import app.model3.FeeType
import app.model3.PaymentMethodType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Neither method opens or closes a JSON object, so the caller must already have the reader or
 * writer positioned inside the data object. Only the single "paymentPlan" field is handled here.
 */
object PaymentPlanAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this order. Adding a name here needs a matching branch there.
     */
    val responseNames: List<String> = listOf("paymentPlan")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPaymentPlanByNameQuery.PaymentPlanByNameData {
        var paymentPlan: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan? = null

        // selectName returns the index of the next field whose name is in responseNames and skips
        // the values of other fields. It returns -1 once the object has no more fields, which ends
        // the loop. The same pattern drives every fromJson below.
        while (true) {
            when (reader.selectName(responseNames)) {
                // nullable() turns a JSON null into a Kotlin null. Otherwise ObjectAdapter calls
                // beginObject and endObject around PaymentPlanData.fromJson.
                0 -> paymentPlan = ObjectAdapter(PaymentPlanData, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // paymentPlan also stays null when the key never appears, so callers cannot tell an absent
        // field from a null one.
        return GetPaymentPlanByNameQuery.PaymentPlanByNameData(
            paymentPlan = paymentPlan
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPaymentPlanByNameQuery.PaymentPlanByNameData
    ) {
        // The key is always written, with a JSON null when value.paymentPlan is null, so output
        // always contains "paymentPlan".
        writer.name("paymentPlan")
        ObjectAdapter(PaymentPlanData, false).nullable().toJson(writer, customScalarAdapters, value.paymentPlan)
    }

    /**
     * Maps the paymentPlan object. __typename is required and plan may be null or absent.
     */
    object PaymentPlanData : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan> {
        /**
         * Index 0 is __typename and index 1 is plan; the branches in fromJson rely on these
         * positions.
         */
        val responseNames = listOf("__typename", "plan")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan {
            var typename: String? = null
            var plan: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> plan = ObjectAdapter(PlanAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // typename!! throws a NullPointerException when __typename never appeared, and only
            // after the rest of the object has been consumed.
            return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan(
                typename = typename!!,
                plan = plan
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan
        ) {
            // __typename is written first, but fromJson accepts the fields in any order because
            // selectName matches them by name.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("plan")
            ObjectAdapter(PlanAdapter, false).nullable().toJson(writer, customScalarAdapters, value.plan)
        }

        /**
         * Maps the plan object. name, lineItemPricingSpec and paymentProviders are required, and
         * availableCoupons may be null.
         */
        object PlanAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan> {
            val responseNames = listOf("name", "lineItemPricingSpec", "paymentProviders", "availableCoupons")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan {
                var name: String? = null
                var lineItemPricingSpec: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec? = null
                var paymentProviders: List<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider>? = null
                var availableCoupons: List<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon>? = null

                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // There is no nullable() here, and ObjectAdapter calls beginObject, so
                        // this field must be a JSON object rather than null.
                        1 -> lineItemPricingSpec = ObjectAdapter(LineItemPricingSpecsAdapter, false).fromJson(reader, customScalarAdapters)
                        // list() reads a JSON array and passes each element to
                        // PaymentProvidersAdapter inside its own object. An empty array yields an
                        // empty list, which passes the later !! check.
                        2 -> paymentProviders = ObjectAdapter(PaymentProvidersAdapter, false).list().fromJson(reader, customScalarAdapters)
                        // Because nullable() wraps list(), a null for the whole array is accepted,
                        // but each element must still be an object.
                        3 -> availableCoupons = ObjectAdapter(AvailableCouponAdapter, false).list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // Example: a plan with "name" and "paymentProviders" but no "lineItemPricingSpec"
                // reaches this point with that local still null, so lineItemPricingSpec!! throws.
                return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan(
                    name = name!!,
                    lineItemPricingSpec = lineItemPricingSpec!!,
                    paymentProviders = paymentProviders!!,
                    availableCoupons = availableCoupons
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan
            ) {
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("lineItemPricingSpec")
                // beginObject and endObject do by hand what ObjectAdapter does around a delegated
                // call. LineItemPricingSpecsAdapter.toJson writes only field names and values, so
                // without them "pricingSpecs" would land directly in the plan object.
                writer.beginObject()
                LineItemPricingSpecsAdapter.toJson(writer, customScalarAdapters, value.lineItemPricingSpec)
                writer.endObject()
                writer.name("paymentProviders")
                ObjectAdapter(PaymentProvidersAdapter, false).list().toJson(writer, customScalarAdapters, value.paymentProviders)
                writer.name("availableCoupons")
                // A null list is written as a JSON null and the key is kept.
                ObjectAdapter(AvailableCouponAdapter, false).list().nullable().toJson(writer, customScalarAdapters, value.availableCoupons)
            }

            /**
             * Maps the lineItemPricingSpec object, whose only field is the required pricingSpecs
             * array.
             */
            object LineItemPricingSpecsAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec> {
                val responseNames = listOf("pricingSpecs")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec {
                    var pricingSpecs: List<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec>? = null

                    while (true) {
                        when (reader.selectName(responseNames)) {
                            // Each array element is read by PricingSpecsAdapter inside its own
                            // object. Elements are not nullable.
                            0 -> pricingSpecs = ObjectAdapter(PricingSpecsAdapter, false).list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // A missing pricingSpecs field throws here, while an empty array gives an
                    // empty list.
                    return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec(
                        pricingSpecs = pricingSpecs!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec
                ) {
                    writer.name("pricingSpecs")
                    ObjectAdapter(PricingSpecsAdapter, false).list().toJson(writer, customScalarAdapters, value.pricingSpecs)
                }

                /**
                 * Maps one pricingSpecs element. Both __typename and feeSpec are required.
                 */
                object PricingSpecsAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec> {
                    val responseNames: List<String> =
                        listOf("__typename", "feeSpec")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec {
                        var typename: String? = null
                        var feeSpec: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec? = null

                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // feeSpec has no nullable() wrapper, so a JSON null here is
                                // rejected when ObjectAdapter begins the object.
                                1 -> feeSpec = ObjectAdapter(FeeSpecAdapter, false).fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec(
                            typename = typename!!,
                            feeSpec = feeSpec!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                        writer.name("feeSpec")
                        // The same manual object wrapping as for lineItemPricingSpec, because
                        // FeeSpecAdapter.toJson writes only the fields.
                        writer.beginObject()
                        FeeSpecAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.feeSpec
                        )
                        writer.endObject()
                    }

                    /**
                     * Maps feeSpec. It holds a required FeeType enum and an optional static unit
                     * price.
                     */
                    object FeeSpecAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec> {
                        val responseNames = listOf("feeType", "staticFeeUnitPrice")

                        override fun fromJson(
                            reader: JsonReader,
                            customScalarAdapters: CustomScalarAdapters
                        ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec {
                            var feeType: FeeType? = null
                            var staticFeeUnitPrice: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice? = null

                            while (true) {
                                when (reader.selectName(responseNames)) {
                                    // The value is read as a raw string and converted with
                                    // FeeType.safeValueOf. nextString()!! throws if the reader
                                    // yields null for it.
                                    0 -> feeType = FeeType.safeValueOf(reader.nextString()!!)
                                    1 -> staticFeeUnitPrice = ObjectAdapter(StaticFeeUnitPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // feeType is required and staticFeeUnitPrice may stay null when absent
                            // or null in the JSON.
                            return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec(
                                feeType = feeType!!,
                                staticFeeUnitPrice = staticFeeUnitPrice
                            )
                        }

                        override fun toJson(
                            writer: JsonWriter,
                            customScalarAdapters: CustomScalarAdapters,
                            value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec
                        ) {
                            writer.name("feeType")
                            // The enum's rawValue is written as a plain string, and fromJson reads
                            // it back through FeeType.safeValueOf.
                            writer.value(value.feeType.rawValue)
                            writer.name("staticFeeUnitPrice")
                            ObjectAdapter(StaticFeeUnitPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.staticFeeUnitPrice)
                        }

                        /**
                         * Maps staticFeeUnitPrice. All three fields, currencyCode, units and
                         * nanos, are required.
                         */
                        object StaticFeeUnitPriceAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice> {
                            val responseNames = listOf("currencyCode", "units", "nanos")

                            override fun fromJson(
                                reader: JsonReader,
                                customScalarAdapters: CustomScalarAdapters
                            ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice {
                                var currencyCode: String? = null
                                var units: Int? = null
                                var nanos: Int? = null

                                while (true) {
                                    when (reader.selectName(responseNames)) {
                                        0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                        // units and nanos are read with IntAdapter, so the JSON
                                        // numbers must fit in an Int.
                                        1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break
                                    }
                                }

                                // Example: {"units": 3, "currencyCode": "EUR"} with no "nanos"
                                // leaves nanos null, so nanos!! throws after the object is read.
                                return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice(
                                    currencyCode = currencyCode!!,
                                    units = units!!,
                                    nanos = nanos!!
                                )
                            }

                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.LineItemPricingSpec.PricingSpec.FeeSpec.StaticFeeUnitPrice) {
                                // Output order is set by these calls (currencyCode, units, nanos)
                                // and not by responseNames. FlatValueAdapter writes the same three
                                // fields in a different order.
                                writer.name("currencyCode")
                                StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                                writer.name("units")
                                IntAdapter.toJson(writer, customScalarAdapters, value.units)
                                writer.name("nanos")
                                IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                            }

                        }
                    }
                }
            }

            /**
             * Maps one paymentProviders element. scsAccountId and scsAccountType are plain
             * required strings, and paymentMethods is a required array.
             */
            object PaymentProvidersAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider> {
                val responseNames = listOf("scsAccountId", "scsAccountType", "paymentMethods")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider {
                    var scsAccountId: String? = null
                    var scsAccountType: String? = null
                    var paymentMethods: List<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod>? = null

                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> scsAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> scsAccountType = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Each paymentMethods element is read by PaymentMethodAdapter inside
                            // its own object.
                            2 -> paymentMethods = ObjectAdapter(PaymentMethodAdapter, false).list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // All three fields are required. An empty paymentMethods array is accepted as
                    // an empty list.
                    return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider(
                        scsAccountId = scsAccountId!!,
                        scsAccountType = scsAccountType!!,
                        paymentMethods = paymentMethods!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider
                ) {
                    writer.name("scsAccountId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.scsAccountId)
                    writer.name("scsAccountType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.scsAccountType)
                    writer.name("paymentMethods")
                    ObjectAdapter(PaymentMethodAdapter, false).list().toJson(writer, customScalarAdapters, value.paymentMethods)
                }

                /**
                 * Maps one payment method, made of a required Int preference and a required
                 * PaymentMethodType enum.
                 */
                object PaymentMethodAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod> {
                    val responseNames = listOf("preference", "paymentMethodType")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod {
                        var preference: Int? = null
                        var paymentMethodType: PaymentMethodType? = null

                        while (true) {
                            when (reader.selectName(responseNames)) {
                                // preference is read as an Int with no range check here.
                                0 -> preference = IntAdapter.fromJson(reader, customScalarAdapters)
                                // As with feeType, the raw string must be non-null before
                                // PaymentMethodType.safeValueOf is applied.
                                1 -> paymentMethodType = PaymentMethodType.safeValueOf(reader.nextString()!!)
                                else -> break
                            }
                        }

                        // Both fields are required, so a method missing either one throws here.
                        return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod(
                            preference = preference!!,
                            paymentMethodType = paymentMethodType!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.PaymentProvider.PaymentMethod
                    ) {
                        writer.name("preference")
                        IntAdapter.toJson(writer, customScalarAdapters, value.preference)
                        writer.name("paymentMethodType")
                        // Written as the enum's raw string, which fromJson converts back with
                        // PaymentMethodType.safeValueOf.
                        writer.value(value.paymentMethodType.rawValue)
                    }
                }
            }

            /**
             * Reads a coupon as one of two model classes chosen by __typename. It has no
             * responseNames of its own and uses those held by FlatValueCoupon and UnknownCoupon.
             */
            object AvailableCouponAdapter : Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon> {

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon {
                    // readTypename supplies the object's __typename before the other fields are
                    // read. The variable stays mutable because the loops below assign it again if
                    // they meet __typename.
                    var typename: String = reader.readTypename()
                    // The comparison is exact and case-sensitive. Any other typename, such as
                    // "flatValueCoupon", takes the fallback path below.
                    if (typename == "FlatValueCoupon") {
                        var value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value? = null

                        while (true) {
                            // Branch indices follow FlatValueCoupon.responseNames, where 0 is
                            // __typename and 1 is value.
                            when (reader.selectName(FlatValueCoupon.responseNames)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // value is a required object read by FlatValueAdapter. It has no
                                // nullable() wrapper.
                                1 -> value = ObjectAdapter(FlatValueCoupon.FlatValueAdapter, false).fromJson(
                                    reader,
                                    customScalarAdapters
                                )
                                else -> break
                            }
                        }

                        // value!! throws when a FlatValueCoupon object has no value field.
                        return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon(
                                    typename = typename,
                                    value = value!!
                        )
                    }

                    // Fallback: selectName returns 0 only for __typename and skips every other
                    // field, so the loop ends when the object is exhausted. Example:
                    // {"__typename": "OtherCoupon", "code": "A"} yields
                    // UnknownCoupon("OtherCoupon"), and "code" is dropped.
                    while (reader.selectName(UnknownCoupon.responseNames) == 0) {
                        typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.UnknownCoupon(
                        typename = typename
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.AvailableCoupon
                ) {
                    // The branch is chosen by the Kotlin class, and the __typename written comes
                    // from the value itself rather than a constant.
                    when (value) {
                        is GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                            writer.name("value")
                            // Manual object wrapping around FlatValueAdapter.toJson, which writes
                            // only the three money fields.
                            writer.beginObject()
                            FlatValueCoupon.FlatValueAdapter.toJson(writer, customScalarAdapters, value.value)
                            writer.endObject()
                        }

                        is GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.UnknownCoupon -> {
                            // Only __typename is written, so fields skipped when reading an
                            // unknown coupon do not appear in the output.
                            writer.name("__typename")
                            StringAdapter.toJson(
                                writer,
                                customScalarAdapters,
                                value.typename
                            )
                        }
                    }
                }
            }

            /**
             * Holds the field names and the value adapter used for FlatValueCoupon; it is not an
             * Adapter itself.
             */
            object FlatValueCoupon {
                /**
                 * Read by AvailableCouponAdapter.fromJson, whose branches rely on __typename at 0
                 * and value at 1.
                 */
                val responseNames = listOf("__typename", "value")

                /**
                 * Maps a flat coupon's value. units, nanos and currencyCode are all required.
                 */
                object FlatValueAdapter :
                    Adapter<GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value> {
                    // The order differs from StaticFeeUnitPriceAdapter's list. Index 0 is units, 1
                    // is nanos and 2 is currencyCode, and these match only the when below.
                    val responseNames = listOf("units", "nanos", "currencyCode")

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value {
                        var units: Int? = null
                        var nanos: Int? = null
                        var currencyCode: String? = null

                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                                2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // A value missing any of the three fields throws here after the object has
                        // been consumed.
                        return GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value(
                            units = units!!,
                            nanos = nanos!!,
                            currencyCode = currencyCode!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetPaymentPlanByNameQuery.PaymentPlanByNameData.PaymentPlan.Plan.FlatValueCoupon.Value
                    ) {
                        // Fields are written in the order units, nanos, currencyCode, and fromJson
                        // accepts any order.
                        writer.name("units")
                        IntAdapter.toJson(writer, customScalarAdapters, value.units)
                        writer.name("nanos")
                        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
                        writer.name("currencyCode")
                        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
                    }
                }
            }

            /**
             * Holds only the __typename name, so the fallback loop in AvailableCouponAdapter keeps
             * that one field and skips all others.
             */
            object UnknownCoupon {
                val responseNames = listOf("__typename")
            }
        }
    }
}
