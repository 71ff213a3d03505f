/*
 * Converts the JSON response of the user subscriptions query to and from the nested
 * UserSubscriptionsQuery types using Apollo Kotlin adapters. The top adapter reads
 * "userSubscriptions" and hands it to an adapter for three groups: pinned and subscribed, each a
 * list of twelve-field records, and unsubscribed, a list of products with two names. Each fromJson
 * loops on reader.selectName against its own RESPONSE_KEYS and stores values in nullable locals.
 * After the loop it builds the result, forcing required fields with !!, while each toJson writes
 * every key in a fixed order. Nested values pass through obj() and list(), which supply the object
 * and array delimiters, so each inner fromJson and toJson works on the fields of an object that is
 * already open. No state is kept between calls; the objects hold only constant key lists.
 */
package app.graphql.adapters

import app.content.model.UserSubscriptionsQuery
import app.graphql.adapter.ProductEnumAdapter
import app.model3.AutoRenewalStatus
import app.model3.SubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import scalars.DateTimeScalar
import java.time.ZonedDateTime

/**
 * Top-level adapter for the query's data object; it is not wrapped in obj() inside this file, and
 * its fromJson does not open an object itself, so the caller must have opened the enclosing JSON
 * object and must close it afterwards.
 */
object UserSubscriptionsDataAdapter: Adapter<UserSubscriptionsQuery.UserSubscriptionsData>  {
    /**
     * selectName returns a position in this list, so branch 0 in the when below is tied to
     * "userSubscriptions" standing first.
     */
    val RESPONSE_KEYS: List<String> = listOf("userSubscriptions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData {
        // Starts as null so that a response lacking the key is caught by the !! on return.
        var userSubscriptions: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions? = null
        while(true) {
            // The loop ends when selectName reports -1, meaning no further listed key remains in
            // the current object.
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() opens and closes the nested JSON object around
                // UserSubscriptionsAdapter.fromJson, which reads only the fields inside. If the
                // key appears twice, the later value replaces the earlier one.
                0 -> userSubscriptions = UserSubscriptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing userSubscriptions key leaves the local null, and this !! throws
        // NullPointerException, so an incomplete response fails instead of yielding partial data.
        return UserSubscriptionsQuery.UserSubscriptionsData(userSubscriptions!!)
    }

    /**
     * Writes only the name/value pair; as in fromJson, the enclosing object delimiters belong to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData) {
        writer.name("userSubscriptions")
        UserSubscriptionsAdapter.obj().toJson(writer, customScalarAdapters, value.userSubscriptions)
    }

    /**
     * Splits the subscriptions into three required groups, each parsed by its own nested adapter;
     * all three keys must be present for fromJson to succeed.
     */
    object UserSubscriptionsAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions> {
        /**
         * Branches 0, 1 and 2 in the when below map to pinned, subscribed and unsubscribed in this
         * order.
         */
        val RESPONSE_KEYS: List<String> = listOf("pinned", "subscribed", "unsubscribed")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions {
            var pinned: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned? = null
            var subscribed: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed? = null
            var unsubscribed: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed? = null
            while(true) {
                // Keys may arrive in any order. For example, the sequence subscribed, pinned,
                // unsubscribed yields 1, 0, 2 and then -1, which fills all three locals before the
                // break.
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> pinned = PinnedSubscriptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> subscribed = SubscribedSubscriptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> unsubscribed = UnsubscribedProductsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If any group is missing, its !! throws. The constructor takes the groups
            // positionally as pinned, subscribed, unsubscribed.
            return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions(pinned!!, subscribed!!, unsubscribed!!)
        }

        /**
         * Always emits the three keys as pinned, subscribed, unsubscribed, whatever order they
         * were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions) {
            writer.name("pinned")
            PinnedSubscriptionsAdapter.obj().toJson(writer, customScalarAdapters, value.pinned)
            writer.name("subscribed")
            SubscribedSubscriptionsAdapter.obj().toJson(writer, customScalarAdapters, value.subscribed)
            writer.name("unsubscribed")
            UnsubscribedProductsAdapter.obj().toJson(writer, customScalarAdapters, value.unsubscribed)
        }

        /**
         * Wrapper whose only required key, "subscriptions", holds the array of pinned records.
         */
        object PinnedSubscriptionsAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned> {
            val RESPONSE_KEYS: List<String> = listOf("subscriptions")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned {
                var subscriptions: List<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription>? = null
                while(true) {
                    when (reader.selectName(RESPONSE_KEYS)) {
                        // list() reads a JSON array and passes each element through obj() to
                        // PinnedSubscriptionAdapter, so every element must be a JSON object. An
                        // empty array gives an empty list, which passes the !! below.
                        0 -> subscriptions = PinnedSubscriptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A missing "subscriptions" key throws here; a present but empty array does not.
                return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned(subscriptions!!)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned) {
                writer.name("subscriptions")
                PinnedSubscriptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
            }

            /**
             * Parses one pinned record of twelve fields. SubscribedSubscriptionAdapter repeats the
             * same keys and per-field adapters, so the two layouts match only while both are
             * edited together.
             */
            object PinnedSubscriptionAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription> {
                /**
                 * Each key's index here is its branch number in the when below; inserting or
                 * reordering a key shifts every later branch, and the when must be changed to
                 * match.
                 */
                val RESPONSE_KEYS: List<String> = listOf("productName", "productDisplayName", "planName", "subscriptionStatus", "subscriptionEndTime", "remainingEntitledCount", "nextRenewalTime", "autoRenewalStatus", "planAutoRenewable", "withActiveSubscriptionRenewal", "lifeTimePlan", "ofoApiChargingVersion")
                /**
                 * The six required fields use non-null adapters and are forced with !! at the end.
                 * The other six use nullable adapters and stay null either when the JSON holds
                 * null or when the key is absent.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription {
                    var productName: String? = null
                    var productDisplayName: String? = null
                    var planName: String? = null
                    var subscriptionStatus: SubscriptionStatus? = null
                    var subscriptionEndTime: ZonedDateTime? = null
                    var remainingEntitledCount: Int? = null
                    var nextRenewalTime: ZonedDateTime? = null
                    var autoRenewalStatus: AutoRenewalStatus? = null
                    var planAutoRenewable: Boolean? = null
                    var withActiveSubscriptionRenewal: Boolean? = null
                    var lifeTimePlan: Boolean? = null
                    var ofoApiChargingVersion: Int? = null
                    while(true) {
                        when (reader.selectName(RESPONSE_KEYS)) {
                            0 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> productDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> planName = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The status is read as raw text, forced non-null, and converted by
                            // SubscriptionStatus.safeValueOf rather than by an Adapter. On the
                            // write side, toJson emits its rawValue as a plain string.
                            3 -> subscriptionStatus = SubscriptionStatus.safeValueOf(reader.nextString()!!)
                            // DateTimeScalar.nullable() turns a JSON null into a null
                            // ZonedDateTime; branch 6 handles nextRenewalTime the same way.
                            4 -> subscriptionEndTime = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                            5 -> remainingEntitledCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            6 -> nextRenewalTime = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                            // ProductEnumAdapter yields the AutoRenewalStatus value, and
                            // nullable() lets a JSON null through as null.
                            7 -> autoRenewalStatus = ProductEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                            // planAutoRenewable and lifeTimePlan (branch 10) use the non-null
                            // BooleanAdapter, so a JSON null in either fails while reading.
                            // withActiveSubscriptionRenewal accepts null through
                            // NullableBooleanAdapter.
                            8 -> planAutoRenewable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            9 -> withActiveSubscriptionRenewal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            10 -> lifeTimePlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            11 -> ofoApiChargingVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Arguments are positional and follow RESPONSE_KEYS order. A missing required
                    // key throws NullPointerException at its !!, while the six optional values
                    // pass through as read or as null.
                    return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription(productName!!, productDisplayName!!, planName!!, subscriptionStatus!!, subscriptionEndTime, remainingEntitledCount, nextRenewalTime, autoRenewalStatus, planAutoRenewable!!, withActiveSubscriptionRenewal, lifeTimePlan!!, ofoApiChargingVersion)
                }

                /**
                 * Writes all twelve keys in RESPONSE_KEYS order and emits JSON null for optional
                 * fields that are null, so a written record always carries every key.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Pinned.PinnedSubscription) {
                    writer.name("productName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.productName)
                    writer.name("productDisplayName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.productDisplayName)
                    writer.name("planName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.planName)
                    writer.name("subscriptionStatus")
                    // Counterpart of the nextString plus safeValueOf read: the enum is written as
                    // its raw string.
                    writer.value(value.subscriptionStatus.rawValue)
                    writer.name("subscriptionEndTime")
                    DateTimeScalar.nullable().toJson(writer, customScalarAdapters, value.subscriptionEndTime)
                    writer.name("remainingEntitledCount")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingEntitledCount)
                    writer.name("nextRenewalTime")
                    DateTimeScalar.nullable().toJson(writer, customScalarAdapters, value.nextRenewalTime)
                    writer.name("autoRenewalStatus")
                    ProductEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.autoRenewalStatus)
                    writer.name("planAutoRenewable")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.planAutoRenewable)
                    writer.name("withActiveSubscriptionRenewal")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.withActiveSubscriptionRenewal)
                    writer.name("lifeTimePlan")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.lifeTimePlan)
                    writer.name("ofoApiChargingVersion")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ofoApiChargingVersion)
                }
            }
        }

        /**
         * Same shape as PinnedSubscriptionsAdapter: one required "subscriptions" array, here
         * holding subscribed records.
         */
        object SubscribedSubscriptionsAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed> {
            val RESPONSE_KEYS: List<String> = listOf("subscriptions")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed {
                var subscriptions: List<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription>? = null
                while(true) {
                    when (reader.selectName(RESPONSE_KEYS)) {
                        // Each array element must be a JSON object read through
                        // SubscribedSubscriptionAdapter; an empty array is accepted.
                        0 -> subscriptions = SubscribedSubscriptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed(subscriptions!!)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed) {
                writer.name("subscriptions")
                SubscribedSubscriptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.subscriptions)
            }

            /**
             * Reads and writes one subscribed record with the same twelve keys, branch numbers and
             * required/optional split as PinnedSubscriptionAdapter; only the produced type
             * differs.
             */
            object SubscribedSubscriptionAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription> {
                val RESPONSE_KEYS: List<String> = listOf("productName", "productDisplayName", "planName", "subscriptionStatus", "subscriptionEndTime", "remainingEntitledCount", "nextRenewalTime", "autoRenewalStatus", "planAutoRenewable", "withActiveSubscriptionRenewal", "lifeTimePlan", "ofoApiChargingVersion")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription {
                    var productName: String? = null
                    var productDisplayName: String? = null
                    var planName: String? = null
                    var subscriptionStatus: SubscriptionStatus? = null
                    var subscriptionEndTime: ZonedDateTime? = null
                    var remainingEntitledCount: Int? = null
                    var nextRenewalTime: ZonedDateTime? = null
                    var autoRenewalStatus: AutoRenewalStatus? = null
                    var planAutoRenewable: Boolean? = null
                    var withActiveSubscriptionRenewal: Boolean? = null
                    var lifeTimePlan: Boolean? = null
                    var ofoApiChargingVersion: Int? = null
                    while(true) {
                        // Example: an object holding only the six required keys produces 0, 1, 2,
                        // 3, 8, 10 and then -1, leaving the six optional locals null, which the
                        // constructor accepts.
                        when (reader.selectName(RESPONSE_KEYS)) {
                            0 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> productDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> planName = StringAdapter.fromJson(reader, customScalarAdapters)
                            // As in the pinned record, the status text is forced non-null before
                            // SubscriptionStatus.safeValueOf converts it.
                            3 -> subscriptionStatus = SubscriptionStatus.safeValueOf(reader.nextString()!!)
                            4 -> subscriptionEndTime = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                            5 -> remainingEntitledCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            6 -> nextRenewalTime = DateTimeScalar.nullable().fromJson(reader, customScalarAdapters)
                            7 -> autoRenewalStatus = ProductEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                            8 -> planAutoRenewable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            9 -> withActiveSubscriptionRenewal = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                            10 -> lifeTimePlan = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            11 -> ofoApiChargingVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // A missing required key throws at its !!; the six optional keys may be absent
                    // without error.
                    return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription(productName!!, productDisplayName!!, planName!!, subscriptionStatus!!, subscriptionEndTime, remainingEntitledCount, nextRenewalTime, autoRenewalStatus, planAutoRenewable!!, withActiveSubscriptionRenewal, lifeTimePlan!!, ofoApiChargingVersion)
                }

                /**
                 * Output key order is fixed and equals RESPONSE_KEYS order, with JSON null written
                 * for optional values that are null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Subscribed.SubscribedSubscription) {
                    writer.name("productName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.productName)
                    writer.name("productDisplayName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.productDisplayName)
                    writer.name("planName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.planName)
                    writer.name("subscriptionStatus")
                    writer.value(value.subscriptionStatus.rawValue)
                    writer.name("subscriptionEndTime")
                    DateTimeScalar.nullable().toJson(writer, customScalarAdapters, value.subscriptionEndTime)
                    writer.name("remainingEntitledCount")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.remainingEntitledCount)
                    writer.name("nextRenewalTime")
                    DateTimeScalar.nullable().toJson(writer, customScalarAdapters, value.nextRenewalTime)
                    writer.name("autoRenewalStatus")
                    ProductEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.autoRenewalStatus)
                    writer.name("planAutoRenewable")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.planAutoRenewable)
                    writer.name("withActiveSubscriptionRenewal")
                    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.withActiveSubscriptionRenewal)
                    writer.name("lifeTimePlan")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.lifeTimePlan)
                    writer.name("ofoApiChargingVersion")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.ofoApiChargingVersion)
                }
            }
        }

        /**
         * Holds the unsubscribed group, whose array sits under "products" rather than
         * "subscriptions" as in the other two groups.
         */
        object UnsubscribedProductsAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed> {
            val RESPONSE_KEYS: List<String> = listOf("products")
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed {
                var products: List<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct>? = null
                while(true) {
                    when (reader.selectName(RESPONSE_KEYS)) {
                        // list() with obj() reads an array of objects and hands each element to
                        // UnsubscribedProductAdapter.
                        0 -> products = UnsubscribedProductAdapter.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A missing "products" key throws here; an empty array yields an empty list.
                return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed(products!!)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed) {
                writer.name("products")
                UnsubscribedProductAdapter.obj().list().toJson(writer, customScalarAdapters, value.products)
            }

            /**
             * Reads a product with two required strings. displayName stands first in
             * RESPONSE_KEYS, so it is branch 0 and name is branch 1.
             */
            object UnsubscribedProductAdapter : Adapter<UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct> {
                val RESPONSE_KEYS: List<String> = listOf("displayName", "name")
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct {
                    var displayName: String? = null
                    var name: String? = null
                    while(true) {
                        // Example: {"name": "a", "displayName": "b"} gives 1, then 0, then -1, so
                        // name is "a" and displayName is "b" regardless of key order.
                        when (reader.selectName(RESPONSE_KEYS)) {
                            0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Both strings are required: an absent key throws at its !!, and a JSON null
                    // is already refused by the non-null StringAdapter.
                    return UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct(displayName!!, name!!)
                }

                /**
                 * Writes displayName before name, matching RESPONSE_KEYS order.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserSubscriptionsQuery.UserSubscriptionsData.UserSubscriptions.Unsubscribed.UnsubscribedProduct) {
                    writer.name("displayName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }
        }
    }
}
