/*
 * Resolves the drawer's selected background color from a styled-attribute array. It uses index 7
 * if set, otherwise the theme's materialDrawerSelectedBackgroundColor, falling back to the
 * material_drawer_selected color resource.
 */
package app.ui.drawer

import android.content.Context
import android.content.res.TypedArray
import com.valrerio.otter_merchant.R
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors

class SelectedColorReader(val context: Context) : Function1<TypedArray, Int> {
    override fun invoke(attr: TypedArray): Int {
        // Index 7 takes precedence; the MaterialColors.getColor default is evaluated on every call
        // regardless.
        return attr.getColor(
            7, MaterialColors.getColor(
                context, R.attr.materialDrawerSelectedBackgroundColor,
                ContextCompat.getColor(context, R.color.material_drawer_selected)
            )
        )
    }
}
