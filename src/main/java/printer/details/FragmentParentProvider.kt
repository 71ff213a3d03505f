/*
 * Returns the presenter fragment's parent; requireParentFragment throws when there is no parent.
 */
package printer.details

import androidx.fragment.app.Fragment

class FragmentParentProvider(
  private val owner: HomePresenter,
) : () -> Fragment {
  override fun invoke() = owner.fragment.requireParentFragment()
}
