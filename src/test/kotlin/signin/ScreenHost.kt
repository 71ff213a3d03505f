/*
 * Lets Robolectric tests show the app's Hilt fragments by answering Hilt's component lookups with
 * java.lang.reflect.Proxy objects. ScreenHostApp and ScreenHost both implement generatedComponent
 * this way. The activity's proxy hands out a fragment component builder. The component that
 * builder builds implements every interface in injectors, so any inject call a fragment makes
 * lands in the inject hook. A test sets inject, calls start with a navigation destination, and
 * then drives the main looper with idle or waitUntil.
 */
package signin

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.valrerio.otter_merchant.R
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The application for [ScreenHost] tests (`@Config(application = ScreenHostApp::class)`). */
class ScreenHostApp : android.app.Application(), GeneratedComponentManager<Any> {
    /**
     * Both flag getters get an empty set of Booleans, and any other method on this proxy returns
     * null.
     */
    override fun generatedComponent(): Any = Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(GeneratedComponent::class.java, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
            app.fragment.flag.FragmentContextFixFlag.FlagComponent::class.java),
    ) { _, m, _ -> if (m.name == "getDisableFragmentGetContextFix" || m.name == "getFlags") emptySet<Boolean>() else null }
}

/**
 * Test host for the app's Hilt fragments while the root component is not in the build: the
 * activity hands each fragment a component whose injector methods call [inject], where the test
 * builds the fragment's presenter and puts its view model in the fragment's store, as the
 * component would.
 */
