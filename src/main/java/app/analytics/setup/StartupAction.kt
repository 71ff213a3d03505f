package app.analytics.setup

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.Analytics
import app.callbacks2.DispatchingConsumer
import app.config.AppInfo
import app.config.AppInitializer
import app.feature.dispatch.ActionConsumer
import app.logging.JulTimberHandler
import no.MinLogLevelProperty
import app.rx.RxExtensions
import app.state.StateTransformer
import app.ui.drawer.StateObservables
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.Logger
import belnovel.ConfigStore
import timber.log.Timber

/**
 * Startup step whose work is chosen by [kind]: 0 forwards the state stream to analytics,
 * any other value sets up Timber trees, java.util.logging levels and the RxJava error handler.
 */
class StartupAction(
  val kind: Int,
  val first: Any,
  val second: Any,
  val third: Any,
) : AppInitializer {

  @Suppress("UNCHECKED_CAST")
  override fun initialize(application: Application) {
    // Kind 0 expects (StateObservables, Analytics, AppInfo); any other kind expects
    // (Set<Timber.Tree>, ConfigStore, Set<String>). A wrong type fails the cast below.
    when (kind) {
      0 -> {
        val stateObservables = first as StateObservables
        val analytics = second as Analytics
        val appInfo = third as AppInfo
        // The subscription is scoped to the process lifecycle, not to any activity.
        RxExtensions.compose(stateObservables.states(), StateTransformer)
          .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(ProcessLifecycleOwner.get())))
          .subscribe(DispatchingConsumer(6, analytics, appInfo))
      }
      else -> {
        val trackers = first as Set<Timber.Tree>
        val configStore = second as ConfigStore
        val julTagToLevelMap = third as Set<String>

        // Uprooting first means a repeated call does not plant each tree twice.
        Timber.uprootAll()

        trackers.forEach {
          Timber.plant(it)
        }

        // Values follow the android.util.Log priorities 2 to 7; anything else falls back to
        // Level.ALL below.
        val minLogLevel = configStore.getLong(MinLogLevelProperty.MIN_LOG_LEVEL_PROPERTY).toInt()

        // Map the Android log priority to a java.util.logging level
        val level: Level = when (minLogLevel) {
          2 -> Level.ALL
          3 -> Level.FINE
          4 -> Level.INFO
          5 -> Level.WARNING
          6, 7 -> Level.SEVERE
          else -> Level.ALL
        }

        val rootLogger = LogManager.getLogManager().getLogger("")
        // Removing the existing root handlers keeps records from being written twice, once by them
        // and once through Timber.
        for (existing in rootLogger.handlers) {
          rootLogger.removeHandler(existing)
        }
        val handler: Handler = JulTimberHandler()
        rootLogger.addHandler(handler)
        // A record must pass both the handler level and the logger level, so both are set.
        handler.level = level
        rootLogger.level = level
        // Each listed logger gets the same level explicitly, so no level set on it elsewhere stays
        // in force.
        for (tag in julTagToLevelMap) {
          val logger = Logger.getLogger(tag)
          logger.level = level
          configuredLoggers.add(logger)
        }

        Timber.tag("DefaultErrorHandler")
        // Replace RxJava error handler with one that logs to Timber
        RxJavaPlugins.setErrorHandler(ActionConsumer(12, Timber.Forest))
      }
    }
  }

  private companion object {
    // LogManager holds loggers weakly; these references keep the configured levels alive.
    val configuredLoggers = mutableSetOf<Logger>()
  }
}
