/*
 * Click handler that passes the captured magnet's content fields to onContentClicked, so each card
 * reports its own item.
 */
package app.home.banner

import app.content.fragment.ContentContentItemFields

class MagnetItemClickLambda(
    private val onContentClicked: (ContentContentItemFields) -> Unit,
    private val magnet: MagnetItemData
) : Function0<Unit> {

    override fun invoke() {
        val contentContentItemFields = magnet.contentContentItemFields
        onContentClicked(contentContentItemFields)
    }

}
