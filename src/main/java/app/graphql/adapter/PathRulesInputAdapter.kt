/*
 * Writes a PriceOverrideInput as a JSON input object whose only field is pathRules, with each rule
 * serialized by EntityPathInputAdapter.INSTANCE; reading it back is not supported.
 */
package app.graphql.adapter

import app.model3.PriceOverrideInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object PathRulesInputAdapter: com.apollographql.apollo3.api.Adapter<PriceOverrideInput> {

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PriceOverrideInput) {
        writer.name("pathRules")
        // the value's path rules are passed to the list adapter
        com.apollographql.apollo3.api.ObjectAdapter(EntityPathInputAdapter.INSTANCE, false).list().nullable().toJson(writer, customScalarAdapters, value.pathRules as List<app.model3.PathRuleInput>?)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PriceOverrideInput {
        throw IllegalStateException("Input type used in output position")
    }
}
