package account.storelink

import app.account.ActionAccountFragmentToBrandEditFragment
import app.outcome.Store
import com.zaldavan.internal.android.arch.Navigator
import io.reactivex.rxjava3.functions.Consumer
import com.google.common.base.Strings

internal class LinkRequestConsumer(
    private val coordinator: StoreLinkCoordinator,
    private val navigator: Navigator) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val organization: Store = coordinator.storeLinkModel.organization()
        // A null store name becomes an empty string, so the action always gets a non-null name.
        val storeId = Strings.nullToEmpty(organization.name)
        val action = ActionAccountFragmentToBrandEditFragment(storeId, organization.brandId)
        navigator.router.navigate(action)
    }

}
