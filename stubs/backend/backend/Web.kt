// Stand-in for the merchant's web apps opened in the app's web view (the hosts named by the
// *_URL properties, e.g. ORDER_MANAGER_URL = <base>/web/app): small pages that call the app's JS
// bridge (window.Android) as the real pages do. See stubs/backend/README.md.
package backend

object Web : Area {
    override fun register(routes: Routes) {
        routes.get("/web/{app}", open = true) { call -> Reply.html(page(call.param("app"))) }
        routes.get("/web/{app}/{page}", open = true) { call -> Reply.html(page(call.param("app") + "/" + call.param("page"))) }
    }

    /** A page that shows its name, reads the user's id and token through the bridge and can close itself. */
    fun page(path: String): String {
        val name = path.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")
        return """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>$name</title></head>
<body><h1 id="name">$name</h1><p id="user"></p>
<a id="close" href="otter://general?scenario=CLOSE_WEB_APPLICATION">close</a>
<script>
  if (window.Android) {
    document.getElementById('user').textContent = Android.getUserId() + ' ' + (Android.getUserToken() ? 'signed in' : 'no token');
    Android.changeWebViewTitle(document.title);
  }
</script></body></html>
"""
    }
}
