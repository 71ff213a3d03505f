package app.menu

import signin.signedInClient
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import backend.Backend
import kotlinx.coroutines.runBlocking
import menu3.Category
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * H1/H2: the menu-management home's repository against the stand-in backend: the store's menu
 * loads with its categories in the menu's order; a new category is created and added to the menu,
 * renamed and moved, and each later load shows it; a store the template does not serve gets the
 * repository's own error.
 */
@RunWith(AndroidJUnit4::class)
class MenuManagementRepositoryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()
    private val repository = MenuManagementRepository(
        UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
            signedInClient(backend),
        ),
        app,
    )

    @After
    fun close() = backend.close()

    private fun categories() = runBlocking { repository.loadMenu("tmpl-1", "store-1") }.menu!!.categories

    @Test
    fun categoryIsCreatedRenamedAndMoved() {
        assertEquals(listOf("热菜", "饮料"), categories().map { it.name })
        assertEquals(listOf("宫保鸡丁", "鱼香肉丝"), categories()[0].menuItems.map { it.name })

        val menu = runBlocking { repository.loadMenu("tmpl-1", "store-1") }.menu!!
        val cold = Category(name = "凉菜", description = "")
        runBlocking {
            repository.createMenuCategory("tmpl-1", cold)
            repository.addCategoryToMenu("tmpl-1", menu, cold)
        }
        assertEquals(listOf("热菜", "饮料", "凉菜"), categories().map { it.name })

        runBlocking { repository.updateCategory("tmpl-1", cold.copy(name = "冷盘")) }
        val loaded = categories()
        assertEquals(listOf("热菜", "饮料", "冷盘"), loaded.map { it.name })

        runBlocking { repository.sortCategories(repository.menu!!, listOf(loaded[2], loaded[0], loaded[1])) }
        assertEquals(listOf("冷盘", "热菜", "饮料"), categories().map { it.name })
    }

    @Test
    fun storeOutsideTheTemplateIsReported() {
        val result = runBlocking { repository.loadMenu("tmpl-1", "store-2") }
        assertNull(result.menu)
        assertEquals(NetworkResult.UnknownStoreID.ordinal + 1, result.loadMenuError)
    }
}
