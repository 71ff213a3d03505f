/*
 * Reacts to the linked-state value. True opens a delete-store confirmation dialog and false
 * unbinds the store at once. In the dialog, the unbind path records an analytics event, calls
 * StoreLinkCoordinator.unbindStore and dismisses, while the keep path only dismisses. Every value
 * used comes from the coordinator, and unbinding runs under the given AutoDisposeScope.
 */
package account.storelink

import android.view.ViewGroup
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import io.reactivex.rxjava3.functions.Consumer

internal class LinkStateConsumer(
    private val coordinator: StoreLinkCoordinator,
    private val container: ViewGroup,
    private val arch: AutoDisposeScope
) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        val linkCoordinator = coordinator
        if (t) {
            val viewModel = linkCoordinator.viewModel
            val scope = arch
            val facility = linkCoordinator.facility
            val storeLink = linkCoordinator.storeLinkModel
            val group = container
            // The provider name is looked up in storeTypeMap by the account's ofoSlug and resolved
            // as a string resource. A slug missing from the map gives an empty provider name in
            // the title.
            group.let { view ->
                val dialog = DeleteStoreDialog(
                    context = view.context,
                    onUnbindClicked = {
                        with(linkCoordinator.analytics) {
                            // Tags the unbind event with the ME_TAB page and the account's
                            // ofoSlug.
                            recordEvent(
                                "store_link_unbind",
                                ImmutableMap.of(
                                    "page_name", "ME_TAB",
                                    "ofo_type", storeLink.accountInfo().ofoSlug
                                )
                            )
                        }
                        StoreLinkCoordinator.unbindStore(facility, scope, storeLink, viewModel, linkCoordinator)
                        it.dismiss()
                    },
                    onKeepClicked = { it.dismiss() },
                    storeName = storeLink.displayName(),
                    providerName = linkCoordinator.storeTypeMap[storeLink
                        .accountInfo()
                        .ofoSlug
                    ]?.let { item -> view.context.getString(item.name()) }.orEmpty()
                )
                dialog.show()
            }
        } else {
            StoreLinkCoordinator.unbindStore(linkCoordinator.facility, arch, linkCoordinator.storeLinkModel, linkCoordinator.viewModel, linkCoordinator)
        }
    }

}
