/*
 * Converts the getPotentialReadyOrder query result between JSON and
 * GetPotentialReadyOrderQuery.Data through three nested adapters: the top Data object, the result
 * holding an optional list of edges, and each edge. Each fromJson collects known fields by their
 * position in a name list, stops on any other selectName result, and then builds the model. An
 * edge's type is an enum read from a string and written back through its rawValue. Only the top
 * result and the edge type are required.
 */
package app.graphql.adapters

import app.content.model.GetPotentialReadyOrderQuery
import app.model3.PotentialReadyOrderType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PotentialReadyOrderAdapter : Adapter<GetPotentialReadyOrderQuery.Data> {

    /**
     * Position in this list matches the index handled in the when branch below.
     */
    val RESPONSE_NAMES = listOf("getPotentialReadyOrder")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPotentialReadyOrderQuery.Data {
        var getPotentialReadyOrder: GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> getPotentialReadyOrder = PotentialReadyOrderDataAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without getPotentialReadyOrder makes !! throw.
        return GetPotentialReadyOrderQuery.Data(getPotentialReadyOrder!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPotentialReadyOrderQuery.Data
    ) {
        writer.name("getPotentialReadyOrder")
        // Writes no beginObject, so the caller must already have opened the enclosing object.
        PotentialReadyOrderDataAdapter.obj().toJson(writer, customScalarAdapters, value.getPotentialReadyOrder)
    }

    object PotentialReadyOrderDataAdapter : Adapter<GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder> {

        val FIELD_NAMES = listOf("edges")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder {
            var edges: List<GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder.Edge>? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // A JSON null and an absent key both leave edges null, and that null is kept
                    // in the model.
                    0 -> edges = ReadyOrderEdgeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder(
                edges = edges
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder
        ) {
            writer.name("edges")
            // A null edges list is written as an explicit JSON null.
            ReadyOrderEdgeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }

        object ReadyOrderEdgeAdapter :
            Adapter<GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder.Edge> {

            val FIELD_NAMES = listOf("type", "orderIds", "defaultPrepTimeInMins")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder.Edge {
                var type: PotentialReadyOrderType? = null
                var orderIds: List<String>? = null
                var defaultPrepTimeInMins: Int? = null

                loop@ while (true) {
                    when (reader.selectName(FIELD_NAMES)) {
                        // The enum is built from the raw string by safeValueOf; the !! rejects a
                        // null string result before that call.
                        0 -> type = PotentialReadyOrderType.safeValueOf(reader.nextString()!!)
                        // orderIds is optional twice over: the key may be absent or its value may
                        // be null.
                        1 -> orderIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                        // A missing or null prep time stays null, and no default number of minutes
                        // is filled in.
                        2 -> defaultPrepTimeInMins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Only type is asserted, so an edge without a type makes !! throw.
                return GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder.Edge(
                    type = type!!,
                    orderIds = orderIds,
                    defaultPrepTimeInMins = defaultPrepTimeInMins
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetPotentialReadyOrderQuery.Data.GetPotentialReadyOrder.Edge
            ) {
                writer.name("type")
                // Written as the enum's rawValue string, the same form that fromJson passes to
                // safeValueOf.
                writer.value(value.type.rawValue)
                writer.name("orderIds")
                StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.orderIds)
                writer.name("defaultPrepTimeInMins")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.defaultPrepTimeInMins)
            }
        }
    }
}
