/*
 * Moshi adapter that reads an ApiError only when the next token opens an object, wrapping the
 * InnerError the delegate parses; otherwise it returns null. Writing unwraps the error for the
 * delegate, or writes a JSON null when there is no error.
 */
package com.stripe.stripeterminal.external.api

import com.stripe.stripeterminal.external.serialization.InnerError
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class ApiErrorJsonAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<InnerError>): ApiError? {
        return if (jsonReader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            // The !! throws if the delegate returns null for the object.
            val innerError = delegate.fromJson(jsonReader)!!
            ApiError(innerError)
        } else {
            // Any value other than an object yields no error.
            jsonReader.l1()
            null
        }
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, value: ApiError?, delegate: JsonAdapter<InnerError>) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            delegate.toJson(jsonWriter, value.error)
        }
    }
}
