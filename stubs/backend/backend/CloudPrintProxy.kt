// Stand-in for the cloud-print proxy that a phone serving as cloud-print server polls for its local
// printers (network/cloudprint/CloudPrintProxyService on CLOUDPRINT_BASE_URL): GET|POST|DELETE
// /proxy/{queue}, the queue named by its user name (the credentials' email) or id, opened with the
// queue's user name and password as Basic auth (401 otherwise; 404 for an unknown queue).
// POST takes the printer's status ({statusCode, errorString, deviceIdentifier, supportedFormats,
// deviceProperties}, kept on the queue as "proxyStatus") and answers {jobReady}; GET hands out the
// oldest queued job as its bytes with its content type and marks it "PRINTING"; DELETE ?code=...
// reports that job's result: its "status" becomes the code sent (e.g. "200 OK"). Jobs are rows of
// "printJobs" {id, queueId, kind: "cloudprint", contentType, data, status}, queued by a test through
// [queueJob].
package backend

import java.util.Base64

object CloudPrintProxy : Area {
    override fun register(routes: Routes) {
        routes.post("/proxy/{queue}", open = true) { call ->
            val queue = opened(call)
            queue.add("proxyStatus", call.json())
            Reply.ok(obj("jobReady" to jobs(call.state, queue.str("queueId")).any { it.str("status") == "QUEUED" }))
        }
        routes.get("/proxy/{queue}", open = true) { call ->
            val queueId = opened(call).str("queueId")
            val job = jobs(call.state, queueId).firstOrNull { it.str("status") == "QUEUED" } ?: return@get Reply.empty(204)
            job.addProperty("status", "PRINTING")
            Reply(200, null, mapOf("Content-Type" to job.str("contentType")!!), job.str("data"))
        }
        routes.delete("/proxy/{queue}", open = true) { call ->
            val queueId = opened(call).str("queueId")
            val job = jobs(call.state, queueId).firstOrNull { it.str("status") == "PRINTING" } ?: throw HttpError(404, "no job in print")
            job.addProperty("status", call.query["code"]?.joinToString(",") ?: throw HttpError(400, "code is required"))
            Reply.empty()
        }
    }

    /** Queues a job of [contentType] (text sent as is) for the queue with this id or user name; its row. */
    fun queueJob(backend: Backend, queue: String, contentType: String, data: String) = backend.withState { state ->
        val row = state.rows("printQueues").first { it.str("queueId") == queue || it.str("username") == queue }
        state.insert("printJobs", obj("id" to state.newId("job"), "queueId" to row.str("queueId"), "kind" to "cloudprint",
            "contentType" to contentType, "data" to data, "status" to "QUEUED", "createdAt" to state.now().toString()))
    }

    private fun jobs(state: State, queueId: String?) =
        state.rows("printJobs").filter { it.str("kind") == "cloudprint" && it.str("queueId") == queueId }

    private fun opened(call: Call) = call.state.rows("printQueues")
        .firstOrNull { it.str("username") == call.param("queue") || it.str("queueId") == call.param("queue") }
        ?.also { queue ->
            val basic = "Basic " + Base64.getEncoder().encodeToString("${queue.str("username")}:${queue.str("password")}".toByteArray())
            if (call.header("Authorization") != basic) throw HttpError(401, "bad queue credentials")
        } ?: throw HttpError(404, "print queue ${call.param("queue")} not found")
}
