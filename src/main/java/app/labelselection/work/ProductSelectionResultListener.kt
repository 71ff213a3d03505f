package app.labelselection.work

import android.os.Bundle

/**
 * The printer home's listener for the label product selection's result: ProductSelectionFragment
 * sends "productsSaved" and "productCount" when the selection was saved.
 */
class ProductSelectionResultListener(private val handler: (Boolean, Int) -> Unit) : (String, Bundle) -> Unit {
  override fun invoke(requestKey: String, bundle: Bundle) {
    handler(bundle.getBoolean("productsSaved", false), bundle.getInt("productCount", 0))
  }
}
