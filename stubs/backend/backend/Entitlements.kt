// Stand-in for the entitlement service (GraphQL GetEntitlements): plain, nothing is entitled unless a
// test's own call granted it (TestHooks.grantEntitlement).
package backend

import com.google.gson.JsonObject

object Entitlements : Area {
    override fun register(routes: Routes) {
        routes.graphql("GetEntitlements") { op ->
            val input = op.input()
            val asked = input.objOrNull("entitlementRequest")?.strings("features").orEmpty()
            val families = input.objects("entityFamilies").map { family ->
                val target = family.objOrNull("targetEntity") ?: JsonObject()
                val entityId = target.str("entityId")
                val granted = op.state.grants.filter { it.entityId == entityId }
                val features = (asked + granted.map { it.feature }).distinct()
                obj(
                    "entityFamily" to obj("targetEntity" to target, "relatedEntities" to family.get("relatedEntities")),
                    "featureEntitlements" to features.map { feature ->
                        val grant = granted.lastOrNull { it.feature == feature }
                        obj("feature" to feature, "isEntitled" to (grant != null), "entitledDays" to grant?.entitledDays)
                    },
                )
            }
            obj("featureEntitlements" to obj("featureEntitlementsForEntityFamilies" to families))
        }
    }
}
