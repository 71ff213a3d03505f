/*
 * Gets the parent fragment from FragmentParentProvider on every call and returns it as a
 * ViewModelStoreOwner.
 */
package printer.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
  private val ownerProvider: FragmentParentProvider,
) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProvider.invoke() as ViewModelStoreOwner
}
