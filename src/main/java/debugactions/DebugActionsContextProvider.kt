package debugactions

import app.di5.UriDependencies
import analytics.Analytics
import javax.inject.Provider

/** The debug actions screen's entry to the activity's dependencies: the analytics the action rows report their clicks to. */
class DebugActionsContextProvider(private val dependencies: UriDependencies) : Provider<Analytics> {
    override fun get(): Analytics = requireNotNull(dependencies.getEnvironment())
}
