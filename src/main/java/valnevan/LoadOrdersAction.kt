package valnevan

import com.zaldavan.internal.android.arch.AutoDisposeScope
import customerservice.CustomerServiceTracker

/** The feed header's support button: opens customer service (tracked as page "orders"). */
class LoadOrdersAction(
    private val presenter: PelteDorPresenter,
    private val archStore: AutoDisposeScope
) : () -> Unit {
    override fun invoke() {
        CustomerServiceTracker.trackCustomerServiceClick(
            presenter.context,
            archStore,
            presenter.chatSdk,
            presenter.accountManager,
            presenter.analyticsTracker,
            "orders"
        )
    }
}
