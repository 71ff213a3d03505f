/*
 * Immutable holder of a coupon bar's title, layout string, optional colour and optional content
 * references.
 */
package coupon.display

/**
 * Data-class equality and copy() cover all six properties, and the four nullable ones may be null.
 */
data class CouponBarData(
    val title: String,
    val lottieRes: app.content.model2.Labeled?,
    val actionRes: app.content.model2.Labeled?,
    val layout: String,
    val backgroundColor: androidx.compose.ui.graphics.Color?,
    val contentContentItemFields: app.content.model2.ContentContentItemFields?
)
