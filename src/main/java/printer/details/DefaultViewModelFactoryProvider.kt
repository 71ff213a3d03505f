/*
 * Returns the lazily resolved owner's default view model factory when it offers one; otherwise it
 * returns the fragment's own default factory, so a factory comes back in both cases.
 */
package printer.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)
    ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
