/*
 * Builds SubscriptionManagementViewModel on the real content repository and data source, which
 * read a server-driven page from an in-process Backend with a signed-in HTTP client. loadedModel
 * waits until the ui state has rows or a page error. The tests then check the title, the order of
 * section headers and products, the action set by a row click, and the state after a failed load.
 */
package com.zaldavan.feature.subscriptionmanagement.ui

import signin.signedInHttp
import analytics.Analytics
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.data.DefaultContentRepository
import app.network.UnifiedApiClient
import app.testing.ResourceUriResolver
import backend.Backend
import content.ContentNetworkDataSource
import graphql.GraphQLClient
import java.lang.reflect.Proxy
import logging.AnalyticsLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import subscription.model.SubscriptionAction
import subscription.ui.PageErrorState
import subscription.ui.SubscriptionUiEvent
import subscription.ui.SubscriptionUiItem

/**
 * I4 (subscription management): the screen's view model lists the store's subscriptions from the
 * server-driven page (in-use first, each section under its header), a row click sets its action
 * for the screen, and a failed load shows the page error with no rows.
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionManagementViewModelTest {
    /**
     * Both are rebuilt in setUp, so each test has its own backend and client.
     */
    private lateinit var backend: Backend
    private lateinit var client: UnifiedApiClient

    @Before
    fun setUp() {
        backend = Backend().start()
        // An OkHttp client already signed in to this backend, so the content request is
        // authorised.
        val http = signedInHttp(backend)
        client = UnifiedApiClient(
            RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).client(http).build()),
            GraphQLClient(backend.graphqlUrl, http),
        )
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Route arguments come from the SavedStateHandle; storeId is passed with surrounding spaces,
     * just as written here.
     */
    private fun loadedModel(): SubscriptionManagementViewModel {
        val model = SubscriptionManagementViewModel(
            SavedStateHandle(mapOf("orgId" to "org-1", "facilityId" to "fac-1", "storeId" to " store-1 ")),
            DefaultContentRepository(
                ContentNetworkDataSource(client, ResourceUriResolver(ApplicationProvider.getApplicationContext(), LinkedHashMap())),
            ),
            AnalyticsLogger(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics),
        )
        // Polls the main looper every 20 ms for up to 10 s. The do-while runs at least once, and
        // it stops as soon as rows appear or pageError is no longer null; on timeout the state is
        // returned as it is.
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (model.uiStateFlow.value.let { it.items.isEmpty() && it.pageError == null } && System.currentTimeMillis() < deadline)
        return model
    }

    @Test
    fun listsTheStoresSubscriptionsBySection() {
        val model = loadedModel()
        val state = model.uiStateFlow.value
        assertEquals("订阅管理", state.title)
        assertEquals(false, state.isLoading)
        // In-use products come first; each section starts with a header row in the same list as
        // the products.
        assertEquals(
            listOf("Header:使用中", "经营套餐", "旧产品", "Header:其他", "小程序门店", "漏单找回"),
            state.items.map { if (it is SubscriptionUiItem.HeaderItem) "Header:${it.title}" else (it as SubscriptionUiItem.ProductItem).headlineText },
        )
        // Index 1 is the first product, right after the first header.
        assertEquals("到期 2027-03-01", (state.items[1] as SubscriptionUiItem.ProductItem).supportingText)

        // Click indices count header rows as well: 0 header, 1 and 2 in-use products, 3 header, 4
        // the first product under the second header, whose action is a deep link with a product
        // argument.
        model.on(SubscriptionUiEvent.ClickItemEvent(4))
        assertEquals(
            SubscriptionAction.DeepLinkAction("otter://subscription/xcd", mapOf("product" to "xcd")),
            model.uiStateFlow.value.navigateWithAction,
        )
    }

    @Test
    fun failedLoadShowsThePageError() {
        // Only the next Content request fails; the test expects no rows, isLoading false and
        // pageError equal to NoPageError.
        backend.hooks.failNext("Content")
        val state = loadedModel().uiStateFlow.value
        assertEquals(PageErrorState.NoPageError, state.pageError)
        assertEquals(emptyList<SubscriptionUiItem>(), state.items)
        assertEquals(false, state.isLoading)
    }
}
