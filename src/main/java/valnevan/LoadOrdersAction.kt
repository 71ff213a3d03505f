package valnevan

import customerservice.CustomerServiceTracker
import com.zaldavan.internal.android.arch.AutoDisposeScope

class LoadOrdersAction(
    private val presenter: PelteDorPresenter,
    private val archStore: AutoDisposeScope
) : () -> Unit {
    override fun invoke() {
        // Records a click tagged "orders", read from the presenter's context and navigator at
        // invoke time.
        CustomerServiceTracker.trackCustomerServiceClick(
            presenter.context,
            archStore,
            presenter.tracker,
            presenter.navigator,
            presenter.store,
            "orders"
        )
    }
}
