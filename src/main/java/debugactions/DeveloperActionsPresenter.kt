/*
 * Fills the debug actions list with six rows, each pairing a string resource with an action
 * object. The three property actions share the one ConfigStore this presenter was built with. The
 * analytics are passed to every row, which is where taps are reported. The view model is not read;
 * only the binding's recycler view is used.
 */
package debugactions

import analytics.Analytics
import app.binding.ConstraintRecyclerBinding
import app.devdebug.DebugActionItem
import app.devdebug.DeveloperActionItem
import app.developer.ClearAppDataAction
import app.developer.CrashAppAction
import app.developer.FetchPropertiesAction
import app.developer.ResetCacheAction
import app.developer.ResetOverridesAction
import app.developer.RestartAppAction
import app.developer3.DeveloperComponent
import belnovel.ConfigStore
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.developer.screen.actions.DeveloperDebugActionsFragment

/**
 * The developer debug actions: one row per action (fetch properties, reset the property cache or
 * the overrides, restart, clear data, crash); a tap runs the row's action with the row as the
 * anchor of its result snackbar.
 */
class DeveloperActionsPresenter(
    fragment: DeveloperDebugActionsFragment,
    private val configStore: ConfigStore,
    private val analytics: Analytics,
) : ScreenPresenter<DeveloperDebugActionsFragment, DeveloperComponent, ConstraintRecyclerBinding>(fragment) {

    override fun present(viewModel: DeveloperComponent, binding: ConstraintRecyclerBinding, scope: AutoDisposeScope) {
        val items = ItemAdapter<DeveloperActionItem>()
        // The adapter wraps the ItemAdapter, so the later items.set is what the recycler shows;
        // list order is display order, top to bottom.
        binding.recyclerView.adapter = FastAdapter.with(items)
        // The cast throws ClassCastException unless the injected Analytics also implements
        // app.analytics.Analytics; it is checked per row, so a mismatch fails while the list is
        // built.
        items.set(
            listOf(
                DebugActionItem(R.string.developer_action_fetch_properties, FetchPropertiesAction(configStore)),
                DebugActionItem(R.string.developer_action_reset_cache, ResetCacheAction(configStore)),
                DebugActionItem(R.string.developer_action_reset_overrides, ResetOverridesAction(configStore)),
                DebugActionItem(R.string.developer_action_restart_app, RestartAppAction()),
                DebugActionItem(R.string.developer_action_clear_app_data, ClearAppDataAction()),
                DebugActionItem(R.string.developer_action_crash_app, CrashAppAction()),
            ).map { DeveloperActionItem(it, analytics as app.analytics.Analytics) }
        )
    }
}
