/*
 * Tests that a web page's file input is routed through activity result launchers and that each
 * request gets exactly one answer. The client is built from two launchers, one for a single file
 * and one for several. Each test opens the chooser with a stub of the chooser parameters, then
 * completes the launch Robolectric recorded by feeding a result back into the activity. The
 * callback must then receive the picked URIs. When a second request arrives while the first is
 * still open, the first callback must receive null.
 */
package app.prinetro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zaldavan.android.activity.ActivityResultLaunchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A page's file input opens the picker through the activity's launchers and the picked
 * files reach the page's callback once; a second request answers the first, still open one with null.
 */
@RunWith(AndroidJUnit4::class)
class FileChooserChromeClientTest {
    /**
     * Property initializers run top to bottom. The activity is created here, the launchers are
     * registered below while it is still only created, and only then is it started and resumed;
     * registering after start is refused by the activity result API.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val activity = controller.get()
    // Registered while the activity is created, as the activity component does.
    private val client = FileChooserChromeClient(
        ActivityResultLaunchers.register(activity, ActivityResultContracts.GetContent()),
        ActivityResultLaunchers.register(activity, ActivityResultContracts.GetMultipleContents()),
    ).also { controller.start().resume().visible() }
    /**
     * The WebView becomes the content view, and the main looper is drained so that no pending
     * layout or lifecycle work runs in the middle of a test.
     */
    private val webView = WebView(activity).also { activity.setContentView(it); shadowOf(Looper.getMainLooper()).idle() }

    private fun params(mode: Int) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = mode
        override fun getAcceptTypes() = arrayOf("image/*")
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent()
    }

    /**
     * Pops the most recent activity-for-result launch and checks that it carries the page's accept
     * type. It then returns RESULT_OK with the given intent and drains the main looper, so the
     * launcher's result callback has reached the page before the caller asserts.
     */
    private fun answerPicker(result: Intent) {
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("image/*", started.intent.type)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun multipleFilesReachThePageOnce() {
        val received = ArrayList<Array<Uri>?>()
        // Returning true tells the WebView that the client has taken the request and will answer
        // the callback itself.
        assertTrue(client.onShowFileChooser(webView, ValueCallback { received.add(it) }, params(WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE)))

        val a = Uri.parse("content://media/1")
        val b = Uri.parse("content://media/2")
        // The two URIs travel as ClipData items, which is how the multiple-content contract reads
        // several picked files; a single file would travel in the intent's data instead.
        answerPicker(Intent().apply { clipData = android.content.ClipData.newRawUri("", a).apply { addItem(android.content.ClipData.Item(b)) } })

        assertEquals(1, received.size)
        assertArrayEquals(arrayOf(a, b), received[0])
        // The stored callback is cleared once it has been answered, so a late or repeated result
        // cannot reach the page a second time.
        assertNull(client.filePathCallback)
    }

    @Test
    fun aNewRequestAnswersTheOpenOneWithNull() {
        val first = ArrayList<Array<Uri>?>()
        val second = ArrayList<Array<Uri>?>()
        client.onShowFileChooser(webView, ValueCallback { first.add(it) }, params(WebChromeClient.FileChooserParams.MODE_OPEN))
        // Robolectric removes the launch it returns here, so the later answerPicker call reads the
        // second request's launch and not the first.
        shadowOf(activity).nextStartedActivityForResult
        client.onShowFileChooser(webView, ValueCallback { second.add(it) }, params(WebChromeClient.FileChooserParams.MODE_OPEN))

        val picked = Uri.parse("content://media/3")
        answerPicker(Intent().setData(picked))

        // The first callback holds exactly one null, delivered when the second request replaced
        // it; the picked file reaches only the second callback.
        assertEquals(listOf<Array<Uri>?>(null), first)
        assertEquals(1, second.size)
        assertArrayEquals(arrayOf(picked), second[0])
    }
}
