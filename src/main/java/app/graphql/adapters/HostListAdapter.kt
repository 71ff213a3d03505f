/*
 * Converts the hostList query result between JSON and Data. The outer adapter reads the required
 * hostList object and passes its contents to HostConfigAdapter, which reads a host list and an
 * optional timeout. Each fromJson loops on selectName, storing whichever listed field comes next,
 * and builds the model after the loop. A missing required value therefore shows up as
 * NullPointerException at construction.
 */
package app.graphql.adapters

import app.content.model.HostListQuery.Data
import app.content.model.HostListQuery.Data.HostList
import java.io.IOException
import com.apollographql.apollo3.api.list

public object HostListAdapter : com.apollographql.apollo3.api.Adapter<Data> {
  public val FIELD_NAMES: List<String> = listOf("hostList")

  @Throws(IOException::class)
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      Data {
    var hostList: HostList? = null

    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> hostList = com.apollographql.apollo3.api.ObjectAdapter(HostConfigAdapter, false).fromJson(reader, customScalarAdapters) 
        else -> break@loop
      }
    }

    return Data(
      hostList = hostList!!
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("hostList")
    // HostConfigAdapter writes only the inner fields, so the surrounding braces come from these
    // two calls.
    writer.beginObject()
    HostConfigAdapter.toJson(writer, customScalarAdapters, value.hostList)
    writer.endObject()
  }

  public object HostConfigAdapter : com.apollographql.apollo3.api.Adapter<HostList> {
    public val FIELD_NAMES: List<String> = listOf("hosts", "timeoutInSeconds")

    @Throws(IOException::class)
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        HostList {
      // The list itself is required, but each entry may be null, because list() wraps
      // NullableStringAdapter and reads every element as a nullable string.
      var hosts: List<String?>? = null
      var timeoutInSeconds: Int? = null

      loop@ while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> hosts = com.apollographql.apollo3.api.NullableStringAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> timeoutInSeconds = com.apollographql.apollo3.api.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: {"hosts": ["a", null]} with no timeout gives hosts = ["a", null] and
      // timeoutInSeconds = null, while an object without hosts throws at hosts!!.
      return HostList(
        hosts = hosts!!,
        timeoutInSeconds = timeoutInSeconds
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: HostList,
    ) {
      writer.name("hosts")
      com.apollographql.apollo3.api.NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.hosts)
      writer.name("timeoutInSeconds")
      com.apollographql.apollo3.api.NullableIntAdapter.toJson(writer, customScalarAdapters, value.timeoutInSeconds)
    }
  }
}
