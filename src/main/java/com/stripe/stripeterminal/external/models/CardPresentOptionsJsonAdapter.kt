/*
 * Moshi JsonAdapter for CardPresentOptions, which reads and writes a single "routing" field. The
 * field's value goes through a nested CardPresentRoutingOptions adapter taken from the Moshi
 * instance at construction. Reading keeps the last routing value it sees and skips unknown names.
 * Writing always emits routing, even when it is null.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CardPresentOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<CardPresentOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routing")

    private val nullableCardPresentRoutingOptionsAdapter: JsonAdapter<CardPresentRoutingOptions?> =
        moshi.adapter(CardPresentRoutingOptions::class.java, emptySet(), "routing")

    override fun fromJson(reader: JsonReader): CardPresentOptions {
        // Stays null when the object has no routing key.
        var routing: CardPresentRoutingOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "routing" and -1 for any other name, which is skipped along
            // with its value.
            when (reader.selectName(this.options)) {
                0 -> routing = this.nullableCardPresentRoutingOptionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardPresentOptions(
            routing = routing
        )
    }

    override fun toJson(writer: JsonWriter, value: CardPresentOptions?): Unit {
        if (value == null) {
            // Null is rejected here rather than written; nullable output needs nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routing")
        this.nullableCardPresentRoutingOptionsAdapter.toJson(writer, value.routing)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 40 fits the result exactly: 21 characters for "GeneratedJsonAdapter(",
        // 18 for "CardPresentOptions" and 1 for ')'.
        return (StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("CardPresentOptions").append(')')
        }).toString()
    }
}
