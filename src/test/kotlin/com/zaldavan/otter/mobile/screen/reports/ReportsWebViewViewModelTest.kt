/*
 * Checks how the reports view model picks its page url from a navigation bundle. Each case builds
 * a fresh view model through the factory, binds one bundle and then reads url.
 */
package com.zaldavan.otter.mobile.screen.reports

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.valrerio.otter_merchant.R
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The reports screen opens the page its arguments name: a full URL as given, else the path on
 * the reports host; without either it keeps none.
 */
@RunWith(AndroidJUnit4::class)
class ReportsWebViewViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Each call makes a new instance, so a url bound in one case cannot carry over into the next.
     * Every other dependency is passed empty or null because only bindArguments is exercised here.
     */
    private fun viewModel() = ReportsWebViewViewModelFactory.newInstance(
        app, emptyList(), null, null, null, null, null, null, null, null, null, Optional.empty())

    @Test
    fun theUrlWinsOverThePathAndAPathGoesOnTheReportsHost() {
        val full = viewModel().apply { bindArguments(bundleOf("url" to "http://127.0.0.1/eod?day=1", "path" to "/ignored"), true) }
        assertEquals("http://127.0.0.1/eod?day=1", full.url)

        // The expected url keeps only the scheme and authority of the configured base and appends
        // the path, so any path in the base resource is dropped.
        val base = android.net.Uri.parse(app.getString(R.string.reports_page_base_url))
        val byPath = viewModel().apply { bindArguments(bundleOf("path" to "/reports/daily"), true) }
        assertEquals("${base.scheme}://${base.authority}/reports/daily", byPath.url)

        // The same path yields no url when the second argument is false, so binding depends on
        // that flag.
        val unbound = viewModel().apply { bindArguments(bundleOf("path" to "/reports/daily"), false) }
        assertEquals(null, unbound.url)
    }
}
