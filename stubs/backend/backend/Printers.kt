// Stand-in for the print service: a facility's print queues (one per printer, local or cloud), their
// station mappings, test prints and voice volume (REST print/queue/api/PrinterQueueService and the
// print-queue calls of api/OtterApi, print/queue/api/StationQueueService). Data tables: "printQueues"
// {queueId, facilityId, printerName, printerType, queueType, status, username, password, createdAt,
// updatedAt, volume?, model?, vendor?, serial?, firmware?, supportedFeatures?, content? (a label printer's
// {formats: [{contentType}]})}, "stationMappings"
// {stationId, queueId, nickname, printCount}, and "printJobs" (shared with the orders area) where a test
// print is queued for its printer as {id, queueId, facilityId, kind: "test", message, createdAt}.
package backend

import com.google.gson.JsonObject
import java.net.Socket
import java.util.Collections
import java.util.WeakHashMap
import printerstandin.EscPosPrinter

object Printers : Area {
    override fun register(routes: Routes) {
        routes.get("/print/queues/facility/{facilityId}") { call ->
            val facilityId = call.param("facilityId")
            val queues = call.state.rows("printQueues").filter { it.str("facilityId") == facilityId }
            Reply.ok(obj("printQueueMappings" to queues.map { mapping(it) }))
        }
        routes.get("/print/queues/{queueId}") { call ->
            Reply.ok(obj("printQueueMapping" to mapping(queue(call.state, call.param("queueId")))))
        }
        routes.get("/print/queues/{queueId}/mappings") { call ->
            val queueId = queue(call.state, call.param("queueId")).str("queueId")
            Reply.ok(obj("stationMappings" to call.state.rows("stationMappings").filter { it.str("queueId") == queueId }))
        }
        routes.post("/print/queues") { call ->
            val body = call.json()
            val facilityId = call.required(body, "facilityId")
            val printerName = call.required(body, "printerName")
            if (call.state.row("facilities", facilityId) == null) throw HttpError(404, "facility $facilityId not found")
            // A printer registered twice (the same serial / QR text) keeps its queue.
            val existing = call.state.rows("printQueues").firstOrNull { it.str("printerName") == printerName }
            if (existing != null && existing.str("facilityId") != facilityId) {
                throw HttpError(409, "printer $printerName is registered to another facility")
            }
            val now = call.state.now().toString()
            val queue = existing ?: call.state.insert("printQueues", obj(
                "queueId" to call.state.newId("queue"),
                "facilityId" to facilityId,
                "printerName" to printerName,
                "printerType" to (body.str("printerType") ?: "DEFAULT"),
                "queueType" to "ASSIGNED",
                "status" to "ERROR_PRINTER_OFFLINE",
                "username" to call.state.newId("printer"),
                "password" to call.state.newId("secret"),
                "createdAt" to now,
            ))
            queue.addProperty("updatedAt", now)
            Reply.ok(obj("printQueueMapping" to mapping(queue)))
        }
        routes.delete("/print/queues/{queueId}") { call ->
            val queueId = queue(call.state, call.param("queueId")).str("queueId")
            call.state.remove("printQueues") { it.str("queueId") == queueId }
            call.state.remove("stationMappings") { it.str("queueId") == queueId }
            Reply.empty()
        }
        routes.post("/print/printtestmessage") { call ->
            val body = call.json()
            val queue = queue(call.state, call.required(body, "queueId"))
            if (queue.str("status") == "ERROR_PRINTER_OFFLINE") throw HttpError(409, "printer is offline")
            call.state.insert("printJobs", obj(
                "id" to call.state.newId("job"),
                "queueId" to queue.str("queueId"),
                "facilityId" to queue.str("facilityId"),
                "kind" to "test",
                "message" to (body.str("message") ?: ""),
                "createdAt" to call.state.now().toString(),
            ))
            devices(call.backend)[queue.str("queueId")]?.let { printTest(it, queue, body.str("message")) }
            Reply.empty()
        }
        routes.post("/print/queue/volume") { call ->
            val body = call.json()
            val queue = queue(call.state, body.str("queueId") ?: call.required(body, "id"))
            val volume = body.int("volume") ?: throw HttpError(400, "volume is required")
            if (volume !in 0..100) throw HttpError(400, "volume must be 0..100")
            queue.addProperty("volume", volume)
            queue.addProperty("updatedAt", call.state.now().toString())
            Reply.empty()
        }
        routes.post("/station/queue/update") { call ->
            val body = call.json()
            val queueId = queue(call.state, call.required(body, "queueId")).str("queueId")
            val stationIds = body.strings("stationIds")
            call.state.remove("stationMappings") { it.str("queueId") == queueId }
            stationIds.forEach { stationId ->
                call.state.insert("stationMappings", obj("stationId" to stationId, "queueId" to queueId, "nickname" to "", "printCount" to 1))
            }
            Reply.empty()
        }
        // One station's mapping of a queue (StationMapping): its nickname and copy count are kept.
        routes.put("/print/stations") { call ->
            val body = call.json()
            val queueId = queue(call.state, call.required(body, "queueId")).str("queueId")
            val stationId = call.required(body, "stationId")
            val row = call.state.rows("stationMappings").firstOrNull { it.str("queueId") == queueId && it.str("stationId") == stationId }
                ?: throw HttpError(404, "station $stationId is not mapped to $queueId")
            row.addProperty("nickname", body.str("nickname") ?: row.str("nickname"))
            row.addProperty("printCount", body.int("printCount") ?: throw HttpError(400, "printCount is required"))
            Reply.empty()
        }
        // The facility's printers with their 4G SIM cards (FacilityByIdQuery).
        routes.graphql("FacilityById") { op ->
            val facilityId = op.input().str("facilityId")
            val facility = op.state.row("facilities", facilityId) ?: throw GraphQlError("facility $facilityId not found", "NOT_FOUND")
            val printers = op.state.rows("printQueues").filter { it.str("facilityId") == facility.str("id") }.map { queue ->
                obj(
                    "queueId" to queue.str("queueId"),
                    "printerName" to queue.str("printerName"),
                    "printerType" to (queue.str("printerType") ?: "DEFAULT"),
                    "queueType" to (queue.str("queueType") ?: "ASSIGNED"),
                    "status" to (queue.str("status") ?: "OK"),
                    "simCard" to queue.objOrNull("simCard"),
                )
            }
            obj("facilityById" to obj("printers" to Organization.connection(printers)))
        }
        // Plans on sale for a product (table "plans": {name, productName, localizedPlanName, price {currencyCode, units, nanos}}).
        routes.graphql("PlansByProduct") { op ->
            val product = op.input().str("productName") ?: throw GraphQlError("productName is required", "BAD_USER_INPUT")
            val plans = op.state.rows("plans").filter { it.str("productName") == product }.map { plan ->
                obj(
                    "name" to plan.str("name"),
                    "productName" to plan.str("productName"),
                    "localizedPlanName" to plan.str("localizedPlanName"),
                    "lineItemPricingSpec" to obj(
                        "__typename" to "LineItemPricingSpec",
                        "pricingSpecs" to listOf(obj(
                            "__typename" to "PricingSpec",
                            "feeSpec" to obj(
                                "__typename" to "FeeSpec",
                                "feeType" to "STATIC",
                                "staticFeeUnitPrice" to plan.objOrNull("price")?.deepCopy()?.apply { addProperty("__typename", "Money") },
                            ),
                        )),
                    ),
                    "availableCoupons" to emptyList<Any>(),
                    "paymentProviders" to Payments.providers(),
                )
            }
            obj("plansByProduct" to obj("plans" to plans))
        }
    }

