/*
 * Writes an AdditionalChargeValueInput's two optional charge forms, flatCharge and
 * percentageCharge, each as a nested object emitted only when its Optional is Present. Nothing
 * here requires exactly one of them to be set, so both or neither may appear. ChargeInputAdapter
 * calls this inside an object it has already opened.
 */
package app.graphql.adapter

import pricing.moneyInputAdapter
import app.model3.AdditionalChargeValueInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ChargeDetailsInputAdapter : Adapter<AdditionalChargeValueInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdditionalChargeValueInput
    ) {
        // An Absent flatCharge writes no key at all, while Present(null) writes flatCharge: null.
        // The server can tell these two cases apart.
        if (value.flatCharge is Optional.Present) {
            writer.name("flatCharge")
            // flatCharge is nested through moneyInputAdapter, and percentageCharge
            // through StringValueInputAdapter.
            

                    ObjectAdapter(
                        moneyInputAdapter,
                        false
                    ).nullable().present().toJson(writer, customScalarAdapters, value.flatCharge)
        }
        // When both are Present, percentageCharge follows flatCharge in the output.
        if (value.percentageCharge is Optional.Present) {
            writer.name("percentageCharge")
            

                    ObjectAdapter(
                        StringValueInputAdapter.INSTANCE,
                        false
                    ).nullable().present().toJson(writer, customScalarAdapters, value.percentageCharge)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        throw IllegalStateException("Input type used in output position")
}
