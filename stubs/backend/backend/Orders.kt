// Stand-in for the order service (api/OtterApi order routes, app/print/PrintApi): the order feeds, order
// details, accept, cooking completed per station, refund approve / reject, print requests and the
// missing-order query. Table "orders" holds one compact row per order (seed.json); every read renders
// the row as the app's OtterOrder JSON (GsonAdaptersOtterOrder / GsonAdaptersOtterOrderCustomerOrder),
// so what a call writes is what later feeds and details return. Print requests go to table "printJobs"
// for the printer side. The missing-order query answers only a store a test's own call entitled
// (TestHooks.grantEntitlement(storeId, "order.missing")).
//
// Row: {id, facilityId, storeId, ofoSlug, displayId, orderedMinutesAgo | orderedAt, status NEW | PREPARING |
// READY | HANDED_OFF | CANCELED, scheduledInMinutes?, printError?, missed?, customer {name, phone}, note,
// items [{name, quantity, price}], deliveryFee, discount, refund? {status, reason, restaurantNote},
// stations {stationId: COOKING_PENDING | COOKING_COMPLETED}, prints [PRINTING_*]}; prices in yuan.
package backend

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object Orders : Area {
    private val zone: ZoneId = ZoneId.of("Asia/Shanghai")
    private const val PAGE = 20

    override fun register(routes: Routes) {
        routes.get("/ufo/otter_order_active") { call -> page(call, feed(call).filter(::active)) }
        routes.get("/ufo/otter_order_active_v2") { call -> page(call, feed(call).filter(::active)) }
        routes.get("/ufo/otter_order_history") { call -> page(call, feed(call)) }
        routes.get("/ufo/otter_multi_station_order") { call ->
            val stations = call.query["station_id"].orEmpty().toSet()
            page(call, feed(call).filter { active(it) && (stations.isEmpty() || it.objOrNull("stations")?.keySet()?.any(stations::contains) == true) })
        }

        routes.get("/orders/{order_id}/otter_order_details") { call ->
            val row = order(call.state, call.param("order_id"))
            Reply.ok(obj("order" to render(call.state, row)))
        }

        routes.post("/orders/{orderId}/accept") { call ->
            val row = order(call.state, call.param("orderId"))
            if (row.str("status") != "NEW") throw HttpError(409, "order ${row.str("id")} is not waiting for confirmation")
            val minutes = call.json().int("prepTimeMinutes") ?: throw HttpError(400, "prepTimeMinutes is required")
            row.addProperty("status", "PREPARING")
            row.addProperty("prepTimeMinutes", minutes)
            row.addProperty("acceptedAt", call.state.now().toString())
            // Accepting sends the order to every station of its facility.
            if (row.objOrNull("stations") == null) {
                val stations = JsonObject()
                call.state.row("facilities", row.str("facilityId"))?.objects("stations")?.forEach { stations.addProperty(it.str("id")!!, "COOKING_PENDING") }
                row.add("stations", stations)
            }
            touch(call.state, row)
            Reply.ok()
        }

        // The app reads code "200" as done; any other code carries the message it shows.
        routes.post("/orders/{orderId}/stations/{stationId}/cooking_completed") { call ->
            val row = order(call.state, call.param("orderId"))
            val stations = row.objOrNull("stations") ?: JsonObject()
            val station = call.param("stationId")
            when {
                row.str("status") != "PREPARING" -> Reply.ok(obj("code" to "409", "message" to "订单当前状态不能出餐"))
                !stations.has(station) -> Reply.ok(obj("code" to "404", "message" to "档口不存在"))
                else -> {
                    stations.addProperty(station, "COOKING_COMPLETED")
                    if (stations.keySet().all { stations.get(it).asString == "COOKING_COMPLETED" }) row.addProperty("status", "READY")
                    touch(call.state, row)
                    Reply.ok(obj("code" to "200", "message" to "success"))
                }
            }
        }

        routes.post("/orders/{orderId}/refund/approve") { call ->
            val row = order(call.state, call.param("orderId"))
            val refund = requestedRefund(row)
            refund.addProperty("status", "REFUND_APPLICATION_STATUS_APPROVED")
            // A whole-order refund cancels the order; a partial one leaves it in its state.
            if (refund.objects("items").isEmpty()) row.addProperty("status", "CANCELED")
            touch(call.state, row)
            Reply.ok()
        }

        routes.post("/orders/{orderId}/refund/reject") { call ->
            val row = order(call.state, call.param("orderId"))
            val note = call.required(call.json(), "restaurantNote")
            val refund = requestedRefund(row)
            refund.addProperty("status", "REFUND_APPLICATION_STATUS_REJECTED")
            refund.addProperty("restaurantNote", note)
            touch(call.state, row)
            Reply.ok()
        }

        // Also answers "/print/" (app/print/PrintApi): paths match by segment.
        routes.post("/print") { call -> print(call) }

        routes.post("/orders/missing_orders") { call ->
            val body = call.json()
            val storeId = call.required(body, "storeId")
            val slug = body.str("ofoSlug")
            val state = call.state
            if (state.grants.none { it.entityId == storeId && it.feature == "order.missing" }) {
                throw HttpError(403, "store $storeId is not entitled to order.missing")
            }
            val missed = rows(state).filter { it.bool("missed") == true && it.str("storeId") == storeId && (slug == null || it.str("ofoSlug") == slug) }
            Reply.ok(obj("offsetToken" to "", "orders" to missed.map { render(state, it) }))
        }
    }

    /** Sets the order's print state back from the printer side: the newest request printed or failed. */
    fun markPrinted(state: State, orderId: String, printed: Boolean) {
        val row = order(state, orderId)
        val prints = row.getAsJsonArray("prints") ?: return
        if (prints.size() == 0) return
        prints.set(prints.size() - 1, json(if (printed) "PRINTING_PRINTED" else "PRINTING_PRINT_ERROR"))
        touch(state, row)
    }

    private fun print(call: Call): Reply {
        val body = call.json()
        val orderId = call.required(body, "orderId")
        val state = call.state
        val row = order(state, orderId)
        val jobs = ArrayList<JsonObject>()
        fun job(kind: String, names: List<Any?>) = jobs.add(obj(
            "id" to state.newId("print"), "orderId" to orderId, "facilityId" to row.str("facilityId"),
            "storeId" to row.str("storeId"), "kind" to kind, "names" to names, "createdAt" to state.now().toString(),
        ))
        if (body.bool("printCustomerTicket") == true) job("customer", emptyList())
        if (body.bool("printAssemblyTicket") == true) job("assembly", emptyList())
        body.strings("printStationTickets").takeIf { it.isNotEmpty() }?.let { job("station", it) }
        body.objects("stickerTicketRequests").takeIf { it.isNotEmpty() }?.let { stickers ->
            job("sticker", stickers.map { obj("itemName" to it.str("itemName"), "count" to (it.int("count") ?: 1)) })
        }
        // A request that names no ticket prints the kitchen ticket.
        if (jobs.isEmpty()) job("kitchen", emptyList())
        jobs.forEach { state.insert("printJobs", it) }
        val prints = row.getAsJsonArray("prints") ?: com.google.gson.JsonArray().also { row.add("prints", it) }
        prints.add("PRINTING_READY_TO_PRINT")
        touch(state, row)
        return Reply.ok()
    }

    // ---- table ----

    private fun rows(state: State): List<JsonObject> = state.rows("orders").onEach { row ->
        // Seed rows give their age in minutes; it becomes a fixed time on first read.
        if (row.str("orderedAt") == null) {
            val ago = (row.int("orderedMinutesAgo") ?: 0).toLong()
            row.addProperty("orderedAt", state.now().minusSeconds(ago * 60).toString())
            row.addProperty("updatedAt", row.str("orderedAt"))
            row.addProperty("version", 1)
        }
    }

    private fun order(state: State, id: String): JsonObject =
        rows(state).firstOrNull { it.str("id") == id } ?: throw HttpError(404, "order $id not found")

    private fun touch(state: State, row: JsonObject) {
        row.addProperty("updatedAt", state.now().toString())
        row.addProperty("version", (row.int("version") ?: 1) + 1)
    }

    private fun requestedRefund(row: JsonObject): JsonObject {
        val refund = row.objOrNull("refund")
        if (refund?.str("status") != "REFUND_APPLICATION_STATUS_REQUESTED") {
            throw HttpError(409, "order ${row.str("id")} has no refund request waiting")
        }
        return refund
    }

    /** The facility's (and, when named, the stores') orders the platform delivered, newest first. */
    private fun feed(call: Call): List<JsonObject> {
        val facility = call.query("facility_id") ?: throw HttpError(400, "facility_id is required")
        val stores = call.query["store_id"].orEmpty().filter { it.isNotEmpty() }.toSet()
        return rows(call.state)
            .filter { it.str("facilityId") == facility && it.bool("missed") != true && (stores.isEmpty() || it.str("storeId") in stores) }
            .sortedByDescending { Instant.parse(it.str("orderedAt")) }
    }

    private fun active(row: JsonObject) = row.str("status") !in setOf("HANDED_OFF", "CANCELED")

    /** One page from offset (an index; "" or absent = 0); offsetToken "" marks the last page. */
    private fun page(call: Call, orders: List<JsonObject>): Reply {
        val from = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: PAGE
        val slice = orders.drop(from).take(limit)
        val next = if (from + slice.size < orders.size) (from + slice.size).toString() else ""
        return Reply.ok(obj(
            "offsetToken" to next,
            "lastModifiedAt" to orders.maxOfOrNull { it.str("updatedAt")!! },
            "orders" to slice.map { render(call.state, it) },
        ))
    }

    // ---- rendering: the row as OtterOrder ----

    private fun time(text: String?): String? = text?.let { DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.parse(it).truncatedTo(ChronoUnit.SECONDS).atZone(zone)) }

    private fun money(yuan: String?): JsonObject {
        val value = BigDecimal(yuan ?: "0")
        val units = value.toBigInteger()
        val nanos = value.subtract(BigDecimal(units)).movePointRight(9).toInt()
        return obj("currencyCode" to "CNY", "units" to units.toString(), "nanos" to nanos)
    }

    fun render(state: State, row: JsonObject): JsonObject {
        val status = row.str("status")
        val orderedAt = row.str("orderedAt")
        val items = row.objects("items")
        val subtotal = items.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.str("price") ?: "0") * BigDecimal(it.int("quantity") ?: 1) }
        val fee = BigDecimal(row.str("deliveryFee") ?: "0")
        val discount = BigDecimal(row.str("discount") ?: "0")
        val stations = row.objOrNull("stations") ?: JsonObject()
        val refund = row.objOrNull("refund")
        val scheduledAt = row.int("scheduledInMinutes")?.let { Instant.parse(orderedAt).plusSeconds(it * 60L).toString() }
        val prints = row.list("prints").map { it.asString }.toMutableList()
        if (row.bool("printError") == true && prints.isEmpty()) prints += "PRINTING_PRINT_ERROR"
        val customerOrder = obj(
            "orderId" to obj("id" to row.str("id")),
            "externalOrderIdentifier" to obj("id" to "ext-" + row.str("id"), "displayId" to row.str("displayId")),
            "externalOrderId" to obj("displayId" to row.str("displayId")),
            "storeId" to obj("id" to row.str("storeId")),
            "ofoSlug" to row.str("ofoSlug"),
            "ofoStatus" to when (status) {
                "CANCELED" -> "OFO_STATUS_CANCELED"
                "HANDED_OFF" -> "OFO_STATUS_FULFILLED"
                "READY" -> "OFO_STATUS_PREPARED"
                else -> "OFO_STATUS_NEW"
            },
            "locationState" to when (status) {
                "HANDED_OFF" -> "LOCATION_HANDED_OFF"
                "NEW" -> "LOCATION_AT_STATION"
                else -> "LOCATION_WAITING_FOR_STATION_ORDERS"
            },
            "orderedAt" to time(orderedAt),
            "referenceTime" to time(orderedAt),
            "acceptedAt" to time(row.str("acceptedAt")),
            "fulfillmentMode" to "FULFILLMENT_MODE_OFO_DELIVERY",
            "schedulingType" to if (scheduledAt != null) "SCHEDULING_FIXED_TIME" else "SCHEDULING_ASAP",
            "readinessState" to if (status == "READY") "READINESS_READY" else "READINESS_PENDING",
            "fulfillmentInfo" to obj("ofoDelivery" to obj("deliveryTime" to time(scheduledAt ?: orderedAt))),
            "customer" to obj("displayName" to row.objOrNull("customer")?.str("name"), "phone" to row.objOrNull("customer")?.str("phone")),
            "customerNote" to (row.str("note") ?: ""),
            "customerItemsContainer" to obj(
                "items" to items.mapIndexed { i, it ->
                    obj("orderItemDetail" to obj(
                        "customerItemId" to "${row.str("id")}-item-$i",
                        "name" to it.str("name"),
                        "quantity" to (it.int("quantity") ?: 1),
                        "salePrice" to money(it.str("price")),
                        "note" to it.str("note"),
                    ))
                },
                "modifiers" to obj(),
            ),
            "customerPayment" to obj(
                "computedSubtotal" to money(subtotal.toPlainString()),
                "deliveryFee" to money(fee.toPlainString()),
                "discount" to money(discount.toPlainString()),
                "tax" to money("0"),
                "total" to money((subtotal + fee - discount).toPlainString()),
            ),
            "confirmationInfo" to obj(
                "confirmationMode" to "CONFIRMATION_MODE_OPERATOR",
                "confirmationState" to if (status == "NEW") "CONFIRMATION_PENDING" else "CONFIRMATION_CONFIRMED",
                "estimatedPrepTimeMinutes" to (row.int("prepTimeMinutes") ?: 0),
            ),
            "stationOrders" to stations.keySet().map { id ->
                obj(
                    "stationId" to obj("id" to id),
                    "locationState" to "LOCATION_AT_STATION",
                    "activatedAt" to time(row.str("acceptedAt") ?: orderedAt),
                    "stationDetail" to obj("kitchen" to obj("cookingState" to stations.get(id).asString)),
                    "menuReconciledItemsContainer" to obj("items" to emptyList<Any>(), "modifiers" to obj()),
                )
            },
            "printInfo" to obj("printRequests" to prints.map { obj("printingState" to it) }),
            "customerRefundApplication" to refund?.let {
                obj(
                    "refundApplicationStatus" to it.str("status"),
                    "customerNote" to it.str("reason"),
                    "restaurantNote" to it.str("restaurantNote"),
                    "refundRequestedAt" to time(row.str("updatedAt")),
                    "partialRefundDetails" to it.objects("items").takeIf { l -> l.isNotEmpty() }?.let { l ->
                        obj("refundItems" to l.mapIndexed { i, item -> obj("itemId" to "${row.str("id")}-refund-$i", "itemName" to item.str("name"), "itemQuantity" to (item.int("quantity") ?: 1), "refundPrice" to money(item.str("price"))) })
                    },
                )
            },
        )
        return obj(
            "createdAt" to time(orderedAt),
            "updatedAt" to time(row.str("updatedAt")),
            "version" to (row.int("version") ?: 1).toString(),
            "orderType" to "ORDER_TYPE_STANDARD",
            "customerOrder" to customerOrder,
        )
    }
}
