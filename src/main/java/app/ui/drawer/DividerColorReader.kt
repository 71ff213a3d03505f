package app.ui.drawer

import android.content.Context
import android.content.res.TypedArray
import com.valrerio.otter_merchant.R
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors

class DividerColorReader(val context: Context) : Function1<TypedArray, Int> {
    override fun invoke(attr: TypedArray): Int {
        // Index 1 takes precedence; the MaterialColors.getColor fallback is computed even when it is set.
        return attr.getColor(
            1, MaterialColors.getColor(
                context, R.attr.materialDrawerDividerColor,
                ContextCompat.getColor(context, R.color.material_drawer_divider)
            )
        )
    }
}
