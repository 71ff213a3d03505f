/*
 * Holds the template id parsed from menu arguments, with value equality.
 */
package app.di5

data class SyncMenuResult(val templateId: String)
