package variables

import android.os.Bundle

/**
 * Reads the customize screen's "edit_template_variables_result" bundle (the keys
 * TemplateVariablesFragment writes) and hands its four values to [onResult].
 */
class EditVariablesResultListener(
    private val onResult: (variablesJsonString: String, haveBeenSaved: Boolean, shouldDistributeLogo: Boolean, base64PngLogo: String) -> Unit,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        onResult(
            bundle.getString("variablesJsonString").orEmpty(),
            bundle.getBoolean("haveBeenSaved"),
            bundle.getBoolean("shouldDistributeLogo"),
            bundle.getString("base64PngLogo").orEmpty(),
        )
    }
}
