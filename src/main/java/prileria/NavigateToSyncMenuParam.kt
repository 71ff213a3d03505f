/*
 * Value for the sections state's nullable navigateToSyncMenu, pairing ofoSlug with a template id.
 */
package prileria

data class NavigateToSyncMenuParam(
    val ofoSlug: String,
    val originalTemplateId: String,
)
