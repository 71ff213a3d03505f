package app.ui.drawer

import android.content.Context
import android.content.res.TypedArray
import com.valrerio.otter_merchant.R
import v3.ContextColors

class SelectedColorReader(val context: Context) : Function1<TypedArray, Int> {
    override fun invoke(attr: TypedArray): Int {
        // Index 7 takes precedence; the resolveAttrColor default is evaluated on every call
        // regardless.
        return attr.getColor(
            7, resolveAttrColor(
                context, R.attr.materialDrawerSelectedBackgroundColor,
                ContextColors.ColorCompat.resolveColor(context, R.color.material_drawer_selected)
            )
        )
    }
}
