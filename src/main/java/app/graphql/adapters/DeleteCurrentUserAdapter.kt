/*
 * Reads and writes the JSON result of the deleteCurrentUser mutation as Data. The outer adapter
 * reads the required top-level object through the nested result adapter, which collects
 * deactivated and an optional code. Fields are gathered in any order by a selectName loop. The
 * model is built after the loop ends, and it throws NullPointerException if a required field never
 * appeared.
 */
package app.graphql.adapters

import app.content.model.DeleteCurrentUserMutation.Data
import app.content.model.DeleteCurrentUserMutation.Data.DeleteCurrentUser as DeleteCurrentUserPayload
import app.model3.DeleteCurrentUserFailureCode
import app.graphql.adapter.UnitEnumAdapter
import java.io.IOException
import com.apollographql.apollo3.api.nullable

public object DeleteCurrentUserAdapter : com.apollographql.apollo3.api.Adapter<Data> {
  public val FIELD_NAMES: List<String> = listOf("deleteCurrentUser")

  @Throws(IOException::class)
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      Data {
    var deleteCurrentUser: DeleteCurrentUserPayload? = null

    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> deleteCurrentUser = com.apollographql.apollo3.api.ObjectAdapter(DeleteCurrentUserResultAdapter, false).fromJson(reader,
            customScalarAdapters) 
        else -> break@loop
      }
    }

    return Data(
      deleteCurrentUser = deleteCurrentUser!!
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("deleteCurrentUser")
    // The nested adapter writes only the inner fields, so the braces are opened and closed here,
    // while fromJson gets the same effect from ObjectAdapter.
    writer.beginObject()
    DeleteCurrentUserResultAdapter.toJson(writer, customScalarAdapters, value.deleteCurrentUser)
    writer.endObject()
  }

  public object DeleteCurrentUserResultAdapter : com.apollographql.apollo3.api.Adapter<DeleteCurrentUserPayload> {
    public val FIELD_NAMES: List<String> = listOf("deactivated", "code")

    @Throws(IOException::class)
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
        DeleteCurrentUserPayload {
      var deactivated: Boolean? = null
      var code: DeleteCurrentUserFailureCode? = null

      loop@ while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> deactivated = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null code and writes a JSON null back in toJson,
          // so only a present code reaches UnitEnumAdapter.
          1 -> code = UnitEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Example: {"deactivated": true} with no code yields deactivated = true and code = null,
      // while an object lacking deactivated throws at deactivated!!.
      return DeleteCurrentUserPayload(
        deactivated = deactivated!!,
        code = code
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: DeleteCurrentUserPayload,
    ) {
      // Both fields are always written, with code written as JSON null when absent, so the output
      // keeps the same shape as the parsed input.
      writer.name("deactivated")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.deactivated)
      writer.name("code")
      UnitEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
    }
  }
}
