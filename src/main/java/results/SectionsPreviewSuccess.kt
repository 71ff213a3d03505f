/*
 * Preview result that carries a list of PrintOptions as errors; its toString prints it under the
 * label Rendering.
 */
package results

import com.zaldavan.internal.android.network.models.print.PrintOptions

data class SectionsPreviewSuccess(val errors: List<PrintOptions>) : PreviewSuccess {
    override fun toString(): String = "Rendering(errors=$errors)"
}
