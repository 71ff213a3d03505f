package app.di2

import android.os.Bundle

/**
 * Reads the variables JSON, the saved and logo flags and the PNG logo from a result bundle
 * and passes them on, falling back to empty values when a string is missing.
 */
class BundleRestoreHandler(
    val onRestore: (String, Boolean, Boolean, String) -> Unit
) : (String, Bundle) -> Unit {

    /**
     * The key is not used. A missing boolean reads as false, and a missing string falls back to
     * "[]" or "".
     */
    override fun invoke(key: String, bundle: Bundle) {
        val variablesJson = bundle.getString("variablesJsonString") ?: "[]"
        val isEditMode = bundle.getBoolean("haveBeenSaved")
        val showCompanyLogo = bundle.getBoolean("shouldDistributeLogo")
        val base64Logo = bundle.getString("base64PngLogo") ?: ""
        onRestore(variablesJson, isEditMode, showCompanyLogo, base64Logo)
    }
}
