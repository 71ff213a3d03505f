/*
 * Builds a PrintSectionRepository over a Retrofit REST client and a GraphQL client, both on one
 * signed-in HTTP client to the Backend. `setUp` seeds store-1's configuration with two sections
 * and a `copies` of 2. `load` reads the layout and feeds its sections into a GroupsStore. Products
 * are moved in the store, and `toSectionGroups` turns its state back into sections for saving. A
 * second GroupsStore reads the saved layout back. The group-detail test links a
 * GroupDetailViewModel to the same store through a PrintSectionsHost and follows its
 * `uiStateFlow`.
 */
package app.printsection2

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.network.UnifiedApiClient
import app.printsection.model.PrintSection
import app.printsection.model.PrintSectionDuplicateSections
import app.printsection.model.PrintSectionItem
import app.printsection.model.PrintSectionLayout
import app.printsection.model.PrintSectionLayoutResult
import app.printsection.model.PrintSectionUpdateResult
import app.printsection.network.PrintSectionNetworkDataSource
import backend.Backend
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zaldavan.android.money.NanoMoney
import com.zaldavan.otter.mobile.screen.printertemplatesections.GroupsStore
import com.zaldavan.otter.mobile.screen.printertemplatesections.toSectionGroups
import graphql.GraphQLClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import prileria.Product
import androidx.lifecycle.SavedStateHandle
import analytics.CompositeAnalytics
import app.analytics.setup.AnalyticsTracker
import app.groupdetail.initGroupsInteraction
import app.torverix.PrintSectionsHost
import com.zaldavan.otter.mobile.screen.groupdetail.GroupDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The store's print sections are read from its configuration, products are moved between
 * groups in the groups store, and the saved layout is what the next read returns; a layout with a
 * repeated section name is refused before anything is sent. A group's detail lists the
 * group's products and follows moves into it.
 */
@RunWith(AndroidJUnit4::class)
class PrintSectionsTest {
    private lateinit var backend: Backend
    private lateinit var repository: PrintSectionRepository
    private val gson = Gson()
    /**
     * The products get indices 0, 1 and 2 in this order: 牛肉面, 卤蛋, 酸梅汤. Each has a "meituan" id of
     * "mt-" plus its name.
     */
    private val products = listOf("牛肉面", "卤蛋", "酸梅汤").map {
        Product(it, NanoMoney("CNY", 10, 0), null, mapOf("meituan" to "mt-$it"))
    }

    @Before
    fun setUp() {
        // A fresh backend for each test, closed in `tearDown`.
        backend = Backend().start()
        val http = signedInHttp(backend)
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
        // REST and GraphQL calls share the signed-in HTTP client, so both carry the sign-in.
        val client = UnifiedApiClient(RestClientDelegate(retrofit), GraphQLClient(backend.graphqlUrl, http))
        repository = PrintSectionRepository(PrintSectionNetworkDataSource(client, gson))
        // 饮品 is listed first with sequence 1, and 主食 second with sequence 0. The groups read back
        // in sequence order: 主食, then 饮品. 卤蛋 is in no section.
        backend.withState { state ->
            state.row("stores", "store-1")!!.add("configuration", JsonParser.parseString(
                """{"autoAccept":true,"printConfig":{"copies":2,"sectionLayout":{"custSectionLayout":true,"sections":[
                {"name":"饮品","sequence":1,"sectionItems":[{"name":"酸梅汤","sequence":0,"ids":{"meituan":"mt-酸梅汤"}}]},
                {"name":"主食","sequence":0,"sectionItems":[{"name":"牛肉面","sequence":0,"ids":{"meituan":"mt-牛肉面"}}]}]}}}"""
            ))
        }
    }

    @After
    fun tearDown() = backend.close()

    /**
     * The cast to Success throws ClassCastException if the read fails. The layout is returned so a
     * test can copy it with changed sections.
     */
    private fun load(store: GroupsStore): PrintSectionLayout = runBlocking {
        val layout = (repository.getPrintSectionLayout("store-1") as PrintSectionLayoutResult.Success).layout
        store.loadSections(products, layout.sections)
        layout
    }

