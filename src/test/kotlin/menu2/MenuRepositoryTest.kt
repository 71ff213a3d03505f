package menu2

import signin.signedInClient
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.menu2.ItemSizeResult
import app.menu2.MenuItemsResult
import app.menu2.OtherError
import app.menu2.OtherResultError
import app.network.UnifiedApiClient
import backend.Backend
import kotlinx.coroutines.runBlocking
import menu.data.MenuNetworkDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * The menu repository that the root component hands out (createAuthApiClient) against the
 * stand-in backend: a store's menu items are read with their prices and photos; bootstrapping the
 * store's configuration adds the items it lacked, so a second bootstrap finds none; a blank store id
 * and an empty store list get the repository's own errors.
 */
@RunWith(AndroidJUnit4::class)
class MenuRepositoryTest {
    private val backend = Backend().start()
    private val repository = MenuRepository(
        MenuNetworkDataSource(
            UnifiedApiClient(
                RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
                signedInClient(backend),
            )
        )
    )

    @After
    fun close() = backend.close()

    @Test
    fun storeMenuItemsAreRead() {
        val items = (runBlocking { repository.getMenuItems("store-1") } as MenuItemsResult.Success).menuItems.toList()
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝", "酸梅汤"), items.map { it.name })
        assertEquals(listOf("28", "26", "6"), items.map { it.price.toBigDecimal().stripTrailingZeros().toPlainString() })
        assertEquals(listOf("http://127.0.0.1/photos/photo-1.png", null, null), items.map { it.imageUrl })

        val blank = runBlocking { repository.getMenuItems("  ") }
        assertEquals("invalid storeId", (blank as OtherResultError).throwable.message)
        assertEquals(1, backend.requests("MenuItemsByStoreId").size)
    }

    @Test
    fun bootstrapConfiguresTheItemsTheStoreLacked() {
        val store = listOf(MenuRepository.BootStrapSyncLayoutParams("store-1", "meituan"))
        assertEquals(ItemSizeResult(1), runBlocking { repository.bootstrapMenuUpdateConfig(store) })
        assertEquals(ItemSizeResult(0), runBlocking { repository.bootstrapMenuUpdateConfig(store) })

        assertTrue(runBlocking { repository.bootstrapMenuUpdateConfig(emptyList()) } is OtherError)
    }
}
