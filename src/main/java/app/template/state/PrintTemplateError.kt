/*
 * Errors the template preview state can hold, each bound to exactly one string resource id in
 * messageRes that supplies its message text.
 */
package app.template.state

sealed class PrintTemplateError(val messageRes: Int) {

    object UnknownError : PrintTemplateError(
        messageRes = com.valrerio.otter_merchant.R.string.generic_workflow_unknown_error
    )

    object TestPrintFailed : PrintTemplateError(
        messageRes = com.valrerio.otter_merchant.R.string.printer_template_test_print_failed
    )

    object UpdateFailed : PrintTemplateError(
        messageRes = com.valrerio.otter_merchant.R.string.printer_template_update_failed
    )
}
