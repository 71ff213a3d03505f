/*
 * Returns the viewModelStore of the owner, which is resolved lazily on the first call.
 */
package printer.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
  private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke() = owner.value.viewModelStore
}
