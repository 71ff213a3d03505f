package category.ui

import f1.i3_2

class CategoryListViewRefreshEffect(private val state: i3_2) {
  /**
   * Suspends while state.i() runs; any exception from it reaches the caller.
   */
  suspend operator fun invoke() {
    state.i()
  }
}
