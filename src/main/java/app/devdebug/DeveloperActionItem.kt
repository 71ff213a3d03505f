package app.devdebug

import analytics.Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.developer.DeveloperOptionAction
import app.dispatch.DispatchFunction3
import app.navanalytics.ScreenTrackingClickListener
import autodispose2.AutoDispose
import autodispose2.CompletableSubscribeProxy
import com.valrerio.otter_merchant.R
import databinding.ItemDeveloperActionBinding
import androidx.annotation.StringRes
import io.reactivex.rxjava3.internal.operators.mixed.j_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import nz.c_2
import org.immutables.value.Value
import rxscope.DisposableScope
import view2.throttledClicks

class DeveloperActionItem(e: ImmutableModel, private val mobileAnalytics: Analytics) : c_2<Model>(e) {

    private val disposables = DisposableScope()

    @Value.Immutable(copy = false, builder = false)
    @Value.Style(allParameters = true)
    interface Model {
        fun action(): DeveloperOptionAction

        @StringRes
        fun labelRes(): Int
    }


    /**
     * Derived from the model's hash, so equal models get the same identifier.
     */
    override fun getIdentifier(): Long {
        return e.hashCode().toLong()
    }

    override fun getType(): Int {
        return R.id.developer_action_item
    }

    /**
     * Looks up required children in order, updating missingId before each lookup so the error
     * names the first one absent.
     */
    override fun u(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.item_developer_action, parent, false)
        // Tracks the first required child view that could not be found.
        var missingId = R.id.button_select
        if (ViewBindings.findChildViewById(view, R.id.button_select) as ImageView? != null) {
            missingId = R.id.text_property
            val titleView = ViewBindings.findChildViewById(view, R.id.text_property) as TextView?
            if (titleView != null) {
                return ItemDeveloperActionBinding(view as ConstraintLayout, titleView)
            }
        }
        // If both views are missing, this names button_select, because that lookup runs first.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun s(viewBinding: ViewBinding, payloads: List<Any>) {
        val binding = viewBinding as ItemDeveloperActionBinding
        val item = e
        // Clicks are throttled, then reported as android_debug_action_button before they reach the
        // action.
        val trackedClicks = ObservableMap(
            binding.rootLayout.throttledClicks(),
            ScreenTrackingClickListener.ClickConsumer(binding.rootLayout, mobileAnalytics, "android_debug_action_button")
        )
        // Each tracked click runs dispatch action 8 with this model and the root layout.
        val actionCompletable = j_2(trackedClicks, DispatchFunction3(8, item, binding.rootLayout))
        (AutoDispose.a(disposables).d(actionCompletable) as CompletableSubscribeProxy).subscribe()

        binding.titleView.setText(item.labelRes())
    }

    override fun y(viewBinding: ViewBinding) {
        val binding = viewBinding as ItemDeveloperActionBinding
        // Ends the subscriptions from the last bind, then resets the same scope for later use.
        disposables.dispose()
        disposables.reset()
    }
}
