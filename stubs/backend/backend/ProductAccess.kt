// Stand-in for the Lutrahub product-access lookup (GraphQL operation "subscriptions", field
// lutrahubProductAccess: which features a store, brand or organization may use and until when).
// Data table "productAccess" {storeId, product, feature, status, startTime, endTime}: empty unless a
// test's own call adds a row, so no store has access to anything.
package backend

object ProductAccess : Area {
    override fun register(routes: Routes) {
        routes.graphql("subscriptions") { op ->
            val input = op.input()
            val storeId = input.str("storeId")
            val feature = input.str("feature")
            val rows = op.state.rows("productAccess")
                .filter { it.str("storeId") == storeId && (feature == null || it.str("feature") == feature) }
            obj(
                "lutrahubProductAccess" to obj(
                    "productAccess" to rows.mapIndexed { i, row ->
                        obj(
                            "id" to "access-${row.str("storeId")}-$i",
                            "product" to row.str("product"),
                            "feature" to row.str("feature"),
                            "status" to (row.str("status") ?: "IN_USE"),
                            "startTime" to row.str("startTime"),
                            "endTime" to row.str("endTime"),
                            "entity" to obj("__typename" to "Store", "id" to row.str("storeId")),
                            "__typename" to "ProductAccess",
                        )
                    },
                    "__typename" to "LutrahubProductAccessResponse",
                ),
            )
        }
    }
}
