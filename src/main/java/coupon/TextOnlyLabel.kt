package coupon

import app.content.model2.Labeled

class TextOnlyLabel(
    val value: String
) : Labeled {
    override fun getFirstLabel(): String {
        return value
    }

    /**
     * Always null; only the first label carries text.
     */
    override fun getSecondLabel(): String? {
        return null
    }
}
