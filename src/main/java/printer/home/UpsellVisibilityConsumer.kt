package printer.home

import ui.binding.MainScreenBinding
import com.zaldavan.internal.android.arch.AutoDisposeScope
import kotlin.Pair
import io.reactivex.rxjava3.functions.Consumer

class UpsellVisibilityConsumer<T>(
    private val screenLifecycle: AutoDisposeScope,
    private val binding: MainScreenBinding,
    private val presenter: PrinterHomeScreenPresenter
) : Consumer<Any> {

    // Loads the printer upsell ad when the first list of the result is not empty
    public override fun accept(
        value: Any
    ) {
        // The emission must be a Pair whose first element is a List, or these casts throw. Each
        // non-empty emission starts another ad load.
        val tab = value as Pair<*, *>
        if (!(tab.first as List<*>).isEmpty()) {

            // Does nothing when no ad repository is present.
            presenter.adsSdkLoader.ifPresent { UpsellLoaderFunction(screenLifecycle,binding,presenter)(it) }
        }
    }
}
