/*
 * Adapts a key-and-Bundle result callback: it ignores the key and forwards the "templateChanged"
 * flag, which is false when absent.
 */
package app.labeltemplate2

import android.os.Bundle

class TemplateChangedListener(private val onTemplateChanged: (Boolean) -> Unit) : ((String, Bundle) -> Unit) {
    override fun invoke(key: String, bundle: Bundle) {
        val templateChanged = bundle.getBoolean("templateChanged", false)
        onTemplateChanged(templateChanged)
    }
}
