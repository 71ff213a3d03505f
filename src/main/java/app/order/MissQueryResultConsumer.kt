package app.order

import app.facility.OrganizationStatus
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

/** Puts the facility's store links, once fetched, into the screen's state. */
class MissQueryResultConsumer(val viewModel: LandaLioQueryViewModel) : Consumer<Any> {
    override fun accept(storeLinks: Any) {
        @Suppress("UNCHECKED_CAST")
        val links = storeLinks as List<OrganizationStatus>
        viewModel.uiStateFlow.update { it.copy(isLoading = false, storeLinks = links) }
    }
}
