/*
 * Click handler that ignores the emitted value and starts customer service through the presenter's
 * resource holder, passing the lifecycle owner and the fixed arguments me and default.
 */
package app.account

import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.otter.mobile.screen.account.AccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class AccountMenuNavigator<T>(
        val host: AccountPresenter,
        val lifecycleOwner: AutoDisposeScope
    ) : Consumer<T> {

        override fun accept(it: T) {
            host.resourceHolder.startCustomerService(host.context, lifecycleOwner, "me", "default")
        }
    }
