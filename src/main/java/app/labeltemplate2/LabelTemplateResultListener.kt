package app.labeltemplate2

import android.os.Bundle

/**
 * The printer home's listener for the label template screen's result: LabelTemplateFragment
 * sends "templateChanged" = true when a template was saved; a result without it counts as unchanged.
 */
class LabelTemplateResultListener(private val handler: (Boolean) -> Unit) : (String, Bundle) -> Unit {
  override fun invoke(requestKey: String, bundle: Bundle) {
    handler(bundle.getBoolean("templateChanged", false))
  }
}
