package view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager

/**
 * Applies size and style settings to this [Dialog].
 *
 * @receiver The [Dialog] to resize.
 * @param maxWidthDp The max width of the dialog in device independent pixels.
 * @param maxHeightDp The max height of the dialog in device independent pixels.
 * @param maxHeightToScreenRatio The share of the screen height the dialog may take.
 * @param flags The flags that apply to the dialog layout.
 */
fun Dialog.applyDialogLayout(
    maxWidthDp: Float,
    maxHeightDp: Float,
    maxHeightToScreenRatio: Float,
    flags: Int,
) {
    // Flag bits start at 1 shl 1, so a flags value of 6 (2 + 4) dims the background and lifts the
    // width cap.
    val DimmedBackgroundFlag = 1 /* binary: 01 */ shl 1
    val UnrestrictedWidthFlag = 1 /* binary: 01 */ shl 2
    val UnrestrictedHeightFlag = 1 /* binary: 01 */ shl 3
    val CustomWindowWidth = 1 /* binary: 01 */ shl 4
    val CustomWindowHeight = 1 /* binary: 01 */ shl 5

    // set up the background alpha value based on the dimmer flag
    val backgroundDimAmount = if (flags and DimmedBackgroundFlag != 0) 0.3f else 0f

    // adjust the width by the unrestricted flag
    var newWidthDp = if (flags and UnrestrictedWidthFlag != 0) Int.MAX_VALUE.toFloat() else maxWidthDp
    // An Int.MAX_VALUE dp limit is never the smaller value, so only the screen share caps the
    // size.
    var newHeightDp = if (flags and UnrestrictedHeightFlag != 0) Int.MAX_VALUE.toFloat() else maxHeightDp

    // Without the custom width flag, the dialog stays within 90% of the screen width.
    val windowWidthPercentage = if (flags and CustomWindowWidth != 0) 1f else 0.90f
    val windowHeightPercentage = if (flags and CustomWindowHeight != 0) 1f else maxHeightToScreenRatio

    window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        decorView.setPadding(0, 0, 0, 0)
        attributes.apply {
            gravity = Gravity.CENTER

            // set the window width
            val screenWidth = Point().also {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it)
            }.x
            // Width is the smaller of the screen share and the dp cap. For example, a 1080 px
            // screen at 90% gives 972, and 400 dp at density 2.625 gives 1050, so the width is
            // 972.
            width = minOf(
                (screenWidth * windowWidthPercentage).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    newWidthDp,
                    context.resources.displayMetrics
                ).toInt()
            )

            // set the window height
            val screenHeight = Point().also {
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(it)
            }.y
            // Height follows the same rule, using maxHeightToScreenRatio unless the custom height
            // flag forces the full screen height.
            height = minOf(
                (screenHeight * windowHeightPercentage).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    newHeightDp,
                    context.resources.displayMetrics
                ).toInt()
            )

            // set the background alpha
            dimAmount = backgroundDimAmount
        }

        // enable dimming behind the dialog
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Reassigning the params makes the window apply the edited width, height, gravity and dim
        // amount.
        attributes = attributes
    }
}
