/*
 * Supplies the owner's default creation extras when the lazily resolved owner has a default
 * factory, and CreationExtras.Empty otherwise.
 */
package printer.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)
    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
