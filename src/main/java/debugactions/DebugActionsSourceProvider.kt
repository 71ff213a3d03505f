package debugactions

import app.di5.UriDependencies
import belnovel.ConfigStore
import javax.inject.Provider

/** The debug actions screen's entry to the activity's dependencies: the property store the actions fetch, clear and reset. */
class DebugActionsSourceProvider(private val dependencies: UriDependencies) : Provider<ConfigStore> {
    override fun get(): ConfigStore = requireNotNull(dependencies.getCrashReporter())
}
