/*
 * Converts the JSON payload of the copy-menu-template mutation to and from
 * CopyMenuTemplateMutation.Data. The top-level fromJson finds the copyMenuTemplate field and reads
 * it through ResultAdapter, wrapped in an ObjectAdapter. ResultAdapter reads the typename first
 * and uses it to pick one of three result shapes: a response carrying success, an error carrying
 * an optional message, or a fallback holding only the typename. The three small name-list objects
 * give the field names that each shape's read loop matches by position. toJson mirrors this and
 * writes only the fields that belong to the value's runtime subtype.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.readTypename
import app.content.model.CopyMenuTemplateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object CopyMenuTemplateAdapter : Adapter<CopyMenuTemplateMutation.Data> {
    object ResultAdapter : Adapter<CopyMenuTemplateMutation.Data.CopyMenuTemplateResult> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): CopyMenuTemplateMutation.Data.CopyMenuTemplateResult {
            // Type name that selects the concrete result type
            var _typename: String = reader.readTypename()
            var _success: Boolean? = null
            var _message: String? = null
            // Only the exact, case-sensitive typename "CopyMenuTemplateResponse" selects the
            // success branch.
            val isOnCopyMenuTemplateResponse =
                _typename == "CopyMenuTemplateResponse"
            // Two typenames share this branch and both become CopyMenuTemplateError. For example,
            // "AuthorizationError" yields CopyMenuTemplateError(typename = "AuthorizationError",
            // message = ...).
            val isOnError =
                _typename == "GrpcError" ||
                    _typename == "AuthorizationError"
            if (isOnCopyMenuTemplateResponse) {
                // Reads fields until selectName returns something other than 0 or 1. Index 0
                // replaces _typename and index 1 sets _success.
                loop@ while (true) {
                    when (reader.selectName(CopyMenuTemplateResponseType.TYPENAME_AND_SUCCESS_NAMES)
                    ) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // success is non-null in the result type, so a response that never supplied
                // success throws NullPointerException here.
                return CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse(
                    typename = _typename,
                    success = _success!!,
                )
            }
            if (isOnError) {
                loop@ while (true) {
                    when (reader.selectName(GrpcErrorType.TYPENAME_AND_MESSAGE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The nullable adapter keeps a JSON null as null. A message field that is
                        // absent also leaves _message at its initial null.
                        1 ->
                            _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                return CopyMenuTemplateMutation.Data.CopyMenuTemplateError(
                    typename = _typename!!,
                    message = _message,
                )
            }
            // Any typename not matched above falls through to here and keeps only __typename, so
            // an unknown subtype still parses instead of failing.
            while (true) {
                when (reader.selectName(AuthorizationErrorType.TYPENAME_NAMES)) {
                    0 ->
                        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CopyMenuTemplateMutation.Data.OtherCopyMenuTemplate(
                _typename
            )
        }

        /**
         * Writes fields only, not the surrounding braces, so the caller must open and close the
         * object. A value that is none of the three checked subtypes writes nothing.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CopyMenuTemplateMutation.Data.CopyMenuTemplateResult,
        ) {
            if (value is CopyMenuTemplateMutation.Data.CopyMenuTemplateResponse) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("success")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            }
            if (value is CopyMenuTemplateMutation.Data.CopyMenuTemplateError) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
                writer.name("message")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
            if (value is CopyMenuTemplateMutation.Data.OtherCopyMenuTemplate
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
        }
    }

    object CopyMenuTemplateResponseType {
        val TYPENAME_AND_SUCCESS_NAMES = listOf("__typename", "success")
    }

    object GrpcErrorType {
        val TYPENAME_AND_MESSAGE_NAMES = listOf("__typename", "message")
    }

    object AuthorizationErrorType {
        val TYPENAME_NAMES = listOf("__typename")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CopyMenuTemplateMutation.Data {
        var _copyMenuTemplate: CopyMenuTemplateMutation.Data.CopyMenuTemplateResult? = null
        while (true) {
            when (reader.selectName(OPERATION_NAMES)) {
                0 -> _copyMenuTemplate = ObjectAdapter(ResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // copyMenuTemplate is required; if the field never appeared, the !! throws.
        return CopyMenuTemplateMutation.Data(copyMenuTemplate = _copyMenuTemplate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CopyMenuTemplateMutation.Data,
    ) {
        writer.name("copyMenuTemplate")
        // ResultAdapter.toJson writes bare fields, so the braces are opened and closed here around
        // it.
        writer.beginObject()
        ResultAdapter.toJson(writer, customScalarAdapters, value.copyMenuTemplate)
        writer.endObject()
    }

    /**
     * Position in this list is the index selectName returns, so 0 means copyMenuTemplate.
     */
    val OPERATION_NAMES = listOf("copyMenuTemplate")
}
