/*
 * Converts the plan subscription status query result between JSON and the Data model. The root
 * field planSubscriptionStatus may be null, so it goes through a nullable ObjectAdapter and no !!
 * is applied. When present, its object holds a required list under the same key name, mapped to
 * the statuses property. Each list element is an object with one status enum value:
 * PlanSubscriptionItem turns the raw string into a SubscriptionStatus entry by comparing rawValue,
 * and writing emits the entry's rawValue back.
 */
package app.graphql.adapters

import app.content.model.PlanSubscriptionStatusQuery.Data
import app.content.model.PlanSubscriptionStatusQuery.Data.PlanSubscriptionStatus2 as PlanSubscriptionStatus
import app.content.model.PlanSubscriptionStatusQuery.Data.PlanSubscriptionStatus2.Status2 as Status
import app.model3.SubscriptionStatus
import java.io.IOException
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object PlanSubscriptionStatusAdapter : com.apollographql.apollo3.api.Adapter<Data> {

    @Throws(IOException::class)
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Data) {
        // nullable() writes JSON null for a null value, and ObjectAdapter opens and closes the
        // nested object, so this method calls no beginObject itself.
        writer.name("planSubscriptionStatus")
        com.apollographql.apollo3.api.ObjectAdapter(PlanSubscriptionStatusData, false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.planSubscriptionStatus
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
        var planSubscriptionStatus: PlanSubscriptionStatus? = null
        while (true) {
            when (reader.selectName(`responseNames`)) {
                0 -> {
                    // A JSON null yields a null planSubscriptionStatus, which Data accepts as is.
                    planSubscriptionStatus = 
                        com.apollographql.apollo3.api.ObjectAdapter(PlanSubscriptionStatusData, false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return Data(
            planSubscriptionStatus = planSubscriptionStatus
        )
    }

    val `responseNames` = listOf("planSubscriptionStatus")

    object PlanSubscriptionStatusData : com.apollographql.apollo3.api.Adapter<PlanSubscriptionStatus> {

        @Throws(IOException::class)
        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: PlanSubscriptionStatus
        ) {
            // The JSON key is planSubscriptionStatus at this level too, although the Kotlin
            // property is statuses. list() writes each element as its own object inside a JSON
            // array.
            writer.name("planSubscriptionStatus")
            com.apollographql.apollo3.api.ObjectAdapter(PlanSubscriptionItem, false).list().toJson(
                writer,
                customScalarAdapters,
                value.statuses
            )
        }

        @Throws(IOException::class)
        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): PlanSubscriptionStatus {
            // The list itself is required: an absent key makes the !! below throw, while an empty
            // JSON array gives an empty list.
            var statuses: List<Status>? = null
            while (true) {
                when (reader.selectName(`responseNames`)) {
                    0 -> {
                        statuses = 
                            com.apollographql.apollo3.api.ObjectAdapter(PlanSubscriptionItem, false).list().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return PlanSubscriptionStatus(
                statuses = statuses!!
            )
        }

        // This object's responseNames shadows the root one; both hold the single name
        // planSubscriptionStatus.
        val `responseNames` = listOf("planSubscriptionStatus")

        object PlanSubscriptionItem : com.apollographql.apollo3.api.Adapter<Status> {

            @Throws(IOException::class)
            override fun toJson(
                writer: com.apollographql.apollo3.api.json.JsonWriter,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
                value: Status
            ) {
                writer.name("status")
                // Written as the enum entry's raw string. For an entry that was read as UNKNOWN__,
                // this is that entry's own rawValue, not the text that was received.
                writer.value(value.status.rawValue)
            }

            @Throws(IOException::class)
            override fun fromJson(
                reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
            ): Status {
                var status: SubscriptionStatus? = null
                while (true) {
                    when (reader.selectName(`responseNames`)) {
                        0 -> {
                            // The !! throws if nextString returns null, so a null status never
                            // reaches the enum lookup.
                            val rawValue = reader.nextString()!!
                            // Values the app does not know map to UNKNOWN__
                            status = SubscriptionStatus.values().firstOrNull { it.rawValue == rawValue }
                                ?: SubscriptionStatus.UNKNOWN__
                        }
                        else -> break
                    }
                }
                // status is null here only if no status key was seen, in which case the !! throws.
                // An unmatched string never causes this, because it already became UNKNOWN__.
                return Status(
                    status = status!!
                )
            }

            val `responseNames` = listOf("status")
        }
    }
}
