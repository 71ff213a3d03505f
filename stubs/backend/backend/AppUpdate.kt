// Stand-in for the merchant backend (see stubs/backend/README.md): the FMS app-version check
// (network/app_auto_update/AppVersionApi). No update unless the data table "appVersion" names a newer one.
package backend

object AppUpdate : Area {
    override fun register(routes: Routes) {
        // AppAutoUpdateResponse {success, obj: AppVersion {lastVersion, remark, updateMode "1"|"2"|"3", url}}
        routes.get("/merchant_css/appVersion/checkLast", open = true) { call ->
            val latest = call.state.db.objOrNull("appVersion")
            val current = call.query("appVersion") ?: ""
            val newer = latest?.str("lastVersion")?.let { compareVersions(it, current) > 0 } == true
            Reply.ok(obj("success" to true, "obj" to if (newer) latest else null))
        }
    }

    /** Compares dotted versions numerically ("2.10.0" > "2.9.1"); a missing part counts as 0. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
