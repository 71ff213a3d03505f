/*
 * Adapts a plain string to Labeled, leaving the second label null.
 */
package coupon

import app.content.model2.Labeled

class TextOnlyLabel(
    val value: String
) : Labeled {
    override val firstLabel: String
        get() = value

    override val secondLabel: String?
        get() = null
}
