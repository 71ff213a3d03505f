// Stand-in for the merchant backend (see stubs/backend/README.md): health and ping URLs (top-domain ping,
// API_HEALTH_CHECK_URL_PROPERTY, PRINTER_HEALTH_URL).
package backend

object Health : Area {
    override fun register(routes: Routes) {
        for (path in listOf("/", "/health", "/ping", "/ingress-prober/ping")) {
            routes.get(path, open = true) { Reply.ok(obj("status" to "UP")) }
        }
    }
}
