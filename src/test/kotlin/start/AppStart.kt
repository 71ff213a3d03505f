package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: does the host's part and no more. It starts the stand-in backend, lets
 * Robolectric load the merged manifest and create the app's own Application, starts the launcher
 * activity (or the activity that takes `-Dstart.deeplink=otter://...` / `-Dstart.action=...`), then
 * prints the texts the screen shows (every window on it, dialogs included) each time they change
 * during `-Dstart.wait` seconds (default 6) and saves a screenshot of each screen under
 * target/start/. It asserts nothing.
 *
 *     mvn -B -q test -DskipAppStartTests -Dtest=AppStart [-Dstart.deeplink=otter://open_home_page] [-Dstart.wait=6]
 *
 * Excluded from the normal test run (pom.xml, surefire excludes).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    private val out = File(System.getProperty("start.out", "target/start"))

    @Test
    fun start() {
        val backend = Backend().start()
        try {
            say("stand-in backend at ${backend.baseUrl}")
            val app = ApplicationProvider.getApplicationContext<Application>()
            say("application ${app.javaClass.name} (package ${app.packageName})")
            pointAtStandIn(app, backend)
            // The host creates the manifest's androidx-startup provider as a device does at process
            // start (Robolectric does not): the process lifecycle starts, and with it the app's tasks.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            shadowOf(Looper.getMainLooper()).idle()
            val intent = launchIntent(app) ?: return
            val name = intent.component!!.className
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                say("the activity $name is not in the build yet: nothing to start")
                return
            }
            say("starting $name with $intent")
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            watch(activity, Duration.ofSeconds(System.getProperty("start.wait", "6").toLong()))
        } finally {
            backend.close()
        }
    }

    /** The launcher intent from the manifest, or the activity that resolves the deep link / action. */
    private fun launchIntent(app: Application): Intent? {
        val deepLink = System.getProperty("start.deeplink")?.takeIf { it.isNotBlank() }
        val action = System.getProperty("start.action")?.takeIf { it.isNotBlank() }
        val intent = when {
            deepLink != null -> Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            action != null -> Intent(action)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: return null.also { say("the manifest declares no launcher activity") }
        }
        intent.setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return null.also { say("no activity of the manifest takes $intent") }
        return intent.setClassName(info.packageName, info.name)
    }

    /** Runs the main looper in step with the clock and reports every new screen. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun watch(activity: Activity, duration: Duration) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + duration.toNanos()
        var last: List<String>? = null
        var shot = 0
        while (true) {
            looper.idleFor(Duration.ofMillis(100))
            val windows = windows()
            windows.flatMap(::composeRoots).forEach(ViewRootForTest::measureAndLayoutForTest) // a frame's layout pass
            val texts = windows.flatMap(::visibleTexts)
            if (texts != last) {
                last = texts
                shot++
                say("screen $shot (${activity.javaClass.simpleName}):")
                texts.forEach { say("    $it") }
                screenshot(activity.window.decorView, windows, File(out, "screen-$shot.png"))
            }
            if (System.nanoTime() > end || activity.isFinishing) break
            Thread.sleep(100)
        }
    }

    /** The windows on screen (Robolectric's root views, the activity's and its dialogs'), bottom first. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun visibleTexts(root: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) {
                fun node(n: SemanticsNode) {
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
                    n.config.getOrNull(SemanticsProperties.EditableText)?.let { texts.add(it.text) }
                    n.children.forEach(::node)
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return texts
    }

    /**
     * The [windows] drawn over the [screen]'s size, each where its layout params place it (as the
     * window manager does; Robolectric leaves every window at the top left).
     */
    private fun screenshot(screen: View, windows: List<View>, file: File) {
        if (screen.width <= 0 || screen.height <= 0) return
        try {
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (window in windows) {
                val params = window.layoutParams as WindowManager.LayoutParams
                val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, screen.width, screen.height), params.x, params.y, it) }
                canvas.save()
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("    (screenshot ${file.path})")
        } catch (e: Throwable) {
            say("    (no screenshot: $e)")
        }
    }

    private fun say(line: String) = println("[start] $line")
}

/**
 * Points the app's hosts at the stand-in through the app's own override import (stubs/backend README).
 * An imported override holds from the next start of the process, as the developer options restart
 * it (ProcessPhoenix). One JVM can't restart, so the root component is built again from what the
 * first one stored, and the Application is injected from it, as the new process would be.
 */
internal fun pointAtStandIn(app: Application, backend: Backend) {
    val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent
    val snapshot = File(app.cacheDir, "overrides.json").apply { writeText(backend.settingsSnapshot()) }
    root.belnoVelProvider.get().setOverridesFromUri(Uri.fromFile(snapshot),
        com.zaldavan.internal.android.config.storage.overrides.ImportMode.MERGE_WITH_CACHE).blockingAwait()
    val manager = (app as app.inject.OtterHiltActivity).componentManager
    dagger.hilt.android.internal.managers.ApplicationComponentManager::class.java.getDeclaredField("component")
        .apply { isAccessible = true }.set(manager, null)
    (app.generatedComponent() as app.inject.AppInjector).inject(app as com.zaldavan.otter.mobile.OtterApp)
}

/**
 * The rest of the new process's start (OtterApp.onCreate after injection): the rebuilt root's launch
 * tasks are bound to the process lifecycle, and the manifest's androidx-startup provider is created
 * as a device does (Robolectric does not), so those tasks run: the push tasks then serve the
 * manager that the push receivers, injected from the rebuilt root, reach.
 */
