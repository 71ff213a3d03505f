// Stand-in for the card-reader calls of the merchant backend: a card-terminal connection token
// per payment provider (POST /terminal/{paymentProvider}/token, only "stripe" is known) and the Stripe
// location of a facility (POST /terminal/stripe/location {facilityId} -> {value}), made on first ask and
// kept in the data table "stripeLocations" {facilityId, locationId}.
package backend

object CardReader : Area {
    override fun register(routes: Routes) {
        routes.post("/terminal/{paymentProvider}/token") { call ->
            val provider = call.param("paymentProvider")
            if (provider != "stripe") throw HttpError(404, "unknown payment provider $provider")
            Reply.ok(obj("secret" to call.state.newId("pst_test")))
        }
        routes.post("/terminal/stripe/location") { call ->
            val facilityId = call.required(call.json(), "facilityId")
            if (call.state.row("facilities", facilityId) == null) throw HttpError(404, "facility $facilityId not found")
            val row = call.state.rows("stripeLocations").firstOrNull { it.str("facilityId") == facilityId }
                ?: call.state.insert("stripeLocations", obj("facilityId" to facilityId, "locationId" to call.state.newId("tml")))
            Reply.ok(obj("value" to row.str("locationId")))
        }
    }
}
