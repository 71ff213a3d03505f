/*
 * Serves two roles that share no state. As an Apollo adapter, it writes a
 * StartMenuPhotoUploadsInput as an inputs array of file objects. As an RxJava Function, it filters
 * a list of organization statuses. The companion exposes two instances of the field-less class.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import app.facility.OrganizationStatus
import app.model3.StartMenuPhotoUploadsInput
import io.reactivex.rxjava3.functions.Function
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

class DeliveryInputsAdapter : Adapter<StartMenuPhotoUploadsInput>, Function<List<*>, List<*>> {


    /** Keeps only the statuses eligible for at least one of the listed services. */
    override fun apply(listStatus: List<*>): List<*> {
        // The three checks run in order and stop at the first service the status is eligible for.
        fun isEligibleForServices(status: OrganizationStatus): Boolean {
            return status.isEligibleFor("meituan") || status.isEligibleFor("eleme") || status.isEligibleFor("qrco")
        }

        return listStatus.filter {
            // Each element must be an OrganizationStatus or this cast throws ClassCastException.
            // An empty input yields an empty list, and kept elements keep their order.
            it as OrganizationStatus
            isEligibleForServices(it)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartMenuPhotoUploadsInput) {
        writer.name("inputs")
        // ObjectAdapter adds the braces around each FileInputAdapter entry, so inputs becomes an
        // array of objects.
        ObjectAdapter(FileInputAdapter, false).list().toJson(writer, customScalarAdapters, value.inputs)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartMenuPhotoUploadsInput {
        throw IllegalStateException("Input type used in output position")
    }

    companion object {
        val INSTANCE = DeliveryInputsAdapter()
        val FILTER_INSTANCE = DeliveryInputsAdapter()
    }
}
