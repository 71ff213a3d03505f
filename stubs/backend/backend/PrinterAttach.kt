// Stand-in for the print service's side of attaching a printer's queue to the facility's stations
// (app/print/workflow/PrinterAttachWorkflow): `GET /facilities/stations?facility_id=` answers the
// facility's stations (seed "facilities[].stations") as api/RestClient's StationsResponse reads them,
// and `POST /print/stations` (AddStationToPrintQueueRequest {stationId, queueId, nickname, printCount})
// maps one station to the queue in the table "stationMappings" (as Printers' mappings).
package backend

object PrinterAttach : Area {
    override fun register(routes: Routes) {
        routes.get("/facilities/stations") { call ->
            val facilityId = call.query["facility_id"]?.firstOrNull() ?: throw HttpError(400, "facility_id is required")
            val facility = call.state.row("facilities", facilityId) ?: throw HttpError(404, "facility $facilityId not found")
            val stations = facility.objects("stations").mapIndexed { i, it ->
                obj(
                    "stationId" to it.str("id"), "organizationId" to facility.str("organizationId"), "name" to it.str("name"),
                    "type" to it.str("type"), "status" to it.str("status"), "printTemplateId" to "",
                    "defaultPreparationTimeMinutes" to 0, "defaultProcessingStation" to (i == 0),
                    "defaultOrganizationStation" to (i == 0), "kitchenNumber" to i,
                )
            }
            Reply.ok(obj("stations" to stations))
        }
        routes.post("/print/stations") { call ->
            val body = call.json()
            val queueId = call.required(body, "queueId")
            if (call.state.rows("printQueues").none { it.str("queueId") == queueId }) throw HttpError(404, "queue $queueId not found")
            val stationId = call.required(body, "stationId")
            call.state.remove("stationMappings") { it.str("queueId") == queueId && it.str("stationId") == stationId }
            call.state.insert("stationMappings", obj(
                "stationId" to stationId, "queueId" to queueId,
                "nickname" to (body.str("nickname") ?: ""), "printCount" to (body.int("printCount") ?: 1),
            ))
            Reply.empty()
        }
    }
}
