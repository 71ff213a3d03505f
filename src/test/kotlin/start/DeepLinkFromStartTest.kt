package start

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** From the app's start: an otter:// link opens its screen, at launch and while the app runs. */
@RunWith(AndroidJUnit4::class)
class DeepLinkFromStartTest {
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aLinkOpensItsScreenAtLaunchAndWhileRunning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signedIn(app, backend)
        val page = Uri.parse("otter://webView?url=" + Uri.encode("${backend.baseUrl}/web/app") + "&backToHome=false")
        val link = Intent(Intent.ACTION_VIEW, page).setPackage(app.packageName)
        val launcher = started(Robolectric.buildActivity(MainActivity::class.java, link))
        val nav = launcher.get().navController
        // The account checks answer at once for a signed-in merchant; the link's page stays.
        val end = System.nanoTime() + 7_000_000_000
        runUntil { System.nanoTime() > end }
        assertEquals(R.id.jsBridgedWebViewFragment, nav.currentDestination?.id)

        nav.popBackStack()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        // Home has selected the merchant's facility, which the to-do list is for.
        runUntil { shownText(launcher.get(), "示例餐厅（南京西路店）") != null }
        launcher.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("otter://todo_tasks")))
        runUntil { nav.currentDestination?.id == R.id.todoTaskFragment }
        assertEquals(R.id.todoTaskFragment, nav.currentDestination?.id)
    }
}
