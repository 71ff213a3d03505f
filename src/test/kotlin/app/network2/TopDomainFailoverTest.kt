package app.network2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.analytics.setup.AnalyticsTracker
import app.inject.OtterAppComponent
import backend.Backend
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.pointAtStandIn

/**
 * Top-domain failover as the splash start runs it: the resolver pings the health check URL
 * (API_HEALTH_CHECK_URL_PROPERTY, here the stand-in backend's) for the saved top domain; when that
 * check fails it reports top_domain_name_check_failed and checks the known domains in order, taking
 * the first that answers; a passing check keeps the saved domain.
 */
@RunWith(AndroidJUnit4::class)
class TopDomainFailoverTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /** The root component of the manifest's Application. */
    private val component = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent
    private val events = ArrayList<String>()
    private val sink = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, m, a ->
        if (m.name == "track" && a!!.size == 2) events.add("${a[0]} ${a[1]}"); null
    } as Analytics

    @After
    fun stop() = backend.close()

    /** The resolver as the app module builds it on the app's root, with corp-two.example saved as the top domain. */
    private fun resolver(): TopDomainResolver {
        pointAtStandIn(app, backend)
        val prefs = component.preferencesProvider.get()
        prefs.edit().putString("TOP_DOMAIN_NAME_KEY", "corp-two.example").commit()
        return TopDomainResolver(component.baseApiClientProvider.get(), component.belnoVelProvider.get(),
            AnalyticsTracker(sink, true), null, null, prefs)
    }

    private fun domainToUse(resolver: TopDomainResolver): String =
        resolver.pingDomain(resolver.topDomain)
            .flatMap { online -> ConnectivityMapper(resolver, 0).apply(online) as Single<*> }
            .blockingGet() as String

    @Test
    fun aPassingCheckKeepsTheSavedDomainAndAFailedOneFallsOverToTheFirstDomainThatAnswers() {
        val resolver = resolver()
        assertEquals("corp-two.example", domainToUse(resolver))
        assertEquals(emptyList<String>(), events)

        backend.hooks.failNext("/health", 503)
        assertEquals("corp-one.example", domainToUse(resolver))
        assertEquals(listOf("top_domain_name_check_failed {name=corp-two.example}"), events)
    }
}
