/*
 * Writes a ReportNetworkConnectivityInput. userId and the connectivities list are always written,
 * while ip and isp appear only when Present. Each connectivity entry becomes its own object
 * through ConnectivityInputAdapter.
 */
package app.graphql.adapter

import app.model3.ReportNetworkConnectivityInput
import p1.ConnectivityInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

internal object DeviceInfoInputAdapter : Adapter<ReportNetworkConnectivityInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportNetworkConnectivityInput
    ) {
        writer.name("userId")
        // StringAdapter has no null handling, so userId must be a non-null string.
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        if (value.ip is Optional.Present) {
            writer.name("ip")
            // NullableStringAdapter already accepts null, so present() alone is enough, and
            // Present(null) writes ip: null.
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.ip)
        }
        if (value.isp is Optional.Present) {
            writer.name("isp")
            NullableStringAdapter.present()
                .toJson(writer, customScalarAdapters, value.isp)
        }
        writer.name("connectivities")
        // list() is used without nullable(), so the list itself must be non-null. An empty list
        // writes connectivities: [].
        ObjectAdapter(ConnectivityInputAdapter, false).list()
            .toJson(writer, customScalarAdapters, value.connectivities)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
