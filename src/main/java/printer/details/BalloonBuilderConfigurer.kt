/*
 * Fills a Balloon.Builder with fixed values. Its type is (Balloon.Builder) -> Unit, so it can be
 * passed straight to also(), which is how the details screen configures the builder it remembers.
 * Each size is given in dp and changed to pixels with the system display metrics before it is
 * stored.
 */
package printer.details

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.valrerio.otter_merchant.R
import com.skydoves.balloon.Balloon

object BalloonBuilderConfigurer : (Balloon.Builder) -> Unit {
    override fun invoke(builder: Balloon.Builder) {
        // Unit 1 of TypedValue.applyDimension is COMPLEX_UNIT_DIP. On a screen with density 2.0,
        // 10 dp becomes 20.0 px before d1.e1_2.f receives it.
        builder.n = d1.e1_2.f(
            TypedValue.applyDimension(1, 10.0f, Resources.getSystem().displayMetrics)
        )
        builder.o = 0.5f
        builder.p = 2
        builder.b()
        builder.a()
        // The same 12 dp conversion is repeated for six fields in a row. Each call reads the
        // system metrics again, so all six get the same pixel value.
        builder.f = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.g = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.h = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.i = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.k = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        builder.j = d1.e1_2.f(
            TypedValue.applyDimension(
                1,
                12.0f,
                Resources.getSystem().displayMetrics
            )
        )
        // Unlike the other sizes, this 8 dp value is stored as the raw float, without passing
        // through d1.e1_2.f.
        builder.u = TypedValue.applyDimension(1, 8.0f, Resources.getSystem().displayMetrics)
        builder.t = ContextCompat.getColor(builder.a, R.color.white)
        builder.T = 2
        builder.t = Color.parseColor("#FFFFFF")
        builder.I = true
        builder.L = d10.c_2.a
        // An ARGB colour string: black with alpha 0xBF, which is about 75% opaque.
        builder.J = Color.parseColor("#BF000000")
    }
}
