/*
 * Shows a full-height bottom sheet that lists the view model's facilities, and returns an
 * Observable of the user's pick. apply reads the current state. If a facility is selected, it
 * inflates the dialog layout and checks that each required child view exists. It then fills a
 * FastAdapter list whose clicks push a newly chosen facility into a BehaviorRelay, and lets the
 * close button's throttled clicks dismiss the sheet. The relay's values are mapped through
 * CategorySubscriptionAdapter.OPTIONAL_INSTANCE. When no facility is selected, a single empty
 * Optional is returned instead.
 */
package printer.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.graphql.adapter.CategorySubscriptionAdapter
import autodispose2.ObservableSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import java.util.stream.Collectors
import app.printer.ui3.FacilityItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import ui.binding.MainScreenBinding
import view2.throttledClicks

/**
 * Shows a bottom sheet to pick one of the facilities and emits the picked one, or an empty
 * [Optional] when no facility is selected.
 */
class SelbeLioDialog(
    val autoDisposeScope: AutoDisposeScope,
    val binding: MainScreenBinding,
    val viewModel: PrinterHomeViewModel
) : Function<Unit, Any> {

    /**
     * Both branches return an Observable. If the layout lacks a required view, a
     * NullPointerException is thrown instead.
     */
    override fun apply(unit: Unit): Any {
        val lastState = viewModel.currentState
        val selectedFacility = lastState.facility()
        if (selectedFacility != null) {
            val facilities = lastState.facilities()
            val root = binding.root
            val facilityRelay = com.jakewharton.rxrelay3.BehaviorRelay.create<Facility>()
            val view = LayoutInflater.from(root.context).inflate(R.layout.dialog_facility_selection, root, false)
            // missingId always holds the id being checked, so the exception below names the first
            // view not found. For example, if header exists but image_view_close does not, the
            // message names image_view_close.
            var missingId = R.id.header
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.header) != null) {
                missingId = R.id.image_view_close
                val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_close)
                if (imageView != null) {
                    missingId = R.id.list
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
                    if (recyclerView != null) {
                        missingId = R.id.text_view_header
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_header) != null) {
                            // The layout root is cast to LinearLayout. A different root type would
                            // throw ClassCastException here.
                            val linearLayout = view as LinearLayout
                            val bottomSheetDialog = BottomSheetDialog(root.context)
                            val items = facilities.stream().map { FacilityItem(it) }.collect(Collectors.toList())
                            val itemAdapter = ItemAdapter<FacilityItem>()
                            val fastAdapter = FastAdapter<FacilityItem>()
                            // itemAdapter is registered at position 0 before the adapter is
                            // attached and the items are set.
                            fastAdapter.addAdapter(0, itemAdapter)
                            recyclerView.adapter = fastAdapter
                            itemAdapter.set(items)
                            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
                            // Returning true from this listener marks the click as handled.
                            fastAdapter.onClickListener = { _, _, item, _ ->
                                // Picking the current facility again emits nothing; the sheet
                                // is dismissed either way.
                                if (selectedFacility.facilityId != item.model.facilityId) {
                                    facilityRelay.accept(item.model)
                                }
                                bottomSheetDialog.dismiss()
                                true
                            }
                            val closeClicks = imageView.throttledClicks()
                            // The close-click subscription is bound to autoDisposeScope, so it
                            // also ends when that scope ends.
                            val closeDisposable = (closeClicks.to(autoDisposeScope.observableScope<Unit>()) as ObservableSubscribeProxy<*>)
                                .subscribe { bottomSheetDialog.dismiss() }
                            // However the sheet is dismissed (item click, close button or
                            // otherwise), the close-click subscription is disposed.
                            bottomSheetDialog.setOnDismissListener { closeDisposable.dispose() }
                            bottomSheetDialog.setContentView(linearLayout)
                            // The minimum height is set to the full screen height, and the state
                            // to STATE_EXPANDED, so the sheet opens fully rather than
                            // half-collapsed.
                            linearLayout.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
                            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            bottomSheetDialog.show()
                            // The relay is never completed here, so this stream does not complete
                            // on its own. A dismissal without a new pick emits nothing.
                            return io.reactivex.rxjava3.internal.operators.observable.ObservableMap(
                                facilityRelay, CategorySubscriptionAdapter.OPTIONAL_INSTANCE
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // With no selected facility, no dialog is shown. The caller gets one empty Optional, then
        // completion.
        return io.reactivex.rxjava3.core.Observable.just(Optional.empty<Facility>())
    }
}
