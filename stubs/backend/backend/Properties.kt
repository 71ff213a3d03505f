// Stand-in for the device-configuration service (remote properties fetched by PropertyFetcherWorker through
// PropertyConfigRepository: POST /devices/configuration/{app}, and the downgrade twin). Values come from the
// data tables "properties" and "downgradeProperties": {boolean|long|double|string: {propertyName: value}},
// property names as HydratedProperty.propertyName() gives them (e.g. PropertyFetchIntervalInMins).
package backend

import com.google.gson.JsonObject

object Properties : Area {
    override fun register(routes: Routes) {
        routes.post("/devices/configuration/{app}", open = true) { call -> answer(call, "properties") }
        routes.post("/devices/downgrade/configuration/{app}", open = true) { call -> answer(call, "downgradeProperties") }
    }

    // ConfigurationRequest {configurationKeys, context, lastUpdateTag} ->
    // ConfigurationResponse {booleanConfiguration, longConfiguration, doubleConfiguration, stringConfiguration:
    //   {name: {value, ttlMs?, scope}}, forcePropertyUpdate, lastUpdateTag}
    private fun answer(call: Call, table: String): Reply {
        val keys = call.json().strings("configurationKeys").toSet()
        val properties = call.state.db.objOrNull(table) ?: JsonObject()
        val answer = obj("forcePropertyUpdate" to false, "lastUpdateTag" to Integer.toHexString(properties.toString().hashCode()))
        for (type in listOf("boolean", "long", "double", "string")) {
            val values = JsonObject()
            properties.objOrNull(type)?.entrySet()?.forEach { (name, value) ->
                if (keys.isEmpty() || name in keys) values.add(name, obj("value" to value, "scope" to "DEVICE"))
            }
            answer.add("${type}Configuration", values)
        }
        return Reply.ok(answer)
    }
}
