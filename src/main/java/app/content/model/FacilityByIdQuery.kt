/*
 * Defines an Apollo GraphQL query that fetches, for one facility, its printers with their queue
 * details and any SIM card attached to each. The query sends only the facility id as a variable.
 * The response is parsed by FacilityByIdQueryAdapter into the nested data classes below, which
 * mirror the document's selection path.
 */
package app.content.model

import app.graphql.adapters.FacilityByIdQueryAdapter
import app.model3.FacilityByIdInput
import app.model3.PrinterType
import app.model3.QueueStatusType
import app.model3.QueueType
import app.model3.SimCardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Query para obtener información de la impresora desde GraphQL
 */
data class FacilityByIdQuery(
    val input: FacilityByIdInput
) : Query<FacilityByIdQuery.FacilityByIdQueryData> {

    /**
     * Fixed operation id returned as is; editing the document text does not change it.
     */
    override fun id(): String = "1f9894bd1325cfb7d494431eb646d8d26f80627cf9eca8522ed66c50b3e2d4c6"

    override fun document(): String =
        "query FacilityById(\$input: FacilityByIdInput!) { facilityById(input: \$input) { printers { edges { node { queueId printerName printerType queueType status simCard { simIccid simNumber simStatus packageName openDate activeDate expirationDate } } } } } }"

    override fun name(): String = "FacilityById"

    /**
     * Writes the variables as "input": {"facilityId": ...}. The name is written before the nested
     * object, so this must run inside an object the caller has already opened. Only facilityId
     * from input is serialized.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        writer.beginObject()
        writer.name("facilityId")
        StringAdapter.toJson(writer, customScalarAdapters, input.facilityId)
        writer.endObject()
    }

    /**
     * Parsing of the response is delegated to FacilityByIdQueryAdapter, wrapped with obj().
     */
    override fun adapter(): Adapter<FacilityByIdQueryData> = FacilityByIdQueryAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = app.graphql.type.Query.type).selections(selections = emptyList()).build()

    /**
     * Each level down to the node is nullable, and so is each list element in edges, so readers
     * must null-check at every step.
     */
    data class FacilityByIdQueryData(
        val facilityById: FacilityById?,
    ) : Query.Data {

        data class FacilityById(
            val printers: Printers?,
        ) {

            data class Printers(
                val edges: List<PrinterEdge?>?,
            ) {

                data class PrinterEdge(
                    val node: PrinterNode?,
                ) {

                    /**
                     * Every field here is required except simCard, which is null when a printer
                     * reports no SIM.
                     */
                    data class PrinterNode(
                        val queueId: String,
                        val printerName: String,
                        val printerType: PrinterType,
                        val queueType: QueueType,
                        val status: QueueStatusType,
                        val simCard: SimCard?,
                    ) {

                        /**
                         * Only simIccid and simStatus are required. The dates are typed as
                         * ZonedDateTime, so the response adapter must produce that type for them.
                         */
                        data class SimCard(
                            val simIccid: String,
                            val simNumber: String?,
                            val simStatus: SimCardStatus,
                            val packageName: String?,
                            val openDate: ZonedDateTime?,
                            val activeDate: ZonedDateTime?,
                            val expirationDate: ZonedDateTime?,
                        )
                    }
                }
            }
        }
    }
}
