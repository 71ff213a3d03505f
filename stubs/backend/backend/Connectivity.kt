// Stand-in for the connectivity-check services: the host list to ping (this server's own host), the
// report upload (kept in the data table "connectivityReports") and the IP-info lookup (GET /json/).
package backend

object Connectivity : Area {
    override fun register(routes: Routes) {
        routes.graphql("hostList", open = true) { op ->
            // The hosts to ping: the data table "connectivityHosts" ({"host": ...} rows) when a test
            // fills it, else this server's own host.
            val listed = op.state.rows("connectivityHosts").map { it.get("host").asString }
            val host = op.call.header("Host") ?: "127.0.0.1:${op.backend.port}"
            obj("hostList" to obj("hosts" to listed.ifEmpty { listOf(host) }, "timeoutInSeconds" to 5))
        }
        routes.graphql("reportNetworkConnectivity", open = true) { op ->
            op.state.insert("connectivityReports", op.input().deepCopy())
            obj("reportNetworkConnectivity" to obj("success" to true))
        }
        // GetIpAndIspData {ip, org, city, region}
        routes.get("/json/", open = true) { call ->
            Reply.ok(obj("ip" to "127.0.0.1", "org" to "local", "city" to "", "region" to ""))
        }
    }
}
