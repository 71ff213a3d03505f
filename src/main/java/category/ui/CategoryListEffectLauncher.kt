/*
 * Launches a coroutine in the given scope that calls the ScrollView's await, returning without
 * waiting.
 */
package category.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.ScrollView

class CategoryListEffectLauncher(
  private val scope: kotlinx.coroutines.CoroutineScope,
  private val state: ScrollView
) : () -> Unit {
  override fun invoke() {
    scope.launch { state.await() }
  }
}
