package category.ui

import f1.i3_2

class CategoryListViewEffect2(private val flow: i3_2) {
  /**
   * Only forwards to flow.i(); the handlers launch it in a coroutine.
   */
  suspend operator fun invoke() {
    flow.i()
  }
}
