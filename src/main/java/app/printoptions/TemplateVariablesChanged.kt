/*
 * Wraps a Boolean that reports a change to template variables, false by default.
 */
package app.printoptions

data class TemplateVariablesChanged(
    val value: Boolean = false
)