    @Test
    fun movedProductIsSavedInItsSectionAndReadBack() = runBlocking {
        val store = GroupsStore()
        val layout = load(store)
        // The sequences put 主食 (0) before 饮品 (1). Only index 1, 卤蛋, is left without a group.
        assertEquals(listOf("主食", "饮品"), store.state.value.groups.map { it.name })
        assertEquals(listOf(1), store.state.value.ungroupedProductIndices)

        // Moving index 1 into 主食 makes that group [0, 1] and leaves no product ungrouped.
        store.moveProducts("主食", listOf(1))
        // `copy` keeps every field of the read layout except the sections, which come from the
        // store's current groups.
        val saved = repository.updatePrintSectionLayout(layout.copy(sections = store.state.value.toSectionGroups()))
        assertEquals(PrintSectionUpdateResult.Success, saved)

        val reread = GroupsStore()
        val config = load(reread).templateJson
        // The reread groups, mapped back to names, show 卤蛋 after 牛肉面 in 主食, and 酸梅汤 alone in 饮品.
        assertEquals(listOf(listOf("牛肉面", "卤蛋"), listOf("酸梅汤")),
            reread.state.value.groups.map { group -> group.productIndices.map { products[it].name } })
        assertEquals(emptyList<Int>(), reread.state.value.ungroupedProductIndices)
        // the rest of the store configuration is kept
        assertEquals(2, JsonParser.parseString(config).asJsonObject.getAsJsonObject("printConfig").get("copies").asInt)
    }

    @Test
    fun productsSharingANameAreEachKept() {
        val store = GroupsStore()
        // A second 牛肉面 with another price and "meituan" id becomes index 3.
        val noodles = Product("牛肉面", NanoMoney("CNY", 12, 0), null, mapOf("meituan" to "mt-牛肉面-小"))
        // The section item names 牛肉面 with no ids.
        store.loadSections(products + noodles, listOf(PrintSection("主食", listOf(PrintSectionItem("牛肉面", emptyMap())))))
        // Only index 0 joins 主食. The same-named product at index 3 stays ungrouped rather than
        // being dropped.
        assertEquals(listOf(listOf(0)), store.state.value.groups.map { it.productIndices })
        assertEquals(listOf(1, 2, 3), store.state.value.ungroupedProductIndices)
    }

    @Test
    fun repeatedSectionNameIsRefusedAndNothingIsSaved() = runBlocking {
        val store = GroupsStore()
        val layout = load(store)
        val sections = store.state.value.toSectionGroups()
        // Appending `sections[0]` repeats 主食 as a section name.
        val result = repository.updatePrintSectionLayout(layout.copy(sections = sections + sections[0]))
        // The result names the repeated section.
        assertEquals(PrintSectionDuplicateSections(listOf("主食")), result)
        // The refusal happens before any request reaches "/stores/config".
        assertEquals(0, backend.requests("/stores/config").size)
    }

    @Test
    fun groupDetailListsTheGroupsProductsAndFollowsMoves() = runBlocking {
        val store = GroupsStore()
        load(store)
        val detail = GroupDetailViewModel(
            SavedStateHandle(mapOf("groupName" to "%E4%B8%BB%E9%A3%9F")),
            AnalyticsTracker(CompositeAnalytics(emptyList()), false),
        )
        // The host hands the detail screen the same GroupsStore, so moves made in the store reach
        // its UI state.
        detail.groupsInteraction = object : PrintSectionsHost {
            override val templateScreen = store
            override suspend fun fetchSections() = Result.success(Unit)
        }
        // The collection runs on Dispatchers.Default as a child of `runBlocking`. It is cancelled
        // at the end, because `runBlocking` waits for its children before returning.
        val job = launch(Dispatchers.Default) { detail.initGroupsInteraction() }
        withTimeout(5000) {
            assertEquals(listOf("牛肉面"), detail.uiStateFlow.first { it.currentPrintGroup.name == "主食" }
                .currentPrintGroup.items.map { it.key })
            // Indices 2 then 1 are moved into 主食 after 牛肉面, giving three items.
            store.moveProducts("主食", listOf(2, 1))
            detail.uiStateFlow.first { it.currentPrintGroup.items.size == 3 }
        }
        // Moved products are appended in the order given: 酸梅汤 (2), then 卤蛋 (1).
        assertEquals(listOf("牛肉面", "酸梅汤", "卤蛋"), detail.uiStateFlow.value.currentPrintGroup.items.map { it.key })
        // 饮品 is still listed after losing its only product.
        assertEquals(listOf("主食", "饮品"), detail.uiStateFlow.value.printGroups.map { it.name })
        job.cancel()
    }
}
