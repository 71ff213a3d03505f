package app.templatevariables

/**
 * The result the template variables screen hands back when it closes: the four values the
 * fragment's navigateBackWithResult sends under "edit_template_variables_result".
 */
data class PassResult(
    val variablesJsonString: String,
    val haveBeenSaved: Boolean,
    val shouldDistributeLogo: Boolean,
    val base64PngLogo: String,
)
