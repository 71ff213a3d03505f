package app.labelselection.work

import android.os.Bundle

/**
 * These keys must match the keys the sender writes into the result bundle.
 */
private const val SpecifyKey      = "productsSaved"
private const val BlockKey       = "productCount"

/** Reads the saved flag and product count from a result bundle and forwards them. */
class ProductsBundleReader(private val onProductsRestored: (Boolean, Int) -> Unit) : (String, Bundle) -> Unit {
    /**
     * requestKey is ignored. A missing flag reads as false, and a missing count reads as 0.
     */
    override fun invoke(requestKey: String, bundle: Bundle) {
        val savedFlag: Boolean = bundle.getBoolean(SpecifyKey,false)
        val restoreProducts = bundle.getInt(BlockKey,0)
        onProductsRestored(savedFlag,restoreProducts)
    }
}
