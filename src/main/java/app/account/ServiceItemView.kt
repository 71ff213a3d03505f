/*
 * A LinearLayout that holds one service row. It inflates the item layout into itself and binds the
 * icon and text children. Its setters then apply a string resource to the text and a drawable
 * resource to the icon.
 */
package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding2.ItemBinding
import com.valrerio.otter_merchant.R

class ServiceItemView(context: Context) : LinearLayout(context, null, 0) {
    private val binding: ItemBinding

    init {
        // The layout is inflated without attaching and then added explicitly, so the inflated root
        // is the view that is cast to ConstraintLayout below. The cast throws if the layout's root
        // is another type.
        val view = LayoutInflater.from(context).inflate(R.layout.item_service, this, false)
        addView(view)
        // Each required child is looked up by id in the inflated root. If one is missing, the
        // constructor throws a NullPointerException that names the resource, so the view cannot be
        // built half-bound.
        val temp_imageViewIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_icon)
            ?: throw view.missingView(R.id.image_view_icon)
        val temp_textViewContent = ViewBindings.findChildViewById<TextView>(view, R.id.text_view_content)
            ?: throw view.missingView(R.id.text_view_content)
        binding = ItemBinding(
            view as ConstraintLayout,
            temp_imageViewIcon,
            temp_textViewContent,
            1,
        )
    }

    private fun View.missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    fun setContent(@StringRes res: Int) {
        binding.textView.setText(res)
    }

    fun setIcon(@DrawableRes res: Int) {
        binding.imageView.setImageResource(res)
    }

}
