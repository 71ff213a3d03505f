package debugactions

import app.di5.UriDependencies
import auth.UserAccountManager
import javax.inject.Provider

/** The debug actions screen's entry to the activity's dependencies: the signed-in account (the factory's presenter takes none of it). */
class DebugActionsNavigatorProvider(private val dependencies: UriDependencies) : Provider<UserAccountManager> {
    override fun get(): UserAccountManager = requireNotNull(dependencies.getHttpClient2())
}
