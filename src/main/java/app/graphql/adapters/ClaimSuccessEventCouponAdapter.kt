/*
 * Converts the claimSuccessEventCoupon mutation result between JSON and
 * ClaimSuccessEventCouponMutation.Data, using one nested adapter object per level of the result:
 * the top object, its coupon data, each claimed coupon, each coupon tag and each key/value tag
 * entry. Every fromJson reads the names in its RESPONSE_NAMES into local variables and stops when
 * selectName gives any other result. It then builds the model, asserting required fields with !!.
 * Every toJson writes the same fields in list order, and obj() and list() wrappers supply the
 * braces and brackets around nested objects and arrays.
 */
package app.graphql.adapters

import app.content.model.ClaimSuccessEventCouponMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClaimSuccessEventCouponAdapter : Adapter<ClaimSuccessEventCouponMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches below must keep the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("claimSuccessEventCoupon")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuccessEventCouponMutation.Data {
        // Starts null so that a response lacking the field is caught by the !! below.
        var claimSuccessEventCoupon: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the reader step into and out of the nested JSON object around
                // ClaimDataAdapter's own field loop; if the name appears twice, the later value
                // overwrites the earlier.
                0 -> claimSuccessEventCoupon = ClaimDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: if it never appeared, !! throws instead of building a partial
        // Data.
        return ClaimSuccessEventCouponMutation.Data(claimSuccessEventCoupon!!)
    }

    /**
     * Opens no object of its own, so the caller must already have begun the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuccessEventCouponMutation.Data) {
        writer.name("claimSuccessEventCoupon")
        ClaimDataAdapter.obj().toJson(writer, customScalarAdapters, value.claimSuccessEventCoupon)
    }

    object ClaimDataAdapter : Adapter<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon> {
        val RESPONSE_NAMES: List<String> = listOf("claimedCoupons", "couponTags")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon {
            var claimedCoupons: List<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon>? = null
            var couponTags: List<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Required array: list() reads each element through ClaimedCouponAdapter
                    // wrapped in obj(), and a response without this key fails at the !! below.
                    0 -> claimedCoupons = ClaimedCouponAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Unlike claimedCoupons, nullable() lets a JSON null decode to null, and an
                    // absent key also leaves couponTags null, so both cases end the same way.
                    1 -> couponTags = CouponTagAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only claimedCoupons is asserted; couponTags may stay null.
            return ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon(claimedCoupons!!, couponTags)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon) {
            writer.name("claimedCoupons")
            ClaimedCouponAdapter.obj().list().toJson(writer, customScalarAdapters, value.claimedCoupons)

            writer.name("couponTags")
            // A null couponTags is written as an explicit JSON null through nullable(), not left
            // out.
            CouponTagAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.couponTags)
        }

        /**
         * Decodes one element of the claimedCoupons array.
         */
        object ClaimedCouponAdapter : Adapter<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon> {
            val RESPONSE_NAMES: List<String> = listOf("id", "code", "title", "vases")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon {
                var id: String? = null
                var code: String? = null
                var title: String? = null
                var vases: List<String>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                        // title is the only optional field of a claimed coupon;
                        // NullableStringAdapter maps a JSON null to null.
                        2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // vases is a required list of non-null strings, e.g. ["a","b"] becomes
                        // listOf("a","b").
                        3 -> vases = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // id, code and vases must all have been read, or !! throws; title may be null,
                // either from a JSON null or because the key was absent.
                return ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon(
                    id = id!!,
                    code = code!!,
                    title = title,
                    vases = vases!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.ClaimedCoupon) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("code")
                StringAdapter.toJson(writer, customScalarAdapters, value.code)

                writer.name("title")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

                writer.name("vases")
                StringAdapter.list().toJson(writer, customScalarAdapters, value.vases)
            }
        }

        /**
         * Decodes one element of couponTags: a coupon id plus its optional tag entries.
         */
        object CouponTagAdapter : Adapter<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag> {
            val RESPONSE_NAMES: List<String> = listOf("couponId", "tags")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag {
                var couponId: String? = null
                var tags: List<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> couponId = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Like couponTags above, tags is a nullable list, and each entry is a
                        // key/value object read by TagEntryAdapter.
                        1 -> tags = TagEntryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // couponId is required, while tags stays null when it is absent.
                return ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag(couponId!!, tags)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag) {
                writer.name("couponId")
                StringAdapter.toJson(writer, customScalarAdapters, value.couponId)

                writer.name("tags")
                TagEntryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            }

            /**
             * Decodes one key/value pair, both of which are required strings.
             */
            object TagEntryAdapter : Adapter<ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem> {
                val RESPONSE_NAMES: List<String> = listOf("key", "value")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem {
                    var key: String? = null
                    var value: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Throws if either key or value was not present in the object.
                    return ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem(key!!, value!!)
                }

                /**
                 * Here the parameter value holds the whole entry, so value.value is the entry's
                 * value string.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClaimSuccessEventCouponMutation.Data.ClaimSuccessEventCoupon.CouponTag.CouponTagItem) {
                    writer.name("key")
                    StringAdapter.toJson(writer, customScalarAdapters, value.key)

                    writer.name("value")
                    StringAdapter.toJson(writer, customScalarAdapters, value.value)
                }
            }
        }
    }
}
