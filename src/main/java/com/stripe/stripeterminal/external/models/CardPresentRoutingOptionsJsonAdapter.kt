/*
 * Maps CardPresentRoutingOptions to a JSON object with two fields. requestedPriority goes through
 * a RoutingPriority adapter, and computedPriority goes through a List-of-RoutingPriority adapter
 * built with Types.newParameterizedType. Both adapters come from the Moshi instance passed to the
 * constructor. Reading leaves a field null when its key is absent and skips unknown keys. Writing
 * emits both names every time.
 */
package com.stripe.stripeterminal.external.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CardPresentRoutingOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<CardPresentRoutingOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requestedPriority", "computedPriority")

    private val nullableRoutingPriorityAdapter: JsonAdapter<RoutingPriority?> =
        moshi.adapter(RoutingPriority::class.java, emptySet(), "requestedPriority")

    private val nullableListOfRoutingPriorityAdapter: JsonAdapter<List<RoutingPriority>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RoutingPriority::class.java),
                emptySet(), "computedPriority")

    override fun fromJson(reader: JsonReader): CardPresentRoutingOptions {
        var requestedPriority: RoutingPriority? = null
        var computedPriority: List<RoutingPriority>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is requestedPriority, 1 is computedPriority
            // and -1 is any other name. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> requestedPriority = this.nullableRoutingPriorityAdapter.fromJson(reader)
                1 -> computedPriority = this.nullableListOfRoutingPriorityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardPresentRoutingOptions(
            requestedPriority = requestedPriority,
            computedPriority = computedPriority
        )
    }

    override fun toJson(writer: JsonWriter, value: CardPresentRoutingOptions?): Unit {
        // Null is rejected rather than written; callers that need null output use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestedPriority")
        this.nullableRoutingPriorityAdapter.toJson(writer, value.requestedPriority)
        writer.name("computedPriority")
        this.nullableListOfRoutingPriorityAdapter.toJson(writer, value.computedPriority)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length: 21 for "GeneratedJsonAdapter(", 25 for
        // "CardPresentRoutingOptions" and 1 for ')'.
        return (StringBuilder(47).apply {
            append("GeneratedJsonAdapter(").append("CardPresentRoutingOptions").append(')')
        }).toString()
    }
}
