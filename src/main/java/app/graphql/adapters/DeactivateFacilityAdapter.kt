/*
 * Reads and writes the JSON result of the deactivateFacility mutation as Data, in two layers. The
 * outer adapter handles the one top-level field and passes its object to the nested result
 * adapter, which reads succeed and error. Each fromJson collects fields into local variables in a
 * loop that ends when selectName returns an index outside its field list, then builds the model
 * once, so JSON field order does not matter. The top-level object may be null, while succeed
 * inside it is required.
 */
package app.graphql.adapters

import app.content.model.DeactivateFacilityMutation.Data
import app.content.model.DeactivateFacilityMutation.Data.DeactivateFacility
import java.io.IOException
import com.apollographql.apollo3.api.nullable

public object DeactivateFacilityAdapter : com.apollographql.apollo3.api.Adapter<Data> {
  public val FIELD_NAMES: List<String> = listOf("deactivateFacility")

  @Throws(IOException::class)
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Data {
    // Starts as null and stays null if the field is absent or JSON null, which Data accepts
    // because the field is read through nullable().
    var deactivateFacility: DeactivateFacility? = null

    loop@ while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        0 -> deactivateFacility = com.apollographql.apollo3.api.ObjectAdapter(DeactivateFacilityResultAdapter, false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return Data(
      deactivateFacility = deactivateFacility
    )
  }

  @Throws(IOException::class)
  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("deactivateFacility")
    // ObjectAdapter writes the braces around the nested fields, and nullable() writes a JSON null
    // instead when deactivateFacility is null.
    com.apollographql.apollo3.api.ObjectAdapter(DeactivateFacilityResultAdapter, false).nullable().toJson(writer, customScalarAdapters,
        value.deactivateFacility)
  }

  public object DeactivateFacilityResultAdapter : com.apollographql.apollo3.api.Adapter<DeactivateFacility> {
    public val FIELD_NAMES: List<String> = listOf("succeed", "error")

    @Throws(IOException::class)
    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): DeactivateFacility {
      var succeed: Boolean? = null
      var error: String? = null

      loop@ while(true) {
        when(reader.selectName(FIELD_NAMES)) {
          0 -> succeed = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> error = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // succeed!! throws NullPointerException when the response had no succeed field, while error
      // may stay null.
      return DeactivateFacility(
        succeed = succeed!!,
        error = error
      )
    }

    @Throws(IOException::class)
    public override fun toJson(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
      `value`: DeactivateFacility,
    ) {
      writer.name("succeed")
      com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.succeed)
      writer.name("error")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
    }
  }
}
