// Stand-in for the print-template service: ticket/label templates, the print layouts that stores save
// from them (variables, spacing, locale), shared layout history, ticket previews and logo images pushed
// to printers (REST calls of api/RestClient: /print/templates, /print/template/{id}, /print/layout*,
// /print/preview, /print/printpreview, /print/distributeimagestoprinters). Data tables:
// "printTemplates" {id, name, recipientType, ticketType, isPrintable, premium, variables: [{name, value}]}
// (filled with three templates when the seed has none), "printLayouts" {id, storeId, ptsTemplateId,
// ticketType, destinationFormat, locale, variables}, "printLayoutHistory" {storeId, ptsTemplateId,
// variables}, "printerImages" {printerName, image} and "printJobs" (shared with the printers area: a
// printed preview is queued as {id, queueId, kind: "preview", ptsTemplateId}).
package backend

import com.google.gson.JsonObject

object Templates : Area {
    /** A 1x1 white PNG: the rendered page of every preview. */
    const val PREVIEW_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAG7buVgAAAABJRU5ErkJggg=="

    override fun register(routes: Routes) {
        // Template options for a recipient type (customer, kitchen station, label).
        routes.post("/print/templates") { call ->
            val body = call.json()
            val type = body.str("recipientType") ?: body.str("templateType") ?: body.str("ticketType")
            val list = templates(call.state).filter { type == null || it.str("recipientType") == type || it.str("ticketType") == type }
            // Each option as the app reads it: templateName is the template id a layout names,
            // templateData the name shown in the list.
            Reply.ok(obj("templates" to list.map { t ->
                t.deepCopy().apply {
                    if (!has("templateName")) addProperty("templateName", t.str("id"))
                    if (!has("templateData")) addProperty("templateData", t.str("name"))
                    if (!has("locale")) addProperty("locale", "zh_CN")
                }
            }))
        }
        routes.get("/print/template/{templateId}") { call ->
            val id = call.param("templateId")
            val template = template(call.state, id)
            Reply.ok(obj("template" to template))
        }
        // The layouts a store prints with, one per ticket type.
        routes.get("/print/layout/{storeId}") { call ->
            val storeId = call.param("storeId")
            Reply.ok(obj("printLayouts" to call.state.rows("printLayouts").filter { it.str("storeId") == storeId }))
        }
        routes.post("/print/layout/get") { call ->
            val body = call.json()
            val ids = body.strings("printLayoutIds") + body.strings("ids") + body.strings("storeIds")
            val layouts = call.state.rows("printLayouts").filter { it.str("id") in ids || it.str("storeId") in ids }
            // sharedPrintLayout: the first of them, as the app's GetPrintLayoutResponse reads it.
            Reply.ok(obj("printLayouts" to layouts).apply { layouts.firstOrNull()?.let { add("sharedPrintLayout", it) } })
        }
        // Saves one layout for each store; the template must exist.
        routes.put("/print/layout") { call ->
            val body = call.json()
            val storeIds = body.strings("storeIds")
            if (storeIds.isEmpty()) throw HttpError(400, "storeIds is required")
            val layout = body.objOrNull("printLayout") ?: throw HttpError(400, "printLayout is required")
            val templateId = call.required(layout, "ptsTemplateId")
            template(call.state, templateId)
            val ticketType = layout.str("ticketType") ?: "TICKET_TYPE_CUSTOMER"
            for (storeId in storeIds) {
                call.state.remove("printLayouts") { it.str("storeId") == storeId && it.str("ticketType") == ticketType }
                call.state.insert("printLayouts", obj(
                    "id" to call.state.newId("layout"), "storeId" to storeId, "ptsTemplateId" to templateId,
                    "ticketType" to ticketType, "destinationFormat" to (layout.str("destinationFormat") ?: "DESTINATION_FORMAT_ESCPOS"),
                    "locale" to (layout.str("locale") ?: "zh_CN"), "variables" to layout.get("variables"),
                ))
                call.state.insert("printLayoutHistory", obj("storeId" to storeId, "ptsTemplateId" to templateId, "variables" to layout.get("variables")))
            }
            Reply.ok()
        }
        // The layouts the stores have saved before, newest first.
        routes.post("/print/layout/shared") { call ->
            val storeIds = call.json().strings("storeIds")
            val history = call.state.rows("printLayoutHistory").filter { it.str("storeId") in storeIds }.reversed()
            Reply.ok(obj("sharedPrintLayoutHistoryList" to history.map { obj("ptsTemplateId" to it.str("ptsTemplateId"), "variables" to it.get("variables")) }))
        }
        // Renders a layout: one page per preview.
        routes.post("/print/preview") { call ->
            val layout = call.json().objOrNull("printLayout") ?: throw HttpError(400, "printLayout is required")
            val templateId = call.required(layout, "ptsTemplateId")
            template(call.state, templateId)
            Reply.ok(obj("preview" to listOf(obj("base64PngImage" to PREVIEW_PNG)), "errors" to emptyList<Any>()))
        }
        // Prints the preview on a printer of the store.
        routes.post("/print/printpreview") { call ->
            val body = call.json()
            val queueId = call.required(body, "queueId")
            val queue = Printers.queue(call.state, queueId)
            if (queue.str("status") == "ERROR_PRINTER_OFFLINE") throw HttpError(409, "printer is offline")
            val templateId = body.objOrNull("printLayout")?.str("ptsTemplateId")
            call.state.insert("printJobs", obj("id" to call.state.newId("job"), "queueId" to queueId, "kind" to "preview", "ptsTemplateId" to templateId))
            Reply.ok()
        }
        // Pushes logo images to printers.
        routes.post("/print/distributeimagestoprinters") { call ->
            val body = call.json()
            val printers = body.strings("printerNames"); val images = body.strings("imageData")
            if (printers.isEmpty() || images.isEmpty()) throw HttpError(400, "printerNames and imageData are required")
            for (p in printers) {
                call.state.remove("printerImages") { it.str("printerName") == p }
                images.forEach { call.state.insert("printerImages", obj("printerName" to p, "image" to it)) }
            }
            Reply.ok()
        }
    }

    /** The templates table; the three built-in templates when the seed gives none. */
    private fun template(state: State, id: String): JsonObject =
        templates(state).firstOrNull { it.str("id") == id } ?: throw HttpError(404, "template $id not found")

    fun templates(state: State): List<JsonObject> {
        if (state.rows("printTemplates").isEmpty()) {
            fun v(name: String, value: String) = obj("name" to name, "value" to obj("stringValue" to value))
            val common = listOf(v("FONT_SIZE", "NORMAL"), v("LINE_SPACING_UNIT", "34"), v("SHOW_LOGO", "true"), v("SHOW_CUSTOMER_NOTE", "true"))
            state.insert("printTemplates", obj("id" to "tpl-customer-standard", "name" to "标准顾客联", "recipientType" to "CUSTOMER",
                "ticketType" to "TICKET_TYPE_CUSTOMER", "isPrintable" to true, "premium" to false, "variables" to common))
            state.insert("printTemplates", obj("id" to "tpl-kitchen-large", "name" to "后厨大字单", "recipientType" to "STATION",
                "ticketType" to "TICKET_TYPE_STATION", "isPrintable" to true, "premium" to false, "variables" to common))
            state.insert("printTemplates", obj("id" to "tpl-label-40x30", "name" to "40x30 标签", "recipientType" to "LABEL",
                "ticketType" to "TICKET_TYPE_LABEL", "isPrintable" to true, "premium" to false, "variables" to listOf(v("PRODUCT_NAME", "true"), v("PRICE", "true"))))
        }
        return state.rows("printTemplates")
    }
}
