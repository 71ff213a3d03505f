/*
 * Presents one string as a Labeled with no second label.
 */
package coupon

import app.content.model2.Labeled

class PlainTextLabel(
    val value: String
) : Labeled {
    override val firstLabel: String
        get() = value

    override val secondLabel: String?
        get() = null

}
