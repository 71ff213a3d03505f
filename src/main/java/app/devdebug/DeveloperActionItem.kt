/*
 * Shows one developer option as a list row whose label comes from the model's string resource and
 * whose tap runs the model's DeveloperOptionAction. createBinding inflates the row and checks its
 * required children. bindView sets the label and subscribes to clicks inside the disposables
 * scope. unbindView disposes that scope, so a recycled row stops running the previous model's
 * action.
 */
package app.devdebug

import app.analytics.Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.developer.DeveloperOptionAction
import app.navanalytics.ScreenTrackingClickListener
import autodispose2.AutoDispose
import com.valrerio.otter_merchant.R
import databinding.ItemDeveloperActionBinding
import androidx.annotation.StringRes
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import org.immutables.value.Value
import rxscope.DisposableScope
import view2.throttledClicks

class DeveloperActionItem(e: DebugActionItem, private val mobileAnalytics: Analytics) : ModelAbstractBindingItem<DeveloperActionItem.Model, ItemDeveloperActionBinding>(e) {

    private val disposables = DisposableScope()

    @Value.Immutable(copy = false, builder = false)
    @Value.Style(allParameters = true)
    interface Model {
        fun action(): DeveloperOptionAction

        @StringRes
        fun labelRes(): Int
    }


    /**
     * Derived from the model's hash code on each read and assignments have no effect, so equal
     * models share an id.
     */
    override var identifier: Long
        get() = model.hashCode().toLong()
        set(value) {}

    override val type: Int
        get() = R.id.developer_action_item

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDeveloperActionBinding {
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the row.
        val view = inflater.inflate(R.layout.item_developer_action, parent, false)
        // Tracks the first required child view that could not be found.
        var missingId = R.id.button_select
        // The checks run in order, so the error names the first missing child: if button_select is
        // absent the message names it, otherwise a missing text_property is named.
        if (ViewBindings.findChildViewById(view, R.id.button_select) as ImageView? != null) {
            missingId = R.id.text_property
            val titleView = ViewBindings.findChildViewById(view, R.id.text_property) as TextView?
            if (titleView != null) {
                return ItemDeveloperActionBinding(view as ConstraintLayout, titleView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindView(viewBinding: ItemDeveloperActionBinding, payloads: List<Any>) {
        val binding = viewBinding as ItemDeveloperActionBinding
        val item = model
        val trackedClicks = ObservableMap(
            binding.rootLayout.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(binding.rootLayout, mobileAnalytics, "android_debug_action_button")
        )
        // Each tracked click runs the model's action with the root layout (its context and snackbar anchor).
        val actionCompletable = trackedClicks.switchMapCompletable { item.action().createAction(binding.rootLayout.context, binding.rootLayout) }
        actionCompletable.to(AutoDispose.autoDisposable<Any>(disposables)).subscribe()

        binding.titleView.setText(item.labelRes())
    }

    override fun unbindView(viewBinding: ItemDeveloperActionBinding) {
        val binding = viewBinding as ItemDeveloperActionBinding
        // Disposing ends the click subscription made in bindView, and reset then runs on the same
        // scope that the next bindView subscribes into.
        disposables.dispose()
        disposables.reset()
    }
}