class ScreenHost : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so views created from then on use the app's
        // theme.
        setTheme(R.style.AppTheme)
        // Destinations of other parts whose class is not in the build yet open as an empty screen.
        supportFragmentManager.fragmentFactory = object : androidx.fragment.app.FragmentFactory() {
            // A class name that fails to instantiate yields a plain empty Fragment instead of an
            // exception.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        // The factory is installed before super.onCreate, so fragments restored during that call
        // also go through it.
        super.onCreate(savedInstanceState)
        // The generated id gives start a container to replace. It becomes the first child of
        // android.R.id.content.
        setContentView(FragmentContainerView(this).apply { id = View.generateViewId() })
    }

    /**
     * Only fragmentComponentBuilder returns an object; any other method of this proxy returns
     * null.
     */
    override fun generatedComponent(): Any = component(GeneratedComponent::class.java, FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) { name, _ ->
        if (name == "fragmentComponentBuilder") object : FragmentComponentBuilder {
            // fragment() must be called before build(). Calling build() first throws
            // UninitializedPropertyAccessException.
            lateinit var fragment: Fragment
            override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
            override fun build(): FragmentComponent = fragmentComponent(fragment)
        } else null
    }

    /**
     * getHiltInternalFactoryFactory is the one method with its own answer. Any other name is
     * treated as an injector call: it runs inject on the fragment argument, or on the fragment the
     * component was built for when the argument is not one, and returns null.
     */
    private fun fragmentComponent(fragment: Fragment): FragmentComponent = component(
        FragmentComponent::class.java, GeneratedComponent::class.java, DefaultViewModelFactories.FragmentEntryPoint::class.java,
        *injectors,
    ) { name, args ->
        if (name == "getHiltInternalFactoryFactory") {
            // Built by reflection with accessibility forced. It gets an empty key map and a
            // ViewModel component builder whose methods all return null.
            DefaultViewModelFactories.InternalFactoryFactory::class.java
                .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
                .apply { isAccessible = true }
                .newInstance(emptyMap<Class<*>, Boolean>(), component<ViewModelComponentBuilder>(ViewModelComponentBuilder::class.java) { _, _ -> null })
        } else {
            inject(args?.firstOrNull() as? Fragment ?: fragment)
            null
        }
    } as FragmentComponent

    companion object {
        /**
         * A companion var, so a hook set by one test stays in force until something reassigns it.
         */
        var inject: (Fragment) -> Unit = {}
        /**
         * The fragment component proxy implements each of these interfaces, so their inject calls
         * reach the hook.
         */
        val injectors = arrayOf<Class<*>>(
            app.phonesignin.PhoneNumberInputInjector::class.java,
            app.cysadex.callbacks.CysaDexFragmentComponent::class.java,
            login.LoginFragmentInjector::class.java,
            app.emailsignin.EmailSignInInjector::class.java,
            app.aboutapp.AboutAppFragmentInjector::class.java,
            app.connectivity2.ConnectivityInjector::class.java,
            otp.OtpInjector::class.java,
            app.deactivation.DeactivationConfirmationInjector::class.java,
            app.deactivationreason.DeactivationReasonInjector::class.java,
            app.home.ui.HomeFragmentInjector::class.java,
            splash.SplashInjector::class.java,
            app.normezo.NormeZoFragmentInjector::class.java,
            message.MessageFragmentInjector::class.java,
            app.onboarding.nav.ExtStoreIdInputInjector::class.java,
            onboarding.OnboardingFragmentInjector::class.java,
            facility.creation.FacilityCreationFragmentInjector::class.java,
            brandedit.BrandEditFragmentInjector::class.java,
            app.account.AccountFragmentInjector::class.java,
            todo.TodoScreenInjector::class.java,
            app.onboarding.auth.SyncStoreInfoInjector::class.java,
            app.solvetix.support.SolveTixInjector::class.java,
            app.daltenia.EcdTrialFragmentInjector::class.java,
            payment2.FragmentInjector::class.java,
            com.zaldavan.otter.mobile.screen.payment.orderpaymentstatus.FragmentInjector::class.java,
            app.syncmenu.FragmentInjector::class.java,
            storeselection.FragmentInjector::class.java,
            app.flow.StoreInfoConfirmInjector::class.java,
            subscription2.SubscriptionManagementFragmentInjector::class.java,
            selbelio.SelbeLioInjector::class.java,
            printer.syncmenu.SyncMenuTemplateInjector::class.java,
            app.jsbridge.presenter.JsBridgedWebViewFragmentInjector::class.java,
        )

        /**
         * hashCode, equals and toString are answered by identity here, so the proxy behaves sanely
         * as a map key or in comparisons. Every other call goes to answer with the method name and
         * its arguments, which are null for a method that takes none.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any?): T =
            Proxy.newProxyInstance(ScreenHost::class.java.classLoader, types) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args!![0]
                    "toString" -> "ScreenHost component"
                    else -> answer(method.name, args)
                }
            } as T

        /** Stores [viewModel] where ViewModelProvider(fragment).get(its class) finds it. */
        fun provide(fragment: Fragment, viewModel: ViewModel) {
            // The key follows ViewModelProvider's default key built from the class's canonical
            // name, so a later get for that class returns this instance instead of creating one.
            fragment.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName, viewModel)
        }

        /** Starts the host on the app's navigation graph at [destination]. */
        fun start(destination: Int, args: Bundle? = null): NavHostFragment {
            val activity = start.started(Robolectric.buildActivity(ScreenHost::class.java)).get()
            val host = NavHostFragment()
            // The activity's own container, created in onCreate, is the first child of the content
            // view.
            val container = (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)
            // commitNow attaches the NavHostFragment synchronously, so navController is ready on
            // the next line.
            activity.supportFragmentManager.beginTransaction().replace(container.id, host).setPrimaryNavigationFragment(host).commitNow()
            val controller = host.navController
            // The start destination is changed on the inflated graph before setGraph, so the host
            // opens directly at destination with args.
            controller.setGraph(controller.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(destination) }, args)
            // Lets the first destination finish its transaction and lifecycle before start
            // returns.
            idle()
            return host
        }

        /** The screen the graph shows now. */
        fun NavHostFragment.screen(): Fragment = childFragmentManager.fragments.last()

        /**
         * Runs every task currently queued on the paused main looper.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until [done] holds (background calls land on it), at most 10 s. */
        fun waitUntil(done: () -> Boolean) {
            // 10_000_000_000 ns is 10 seconds.
            val end = System.nanoTime() + 10_000_000_000
            while (!done() && System.nanoTime() < end) {
                idle()
                Thread.sleep(10)
            }
            // One last pass drains tasks that arrived after the final check, even when the
            // deadline ended the loop.
            idle()
        }
    }
}
