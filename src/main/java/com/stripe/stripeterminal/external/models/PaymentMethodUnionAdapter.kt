/*
 * Moshi adapter for a field that holds a PaymentMethod either as an ID or as a full object.
 * Reading peeks at the next token: an object goes to the delegate and becomes Expanded, and a null
 * gives a null union. Writing reverses this, emitting the ID, the delegated object or a JSON null.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A string value is read as a [PaymentMethodUnion.Reference] to a [PaymentMethod] object.
 */
internal class PaymentMethodUnionAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader, delegate: JsonAdapter<PaymentMethod>): PaymentMethodUnion? {
        jsonReader.t().toString()
        val peek = jsonReader.peek()
        return if (peek != JsonReader.Token.BEGIN_OBJECT) {
            if (peek == JsonReader.Token.NULL) {
                jsonReader.l1()
                null
            } else {
                // nextString throws for tokens that are neither strings nor numbers, such as
                // arrays or booleans.
                val id = jsonReader.nextString()
                PaymentMethodUnion.Reference(id)
            }
        } else {
            // The !! throws if the delegate returns null for the object.
            val paymentMethod = delegate.fromJson(jsonReader)!!
            PaymentMethodUnion.Expanded(paymentMethod)
        }
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, union: PaymentMethodUnion?, delegate: JsonAdapter<PaymentMethod>) {
        when (union) {
            is PaymentMethodUnion.Reference -> {
                jsonWriter.value(union.id)
            }
            is PaymentMethodUnion.Expanded -> {
                delegate.toJson(jsonWriter, union.paymentMethod)
            }
            null -> jsonWriter.nullValue()
        }
    }
}
