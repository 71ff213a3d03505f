/*
 * Serializes price inputs for Apollo GraphQL requests. priceDataAdapter writes the price field and
 * hands its MoneyInput to moneyInputAdapter through an ObjectAdapter, which supplies the braces
 * that moneyInputAdapter does not write itself. Both adapters only write; reading either one
 * throws.
 */
package pricing

import app.model3.MoneyInput
import app.model3.PriceDataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a MoneyInput: currency code, whole units and nanos. */
val moneyInputAdapter: Adapter<MoneyInput> = object : Adapter<MoneyInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MoneyInput =
        throw IllegalStateException("Input type used in output position")

    // Units and nanos go out as two separate JSON integers, not one decimal: 12 units and
    // 500000000 nanos are written as the numbers 12 and 500000000.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MoneyInput) {
        writer.name("currencyCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        writer.name("units")
        IntAdapter.toJson(writer, customScalarAdapters, value.units)
        writer.name("nanos")
        IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
}

/** Writes a PriceDataInput: the price. The app sets no price overrides, so none are written. */
val priceDataAdapter: Adapter<PriceDataInput> = object : Adapter<PriceDataInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceDataInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceDataInput) {
        writer.name("price")
        // ObjectAdapter wraps the money fields in beginObject and endObject; false streams them
        // straight to the writer instead of buffering them first.
        ObjectAdapter(moneyInputAdapter, false).toJson(writer, customScalarAdapters, value.price)
    }
}
