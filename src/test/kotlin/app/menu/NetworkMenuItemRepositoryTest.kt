package app.menu

import signin.signedInClient
import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.api2.PrintApi
import app.network.UnifiedApiClient
import backend.Backend
import com.zaldavan.android.money.NanoMoney
import kotlinx.coroutines.runBlocking
import menu3.EntityMetaData
import menu3.MenuItem
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * Menu items through the item repository on the stand-in backend: a new item is created in a category
 * with its store price, moved to another category, taken off shelf and put back, and deleted; each
 * later menu load shows the change. Deleting an item the template does not have fails.
 */
@RunWith(AndroidJUnit4::class)
class NetworkMenuItemRepositoryTest {
    private val backend = Backend().start()
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()
    private val client = UnifiedApiClient(RestClientDelegate(retrofit), signedInClient(backend))
    private val items = NetworkMenuItemRepository(client, retrofit.create(PrintApi::class.java))
    private val menus = MenuManagementRepository(client, ApplicationProvider.getApplicationContext<Application>())
    private val meta = EntityMetaData("org-1", "brand-1", "store-1", "station-1", "tmpl-1")

    @After
    fun close() = backend.close()

    private fun category(id: String) =
        runBlocking { menus.loadMenu("tmpl-1", "store-1") }.menu!!.categories.single { it.id == id }.menuItems

    @Test
    fun itemIsCreatedMovedShelvedAndDeleted() {
        val cucumber = MenuItem(name = "凉拌黄瓜", price = NanoMoney("CNY", 12, 0), categoryId = "cat-2")
        assertTrue(runBlocking { items.createMenuItems(listOf(cucumber), meta) }.isSuccess)
        val created = category("cat-2").single { it.id == cucumber.id }
        assertEquals(listOf("酸梅汤", "凉拌黄瓜"), category("cat-2").map { it.name })
        assertEquals(NanoMoney("CNY", 12, 0), created.price)
        assertTrue(created.onShelf)

        runBlocking { items.uploadImages(meta, listOf(created), "cat-1") }
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝", "凉拌黄瓜"), category("cat-1").map { it.name })
        assertEquals(listOf("酸梅汤"), category("cat-2").map { it.name })

        val moved = category("cat-1").single { it.id == cucumber.id }
        assertTrue(runBlocking { items.changeMenuItemsAvailability("store-1", listOf(moved), false) })
        assertFalse(category("cat-1").single { it.id == cucumber.id }.onShelf)
        // The seeded item-2 starts off shelf; putting it back on shelf shows it on sale.
        assertTrue(runBlocking { items.changeMenuItemsAvailability("store-1", category("cat-1").filter { it.id == "item-2" }, true) })
        assertTrue(category("cat-1").single { it.id == "item-2" }.onShelf)

        assertTrue(runBlocking { items.deleteMenuItems(listOf(moved), meta) }.isSuccess)
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝"), category("cat-1").map { it.name })

        // Deleting an item the template does not have fails.
        val ghost = MenuItem(id = "no-such-item", name = "x", price = NanoMoney("CNY", 1, 0))
        assertTrue(runBlocking { items.deleteMenuItems(listOf(ghost), meta) }.isFailure)
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝"), category("cat-1").map { it.name })
    }

    /** A photo uploaded without a file id of its own is finished under the id the upload slot was given. */
    @Test
    fun aPhotoWithoutAFileIdIsUploaded() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val photo = runBlocking { items.uploadImage("brand-1", null, bitmap, "dish.png") }
        assertTrue(photo.exceptionOrNull()?.toString(), photo.isSuccess)
        assertNotNull(backend.state.rows("menuPhotos").singleOrNull { it["id"].asString == photo.getOrThrow().id })
    }
}
