/*
 * Combines an Apollo adapter that writes an OfoStoreOnboardingResultInput's two required ids with
 * an RxJava Function that turns a list into an Observable. The two roles share no state, and the
 * companion holds two instances of the field-less class.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.model3.OfoStoreOnboardingResultInput
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/** Adapter responsible for writing OfoStoreOnboardingResultInput. */
class WorkflowIdsInputAdapter: Adapter<OfoStoreOnboardingResultInput>, Function<List<*>, Any> {

    override fun apply(source: List<*>): Any {
        // The Observable emits the list's elements in order and then completes; an empty list
        // completes without emitting. The result is typed Any, so callers must cast it.
        return Observable.fromIterable(source)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfoStoreOnboardingResultInput) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("workflowId")
        StringAdapter.toJson(writer, customScalarAdapters, value.workflowId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfoStoreOnboardingResultInput {
        throw IllegalStateException("Input type used in output position")
    }

    companion object {
        val INSTANCE = WorkflowIdsInputAdapter()
        val LIST_INSTANCE = WorkflowIdsInputAdapter()
    }
}
