package com.zaldavan.feature.subscriptionmanagement.ui

import analytics.CompositeAnalytics
import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import api.RestClientDelegate
import app.content.data.DefaultContentRepository
import app.network.UnifiedApiClient
import app.testing.ResourceUriResolver
import backend.Backend
import com.zaldavan.otter.mobile.feature.notificationcenter.signedInClient
import content.ContentNetworkDataSource
import logging.AnalyticsLogger
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import subscription2.SubscriptionManagementScreen

/**
 * I4: the subscription management screen (the fragment's Compose content) over its real view model
 * and content repository on the stand-in backend: the store's subscriptions in their sections; when
 * the page can't load, the screen's own error snackbar.
 */
@RunWith(AndroidJUnit4::class)
class SubscriptionManagementScreenTest {
    @get:Rule val compose = createComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = Backend().start()

    @After
    fun close() = backend.close()

    private fun showScreen() {
        val client = UnifiedApiClient(RestClientDelegate(Retrofit.Builder().baseUrl(backend.baseUrl).build()), signedInClient(backend))
        val model = SubscriptionManagementViewModel(
            SavedStateHandle(mapOf("orgId" to "org-1", "facilityId" to "fac-1", "storeId" to "store-1")),
            DefaultContentRepository(ContentNetworkDataSource(client, ResourceUriResolver(app, LinkedHashMap()))),
            AnalyticsLogger(CompositeAnalytics(emptyList())),
        )
        compose.setContent { SubscriptionManagementScreen(model = model, navigateUp = {}, navigateWithAction = {}) }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsTheStoresSubscriptionsInTheirSections() {
        showScreen()
        listOf("订阅管理", "使用中", "经营套餐", "其他", "小程序门店").forEach(::waitFor)
    }

    @Test
    fun aPageThatCantLoadShowsTheErrorSnackbar() {
        backend.hooks.failNext("Content")
        showScreen()
        waitFor("出错了，请稍后重试")
    }
}