    private val attached = Collections.synchronizedMap(WeakHashMap<Backend, MutableMap<String, EscPosPrinter>>())

    private fun devices(backend: Backend): MutableMap<String, EscPosPrinter> =
        attached.getOrPut(backend) { Collections.synchronizedMap(HashMap()) }

    /**
     * A cloud printer comes online (it joined the shop's Wi-Fi and reached the cloud): its queue (by queue id,
     * serial or printer name) reports OK and the cloud's jobs for it (test prints) are printed on [device].
     */
    fun connectCloudPrinter(backend: Backend, printer: String, device: EscPosPrinter) = backend.withState { state ->
        val queue = state.rows("printQueues").first { it.str("queueId") == printer || it.str("serial") == printer || it.str("printerName") == printer }
        queue.addProperty("status", "OK")
        devices(backend)[queue.str("queueId")!!] = device
    }

    /** The cloud printer drops off: its queue reports offline and nothing more reaches the device. */
    fun disconnectCloudPrinter(backend: Backend, queueId: String) = backend.withState { state ->
        queue(state, queueId).addProperty("status", "ERROR_PRINTER_OFFLINE")
        devices(backend).remove(queueId)
    }

    /** What the cloud sends a printer for a test print: its name, the shop's facility and the message, then a cut. */
    private fun printTest(device: EscPosPrinter, queue: JsonObject, message: String?) {
        val text = listOfNotNull(queue.str("printerName"), queue.str("facilityId"), message?.takeIf { it.isNotBlank() }).joinToString("\n")
        Socket(device.host, device.port).use { socket ->
            socket.getOutputStream().apply {
                write(byteArrayOf(0x1b, 0x40))
                write((text + "\n").toByteArray(EscPosPrinter.GBK))
                write(byteArrayOf(0x1d, 0x56, 66, 0))
                flush()
            }
        }
    }

    /** A queue by its id, or by its printer's name (the printers' queue look-up, GET /print/queues/{printerName}). */
    fun queue(state: State, queueId: String): JsonObject =
        state.rows("printQueues").firstOrNull { it.str("queueId") == queueId || it.str("printerName") == queueId } ?: throw HttpError(404, "print queue $queueId not found")

    /** A queue as PrintQueueMapping (GsonAdaptersPrintQueueMapping), with its printer (GsonAdaptersPrinterInfo). */
    fun mapping(queue: JsonObject): JsonObject = obj(
        "queueId" to queue.str("queueId"),
        "username" to (queue.str("username") ?: ""),
        "password" to (queue.str("password") ?: ""),
        "facilityId" to queue.str("facilityId"),
        "queueType" to (queue.str("queueType") ?: "ASSIGNED"),
        "createdAt" to queue.str("createdAt"),
        "updatedAt" to (queue.str("updatedAt") ?: queue.str("createdAt")),
        "status" to (queue.str("status") ?: "OK"),
        "printerName" to queue.str("printerName"),
        "printerType" to (queue.str("printerType") ?: "DEFAULT"),
        "printerInfo" to obj(
            "printer" to obj(
                "name" to queue.str("printerName"),
                "state" to "ACTIVE",
                "protocol" to obj("name" to (queue.str("protocol") ?: "UCP"), "version" to "1"),
                "options" to obj("sound" to obj("volume" to (queue.int("volume") ?: 50))),
                "device" to obj(
                    "id" to (queue.str("serial") ?: queue.str("printerName")),
                    "model" to queue.str("model"),
                    "firmware" to queue.str("firmware"),
                    "vendor" to queue.str("vendor"),
                    "properties" to emptyList<Any>(),
                ),
            ).apply { queue.get("content")?.let { add("content", it) } },
        ),
        "featuresDetail" to obj("supportedFeatures" to queue.strings("supportedFeatures")),
    )
}
