/*
 * Flow collector that passes each emitted page value on to the onPageChanged callback.
 */
package app.home.banner

import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(onPageChanged: (Int) -> Unit) : FlowCollector<Int> {
	private val onPageChanged = onPageChanged

	override suspend fun emit(value: Int) {
		onPageChanged(value)
	}
}
