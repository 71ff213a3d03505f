/*
 * Checks NewMenuAndCategoryCoroutine against the local Backend, using a repository over a plain
 * Retrofit client and signedInClient, and an Analytics object that ignores every call. viewModel
 * builds a CategoryViewModel from only the navigation arguments it is given, so a test can leave
 * one out: the first run passes brand, store and station, and the second omits station_id. The
 * created template is found by reading the backend's menuTemplates rows, then loaded for store-1
 * to show the new category.
 */
package category.ui

import signin.signedInClient
import analytics.Analytics
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.menu.MenuManagementRepository
import app.network.UnifiedApiClient
import backend.Backend
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import menu3.Category
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit

/**
 * A new menu: the new-menu screen's first category (NewMenuAndCategoryCoroutine, the save of its
 * category sheet) creates a template of the brand, its menu, puts the store on it and adds the
 * category, so the store's new template loads with that category; without a station the save
 * ends in the error state.
 */
@RunWith(AndroidJUnit4::class)
class NewMenuCategoryTest {
    private val backend = Backend().start()
    private val analytics = object : Analytics {
        override fun logEvent(name: String) {}
        override fun logEvent(name: String, properties: Map<String, String>) {}
        override fun setUserId(userId: String) {}
        override fun clear() {}
    }
    private val repository = MenuManagementRepository(
        UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(OkHttpClient()).build()),
            signedInClient(backend),
        ),
        ApplicationProvider.getApplicationContext<Application>(),
    )

    @After
    fun close() = backend.close()

    /**
     * Each pair becomes one SavedStateHandle entry; a key that is not passed is simply absent from
     * the handle.
     */
    private fun viewModel(vararg args: Pair<String, String>) =
        CategoryViewModel(SavedStateHandle(mapOf(*args)), repository, analytics, Dispatchers.IO)

    @Test
    fun firstCategoryCreatesTheStoresNewMenuAndWithoutAStationTheSaveEndsInTheErrorState() {
        val viewModel = viewModel("brand_id" to "brand-1", "store_id" to "store-1", "station_id" to "station-1")
        val category = Category(name = "凉菜")
        runBlocking { NewMenuAndCategoryCoroutine(viewModel, category).invoke() }
        assertFalse(viewModel.uiState.value.throwError)
        // On success, the view model's state holds the saved category.
        assertEquals(category, viewModel.uiState.value.category)

        // single throws unless exactly one id other than the seeded tmpl-1 exists, so this also
        // checks that exactly one template was created.
        val templateId = backend.state.rows("menuTemplates").map { it.get("id").asString }.single { it != "tmpl-1" }
        val menu = runBlocking { repository.loadMenu(templateId, "store-1") }.menu!!
        assertEquals(listOf("凉菜"), menu.categories.map { it.name })

        // Same brand and store, but without station_id.
        val withoutStation = viewModel("brand_id" to "brand-1", "store_id" to "store-1")
        runBlocking { NewMenuAndCategoryCoroutine(withoutStation, Category(name = "凉菜")).invoke() }
        // The missing station ends in the error state, not in an exception thrown from invoke.
        assertTrue(withoutStation.uiState.value.throwError)
    }
}
