package debugactions

import analytics.Analytics
import belnovel.ConfigStore
import com.zaldavan.otter.mobile.feature.developer.screen.actions.DeveloperDebugActionsFragment
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The debug actions screen's presenter factory, in the form of the tree's switch factories
 * (app.developer3.DeveloperFactory): switchId 0 builds DeveloperActionsPresenter.
 */
class DeveloperActionsFactory(
    private val fragmentProvider: Provider<DeveloperDebugActionsFragment>,
    private val sourceProvider: Provider<ConfigStore>,
    private val navigatorProvider: Provider<*>,
    private val contextProvider: Provider<Analytics>,
    private val switchId: Int,
) : Factory<Any> {
    override fun get(): Any = when (switchId) {
        0 -> DeveloperActionsPresenter(fragmentProvider.get(), sourceProvider.get(), contextProvider.get())
        else -> throw AssertionError(switchId)
    }
}
