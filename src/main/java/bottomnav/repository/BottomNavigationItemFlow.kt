/*
 * Adapts a flow of index-to-name maps into a flow of BottomNavItemModifications. Each collect call
 * collects the upstream once, and every emitted map is converted through the repository's
 * toBottomNavState before reaching the downstream collector.
 */
package bottomnav.repository

import app.bottomnav.BottomNavItemModifications
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomNavigationItemFlow internal constructor(
    private val upstream: Flow<Map<Int, String>>,
    private val repository: BottomNavigationItemRepository
) : Flow<BottomNavItemModifications> {
    private class ItemModificationsCollector(
        private val collector: FlowCollector<BottomNavItemModifications>,
        private val repository: BottomNavigationItemRepository
    ) : FlowCollector<Map<Int, String>> {
        /**
         * The conversion runs inside the upstream emission, so the upstream waits until the
         * downstream collector has handled each converted value.
         */
        override suspend fun emit(value: Map<Int, String>) {
            collector.emit(repository.toBottomNavState(value))
        }
    }

    override suspend fun collect(collector: FlowCollector<BottomNavItemModifications>) {
        upstream.collect(ItemModificationsCollector(collector, repository))
    }
}
