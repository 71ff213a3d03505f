package app.ui.drawer

import android.content.Context
import android.content.res.TypedArray
import com.valrerio.otter_merchant.R
import v3.ContextColors

class DividerColorReader(val context: Context) : Function1<TypedArray, Int> {
    override fun invoke(attr: TypedArray): Int {
        // Index 1 takes precedence; the resolveAttrColor fallback is computed even when it is set.
        return attr.getColor(
            1, resolveAttrColor(
                context, R.attr.materialDrawerDividerColor,
                ContextColors.ColorCompat.resolveColor(context, R.color.material_drawer_divider)
            )
        )
    }
}
