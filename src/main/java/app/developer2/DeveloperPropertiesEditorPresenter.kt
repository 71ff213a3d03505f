/*
 * Drives a developer screen that lists configuration overrides and lets the user import or export
 * them as files. A click on import or export disables the list and both buttons, launches a file
 * picker, takes its single result and hands the chosen Uri to the config store. Either outcome
 * ends in a snackbar from the companion helpers, which also re-enable the controls. Separately,
 * each change emitted by the store is rebuilt into a flat list of expandable rows on an io thread
 * and pushed into the adapter on the main thread. All three subscriptions are bound to the
 * screen's dispose scope.
 */
package app.developer2

import app.config.property.ExpandableBindingItem
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.select.SelectExtension
import android.net.Uri
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeveloperPropertiesEditorBinding
import app.navanalytics.ScreenTrackingClickListener
import com.zaldavan.android.activity.ActivityResultLaunchers
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.developer.screen.editor.DeveloperPropertiesEditorFragment
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.mikepenz.fastadapter.adapters.ItemAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import analytics.Analytics
import app.printer.config.ConfigExportMode
import com.zaldavan.internal.android.config.storage.overrides.ImportMode
import belnovel.ConfigStore
import view2.throttledClicks

class DeveloperPropertiesEditorPresenter(
    screen: DeveloperPropertiesEditorFragment,
    @JvmField val belnoVel: ConfigStore,
    @JvmField val analytics: Analytics,
    val importLauncher: ActivityResultLaunchers.Launcher<String, Uri?>,
    val exportLauncher: ActivityResultLaunchers.Launcher<String, Uri?>,
) : ScreenPresenter<DeveloperPropertiesEditorFragment, DeveloperViewBase, DeveloperPropertiesEditorBinding>(screen) {

    /**
     * The list's enabled flag serves as one shared busy flag for both buttons, so while an import
     * or export is pending, a click on either button is dropped.
     */
    override fun present(vm: DeveloperViewBase, binding: DeveloperPropertiesEditorBinding, scope: AutoDisposeScope) {
        binding.importButton.throttledClicks()
            .map(ScreenTrackingClickListener.ClickConsumer(binding.importButton, analytics as app.analytics.Analytics, "android_property_button_import")).flatMap {
                // When the list is disabled, the click maps to an empty stream, so it never
                // reaches a launcher.
                if (binding.recyclerView.isEnabled) {
                    binding.recyclerView.isEnabled = false
                    binding.exportButton.isEnabled = false
                    binding.importButton.isEnabled = false
                    // The launch sits inside fromCallable, so it runs when flatMap subscribes,
                    // after the controls above are already disabled.
                    Observable.fromCallable { importLauncher.launch("*/*") }
                } else {
                    Observable.empty()
                }
            }.switchMap { importLauncher.results().take(1).toObservable() }
            .switchMapCompletable { uri ->
                belnoVel.setOverridesFromUri(uri, ImportMode.MERGE_WITH_CACHE).doOnError {
                    // onErrorComplete below swallows the failure after this snackbar, so the click
                    // stream stays alive and the import button keeps working for later attempts.
                    showSnackbar(binding, R.string.lutra_cache)
                }.doOnComplete {
                    // Success and failure both end in showSnackbar, which is the only path in this
                    // class that re-enables the controls.
                    showSnackbar(binding, R.string.property_csv_imported)
                }.onErrorComplete()
            }
            .to(scope.completableScope())
            .subscribe()

        binding.exportButton.throttledClicks()
            .map(ScreenTrackingClickListener.ClickConsumer(binding.exportButton, analytics as app.analytics.Analytics, "android_property_button_export")).flatMap {
                if (binding.recyclerView.isEnabled) {
                    binding.recyclerView.isEnabled = false
                    binding.exportButton.isEnabled = false
                    binding.importButton.isEnabled = false
                    Observable.fromCallable {
                        // The suggested file name is the current time written as date, a literal
                        // T, time and a numeric zone offset such as +0000, with Locale.US fixing
                        // the digit style.
                        exportLauncher.launch(
                            DateTimeFormatter
                                .ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(ZonedDateTime.now())
                        )
                    }
                } else {
                    Observable.empty()
                }
            }.switchMap { exportLauncher.results().take(1).toObservable() }
            .switchMapCompletable { uri ->
                belnoVel.loadOverrides(uri, ConfigExportMode.EXPORT_RESOLVED_CONFIGURATION).doOnError {
                    // As on import, the error is shown and then swallowed, so later export clicks
                    // still reach this chain.
                    showSnackbar(binding, R.string.property_exceeds_cache)
                }.doOnComplete {
                    showSnackbar(binding, R.string.property_csv_exported)
                }.onErrorComplete()
            }
            .to(scope.completableScope())
            .subscribe()

        binding.recyclerView.run {
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            // Draws a divider between the vertically stacked rows, using the presenter's context.
            addItemDecoration(DividerItemDecoration(this@DeveloperPropertiesEditorPresenter.context, RecyclerView.VERTICAL))
        }

        val itemAdapter = ItemAdapter<ExpandableBindingItem<*, *>>()
        val developerPropertyAdapter = FastAdapter<ExpandableBindingItem<*, *>>().apply {
            // This item adapter is the only one registered, so its list is the whole content of
            // the recycler.
            addAdapter(0, itemAdapter)
            setHasStableIds(true)
            (getOrCreateExtension(SelectExtension::class.java)!! as SelectExtension<*>).isSelectable = true
            // A click on a property's header row shows or hides its editor row.
            getExpandableExtension()
        }
        binding.recyclerView.adapter = (developerPropertyAdapter)

        // Rows come out grouped by type in the order boolean, long, double, string, each passed to
        // TypedValueMapper with index 0 to 3. The mapping runs on io, and itemAdapter.set on the
        // main thread replaces the whole list on every change.
        belnoVel.observeChanges()
            .observeOn(Schedulers.io())
            .map { properties ->
                // Each property is an expandable header row (PropertyExpandableItem) over its
                // editor row.
                properties.booleanProperties.map { e -> TypedValueMapper(this, 0).apply(e) as ExpandableBindingItem<*, *> } +
                    properties.longProperties.map { e -> TypedValueMapper(this, 1).apply(e) as ExpandableBindingItem<*, *> } +
                    properties.doubleProperties.map { e -> TypedValueMapper(this, 2).apply(e) as ExpandableBindingItem<*, *> } +
                    properties.stringProperties.map { e -> TypedValueMapper(this, 3).apply(e) as ExpandableBindingItem<*, *> }
            }.observeOn(AndroidSchedulers.mainThread())
            .to(scope.autoDisposeConverter())
            .subscribe { itemAdapter.set(it) }
    }

    companion object {
        /**
         * Re-enables the controls before showing the message, so a new import or export can start
         * while the snackbar is still visible.
         */
        @JvmStatic
        fun showSnackbar(binding: DeveloperPropertiesEditorBinding, i: Int) {
            enableButtons(binding)
            Snackbar.make(binding.root, i, Snackbar.LENGTH_SHORT).show()
        }

        /**
         * Turning the list back on also reopens the busy check used by both click handlers.
         */
        @JvmStatic
        fun enableButtons(binding: DeveloperPropertiesEditorBinding) {
            binding.recyclerView.isEnabled = true
            binding.exportButton.isEnabled = true
            binding.importButton.isEnabled = true
        }
    }
}