internal fun processStarted(app: Application) {
    (app as com.zaldavan.otter.mobile.OtterApp).launchTasks.bind(app, androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle)
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * A merchant signed in before this start: the stand-in issued tokens for the seeded owner, and the
 * app's account manager holds them, as a finished sign-in leaves it; the privacy policy was accepted.
 */
internal fun signedIn(app: Application, backend: Backend) {
    pointAtStandIn(app, backend)
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("privacy_policy_accepted", true).apply()
    val root = (app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent
    val owner = "5d1b3c2e-8f4a-4c61-9e2b-7a0f1c3d0001"
    val tokens = backend.hooks.issueTokens(owner)
    root.accountProvider.get().addAccount("owner@merchant.test", owner, tokens.accessToken, tokens.refreshToken, "org-1")
}

/** [controller], set up, and ended by [closeApp]. */
internal fun <T : Activity> started(controller: org.robolectric.android.controller.ActivityController<T>) =
    controller.setup().also { launched.add(it) }

/**
 * Leaves the app as the user does: the activities that [launch] started are destroyed, and their
 * Compose recomposers end with them. A recomposer or a frame left pending keeps later tests'
 * Compose busy.
 */
internal fun closeApp() {
    launched.forEach { it.pause().stop().destroy() }
    launched.clear()
    // The frames they had asked for run now, before the next test's looper starts empty.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    processEnded()
}

/**
 * The process ends with the app: what the app keeps once per process is dropped, so that the next
 * test of the class (same JVM, a fresh Application, files dir and stand-in) starts as a new process
 * does. Kept, the printer and order feature components would still call the last test's stand-in
 * (closed) with its Application, and the facilities DataStore would read the last files dir.
 */
private fun processEnded() {
    fun drop(holder: Class<*>, field: String, owner: Any? = null) =
        holder.getDeclaredField(field).apply { isAccessible = true }.set(owner, null)
    drop(app.di7.ComponentApi.Factory::class.java, "cachedInstance")
    drop(app.di4.ServiceLocator.ServiceLocatorHolder::class.java, "INSTANCE\$1")
    val store = Class.forName("app.facilities.store.FacilitiesStoreHolderKt").getDeclaredField("facilitiesStore\$delegate")
        .apply { isAccessible = true }.get(null)
    drop(store.javaClass, "INSTANCE", store)
}

/**
 * Runs the main looper in step with the real clock until [done] holds or ten seconds have passed.
 * Each step ends with the measure and layout pass that a device's next frame gives the started
 * activities' Compose views (Robolectric draws no frame, and Compose measures in its draw): a
 * LazyColumn composes its rows there.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun runUntil(done: () -> Boolean) {
    val end = System.nanoTime() + 10_000_000_000
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        launched.forEach { composeRoots(it.get().window.decorView).forEach(ViewRootForTest::measureAndLayoutForTest) }
        Thread.sleep(10)
    }
}

/** The attached Compose views under [v]. */
private fun composeRoots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest && v.isAttachedToWindow) listOf(v) else emptyList()) +
    (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

private val launched = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

/** The launcher started as the device starts it, and its navigation once the splash has moved on. */
internal fun launch(intent: Intent? = null): Pair<androidx.fragment.app.FragmentActivity, androidx.navigation.NavController> {
    val activity = started(Robolectric.buildActivity(com.zaldavan.otter.mobile.activity.MainActivity::class.java, intent)).get()
    val nav = activity.supportFragmentManager.fragments
        .filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single().navController
    runUntil { nav.currentDestination?.id != com.valrerio.otter_merchant.R.id.splashFragment }
    return activity to nav
}

/** The Compose element that shows [text] on the activity's screen, or null. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun shownText(activity: Activity, text: String): SemanticsNode? {
    fun find(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
        else n.children.firstNotNullOfOrNull(::find)
    return composeRoots(activity.window.decorView).onEach(ViewRootForTest::measureAndLayoutForTest)
        .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Taps, as a finger would, the Compose element that shows [text] (the nearest clickable around it). */
internal fun tapText(activity: Activity, text: String) {
    runUntil { shownText(activity, text) != null }
    var node = shownText(activity, text) ?: throw AssertionError("no \"$text\" on screen")
    while (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) == null) node = node.parent ?: break
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Signed in, the Me tab, a tap on its shown menu row: the entitlement and native-menu flags on
 * through the developer options' override import before the start, the facility entitled to menu
 * management. Which stores are entitled to QR ordering is the caller's to grant.
 */
internal fun tapMenuRow(app: Application, backend: Backend): androidx.fragment.app.FragmentActivity {
    val flags = File(app.cacheDir, "menu-flags.json").apply {
        writeText("""{"booleanProperties":[{"name":"EntitlementFeatureEnabled","value":true,"scope":"DEVICE"},""" +
            """{"name":"NativeMenuManagementFeatureEnabled","value":true,"scope":"DEVICE"}],"longProperties":[],"doubleProperties":[],"stringProperties":[]}""")
    }
    ((app as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.inject.OtterAppComponent).belnoVelProvider.get()
        .setOverridesFromUri(Uri.fromFile(flags), com.zaldavan.internal.android.config.storage.overrides.ImportMode.MERGE_WITH_CACHE).blockingAwait()
    backend.hooks.grantEntitlement("fac-1", "ChinaOtter.MenuManagement")
    val (activity, _) = meTab(app, backend)
    val label = app.getString(com.valrerio.otter_merchant.R.string.account_service_menu86)
    fun row() = views(activity.window.decorView).filterIsInstance<app.account.ServiceItemView>()
        .firstOrNull { it.isShown && views(it).any { v -> (v as? TextView)?.text?.toString() == label } }
    runUntil { row() != null }
    row()!!.performClick()
    return activity
}

private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
