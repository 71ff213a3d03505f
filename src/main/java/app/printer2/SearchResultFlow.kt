/*
 * Turns a flow of discovered printer strings into a flow of search results. Collecting it collects
 * the upstream and wraps each string as a Success listing one DiscoveredPrinter.
 */
package app.printer2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchResultFlow(private val upstream: Flow<String>) : Flow<SearchResult.Success> {
    override suspend fun collect(collector: FlowCollector<SearchResult.Success>) {
        upstream.collect(SearchResultCollector(collector))
    }

    // Wraps every discovered printer into a single-entry search result.
    class SearchResultCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // The cast is unchecked. It holds here because SearchResultFlow passes a Success
            // collector.
            downstream.emit(SearchResult.Success(listOf(DiscoveredPrinter(value))) as T)
        }
    }
}
