/*
 * Describes the PlanSubscriptionStatus GraphQL query for the Apollo runtime. A single input object
 * becomes the only variable. The companion provides the operation text and identifier.
 * PlanSubscriptionStatusAdapter supplies the adapter for the response Data classes. The top-level
 * result may be null; otherwise it holds a list of entries, each carrying a SubscriptionStatus.
 * All classes use value equality over their fields.
 */
package app.content.model

import app.graphql.adapters.PlanSubscriptionStatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import app.graphql.type.Query as QueryType
import app.graphql.adapter.EntityNamesInputAdapter
import java.io.IOException
import app.model3.PlanSubscriptionStatusInput
import app.model3.SubscriptionStatus

class PlanSubscriptionStatusQuery(
    val input: PlanSubscriptionStatusInput,
) : Query<PlanSubscriptionStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun adapter(): Adapter<Data> = PlanSubscriptionStatusAdapter.obj()

    /**
     * Writes the single input variable as an object through the obj() wrapper. As with any name()
     * call, the writer must already be inside the variables object.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        EntityNamesInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun document(): String = DOCUMENT

    /**
     * Builds a root field named data of the schema's Query type, with an empty selection list.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryType.type).selections(selections = emptyList()).build()

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is PlanSubscriptionStatusQuery) {
            false
        } else {
            input == other.input
        }

    /**
     * Equality and hashing rest entirely on the input object's own equals and hashCode.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun name(): String = "PlanSubscriptionStatus"

    override fun toString(): String = "PlanSubscriptionStatusQuery(input=$input)"

    companion object {
        const val OPERATION_ID = "898961b9140f6554d5a1910d6ca1f4eb0a0f22768a5f21a4afa0c83bbe5d5a8a"
        /**
         * The input variable is declared non-null in the document, which matches the non-null
         * constructor parameter.
         */
        val DOCUMENT = "query PlanSubscriptionStatus(\$input: PlanSubscriptionStatusInput!) { planSubscriptionStatus(input: \$input) { planSubscriptionStatus { status } } }"
    }

    class Data(
        val planSubscriptionStatus: PlanSubscriptionStatus2?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean =
            if (this === other) {
                true
            } else if (other !is Data) {
                false
            } else {
                planSubscriptionStatus == other.planSubscriptionStatus
            }

        /**
         * A null result hashes to 0. Two Data objects that both hold null compare equal, because
         * == on two nulls is true.
         */
        override fun hashCode(): Int = planSubscriptionStatus?.hashCode() ?: 0

        override fun toString(): String = "Data(planSubscriptionStatus=$planSubscriptionStatus)"

        class PlanSubscriptionStatus2(
            val statuses: kotlin.collections.List<Status2>,
        ) {
            override fun equals(other: Any?): Boolean =
                if (this === other) {
                    true
                } else if (other !is PlanSubscriptionStatus2) {
                    false
                } else {
                    // List equality is element-wise and order-sensitive, so the same statuses in a
                    // different order give unequal objects.
                    statuses == other.statuses
                }

            override fun hashCode(): Int = statuses.hashCode()

            override fun toString(): String = "PlanSubscriptionStatus(planSubscriptionStatus=$statuses)"

            class Status2(
                val status: SubscriptionStatus,
            ) {
                override fun equals(other: Any?): Boolean =
                    if (this === other) {
                        true
                    } else if (other !is Status2) {
                        false
                    } else {
                        // Equality depends only on the SubscriptionStatus value.
                        status == other.status
                    }

                override fun hashCode(): Int = status.hashCode()

                override fun toString(): String = "PlanSubscriptionStatus(status=$status)"
            }
        }
    }
}
