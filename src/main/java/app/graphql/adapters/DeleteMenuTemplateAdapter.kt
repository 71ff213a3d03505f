/*
 * Converts the JSON data of DeleteMenuTemplateMutation to Kotlin objects and back. The outer
 * adapter handles the single deleteMenuTemplate key and hands its object to
 * DeleteMenuTemplateResponseAdapter. That adapter reads __typename first and uses it to pick one
 * of four result shapes: a by-id success, an authorization error, a gRPC error, or a fallback that
 * keeps only the typename. Each shape is parsed by matching keys against its FIELD_NAMES list.
 * toJson writes the same fields back, choosing the branch by the value's runtime class. Required
 * fields are asserted with !!, so a missing one throws at construction.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.obj
import app.content.model.DeleteMenuTemplateMutation
import app.model3.CompletionCode

object DeleteMenuTemplateAdapter : Adapter<DeleteMenuTemplateMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("deleteMenuTemplate")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMenuTemplateMutation.Data {
    var deleteMenuTemplate: DeleteMenuTemplateMutation.Data.DeleteMenuTemplateResult? = null

    // RESPONSE_NAMES holds one entry, so the loop keeps reading while selectName matches index 0
    // and stops on any other result; a repeated key leaves the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      deleteMenuTemplate = DeleteMenuTemplateResponseAdapter.obj().fromJson(reader, customScalarAdapters)
    }

    // The !! throws NullPointerException when the key never appeared, so an absent result fails
    // here rather than giving a Data holding null.
    return DeleteMenuTemplateMutation.Data(
      deleteMenuTemplate = deleteMenuTemplate!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMenuTemplateMutation.Data) {
    writer.name("deleteMenuTemplate")
    // obj() wraps the nested adapter so its fields are written as a JSON object under this name;
    // the enclosing braces of Data itself are left to the caller.
    DeleteMenuTemplateResponseAdapter.obj().toJson(writer, customScalarAdapters, value.deleteMenuTemplate)
  }

  object DeleteMenuTemplateResponseAdapter : Adapter<DeleteMenuTemplateMutation.Data.DeleteMenuTemplateResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMenuTemplateMutation.Data.DeleteMenuTemplateResult {
      // The typename is read before any other field and decides which field list and result class
      // parse the rest of the object; it is a var because each branch re-reads it if the key
      // appears again.
      var __typename = reader.readTypename()

      // Known __typename values have their own field sets; any other type is read as OtherResult.
      when (__typename) {
        "DeleteMenuTemplateByIdResponse" -> {
          var id: String? = null

          while (true) {
            // Index 0 is a repeated __typename and index 1 is id; any other selectName result ends
            // the object.
            when (reader.selectName(ByIdResponseFields.FIELD_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return DeleteMenuTemplateMutation.Data.DeleteMenuTemplateById(
            typename = __typename,
            id = id!!
          )
        }
        "AuthorizationError" -> {
          var message: String? = null
          var traceId: String? = null

          while (true) {
            when (reader.selectName(AuthorizationErrorFields.FIELD_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> traceId = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return DeleteMenuTemplateMutation.Data.ErrorResult(
            typename = __typename,
            message = message,
            traceId = traceId!!
          )
        }
        "GrpcError" -> {
          var message: String? = null
          var statusCode: CompletionCode? = null
          var traceId: String? = null

          while (true) {
            when (reader.selectName(GrpcErrorFields.FIELD_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // statusCode arrives as a raw string and is mapped by CompletionCode.safeValueOf;
              // the !! on nextString throws if the reader yields null.
              2 -> statusCode = CompletionCode.safeValueOf(reader.nextString()!!)
              3 -> traceId = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return DeleteMenuTemplateMutation.Data.GrpcErrorResult(
            typename = __typename,
            message = message,
            statusCode = statusCode!!,
            traceId = traceId!!
          )
        }
      }

      // This runs only when the typename matched none of the three branches, since each branch
      // returns; only further __typename keys are read.
      while (reader.selectName(TypenameFields.FIELD_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return DeleteMenuTemplateMutation.Data.OtherResult(
        typename = __typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMenuTemplateMutation.Data.DeleteMenuTemplateResult) {
      // Each branch writes __typename first, so the output starts with the key that fromJson reads
      // before anything else.
      when (value) {
        is DeleteMenuTemplateMutation.Data.DeleteMenuTemplateById -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
        is DeleteMenuTemplateMutation.Data.ErrorResult -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
          writer.name("traceId")
          StringAdapter.toJson(writer, customScalarAdapters, value.traceId)
        }
        is DeleteMenuTemplateMutation.Data.GrpcErrorResult -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
          writer.name("statusCode")
          // The enum is written as its rawValue string, the mirror of the string that fromJson
          // passes to safeValueOf.
          writer.value(value.statusCode.rawValue)
          writer.name("traceId")
          StringAdapter.toJson(writer, customScalarAdapters, value.traceId)
        }
        is DeleteMenuTemplateMutation.Data.OtherResult -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
      }
    }
  }

  /**
   * Each FIELD_NAMES list fixes the indices that the matching when in fromJson switches on, so
   * reordering entries changes which variable a key fills.
   */
  object ByIdResponseFields {
    val FIELD_NAMES: List<String> = listOf("__typename", "id")
  }

  object TypenameFields {
    val FIELD_NAMES: List<String> = listOf("__typename")
  }

  object AuthorizationErrorFields {
    val FIELD_NAMES: List<String> = listOf("__typename", "message", "traceId")
  }

  object GrpcErrorFields {
    val FIELD_NAMES: List<String> = listOf("__typename", "message", "statusCode", "traceId")
  }
}
