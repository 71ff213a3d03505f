/*
 * Serializes two input types as bare JSON fields inside an object that the caller has already
 * opened. Fields are written in a fixed order, string fields through StringAdapter and enums as
 * their rawValue. The two properties expose the nested objects under their Adapter types. Reading
 * either type throws IllegalStateException.
 */
package app.graphql.inputs

import app.model3.EligibleStoreForVASInput
import app.model3.GetEnabledOrderReadyReminderConfigInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Adapters that write the operations' input objects (Apollo's generated input adapters). */
object InputAdapters {
    /**
     * Same instance as the nested object, typed as Adapter for callers.
     */
    val eligibleStoreForVASInputAdapter: Adapter<EligibleStoreForVASInput> = EligibleStoreForVASInputAdapter
    val getEnabledOrderReadyReminderConfigInputAdapter: Adapter<GetEnabledOrderReadyReminderConfigInput> = GetEnabledOrderReadyReminderConfigInputAdapter

    /** Writes the fields of GetEnabledOrderReadyReminderConfigInput; the caller opens and closes the object. */
    object GetEnabledOrderReadyReminderConfigInputAdapter : Adapter<GetEnabledOrderReadyReminderConfigInput> {
        /**
         * Any read throws, since this type only appears in requests.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEnabledOrderReadyReminderConfigInput =
            throw IllegalStateException("Input type used in output position")

        /**
         * Writes entityId and then entityType, with no null handling.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEnabledOrderReadyReminderConfigInput) {
            writer.name("entityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
            writer.name("entityType")
            // The enum is sent as its rawValue string, not its Kotlin name.
            writer.value(value.entityType.rawValue)
        }
    }

    /** Writes the fields of EligibleStoreForVASInput; the caller opens and closes the object. */
    object EligibleStoreForVASInputAdapter : Adapter<EligibleStoreForVASInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligibleStoreForVASInput =
            throw IllegalStateException("Input type used in output position")

        /**
         * Writes organizationId, facilityId and valueAddedServiceType in that order. The two ids
         * go through StringAdapter and the enum goes through rawValue.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligibleStoreForVASInput) {
            writer.name("organizationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
            writer.name("facilityId")
            StringAdapter.toJson(writer, customScalarAdapters, value.facilityId)
            writer.name("valueAddedServiceType")
            writer.value(value.valueAddedServiceType.rawValue)
        }
    }
}
