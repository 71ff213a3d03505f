package coupon

import app.content.model2.Labeled

class PlainTextLabel(
    val value: String
) : Labeled {
    override fun getFirstLabel(): String {
        return value
    }

    /**
     * Always null; like TextOnlyLabel, only the first label carries text.
     */
    override fun getSecondLabel(): String? {
        return null
    }

}
