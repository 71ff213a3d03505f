/*
 * Serializes a NetworkConnectivity input for an Apollo GraphQL request as its two string fields,
 * host then status; the adapter only writes, and reading one back throws.
 */
package p1

import app.model3.NetworkConnectivity
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes one NetworkConnectivity input object (host and its status) of ReportNetworkConnectivityInput. */
object ConnectivityInputAdapter : Adapter<NetworkConnectivity?> {
    /**
     * Writes the fields without object braces, so the caller opens and closes the object; a null
     * value throws at the !! after the host name is already written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkConnectivity?) {
        writer.name("host")
        StringAdapter.toJson(writer, customScalarAdapters, value!!.host)
        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkConnectivity? =
        throw IllegalStateException("Input type used in output position")
}
