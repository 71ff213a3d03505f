/*
 * Moshi adapter that lets a SetupAttempt field be either an expanded object or an ID string. The
 * next token picks the case: an object is parsed by the delegate and wrapped as Expanded, a null
 * yields a null union, and any other token is read as a Reference ID. Writing emits whichever form
 * the union holds, or a JSON null.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class SetupAttemptUnionJsonAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<SetupAttempt>): SetupAttemptUnion? {
        return when (jsonReader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                // The !! throws if the delegate returns null for the object.
                val setupAttempt = delegate.fromJson(jsonReader)!!
                SetupAttemptUnion.Expanded(setupAttempt)
            }
            JsonReader.Token.NULL -> {
                jsonReader.l1()
                null
            }
            else -> {
                val id = jsonReader.nextString()
                SetupAttemptUnion.Reference(id)
            }
        }
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, union: SetupAttemptUnion?, delegate: JsonAdapter<SetupAttempt>) {
        when (union) {
            is SetupAttemptUnion.Reference -> jsonWriter.value(union.id)
            is SetupAttemptUnion.Expanded -> delegate.toJson(jsonWriter, union.setupAttempt)
            null -> jsonWriter.nullValue()
        }
    }
}
