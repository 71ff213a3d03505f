/*
 * Inflates the deactivation reason layout and checks four required child views, throwing with the
 * missing view's resource name if any lookup returns null. id tracks the view being checked at
 * each step, so the name reported is always the one whose lookup failed. The button, close image
 * and reason list are handed to the binding; the text view is only checked.
 */
package com.zaldavan.otter.mobile.screen.deactivationreason

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.FragmentDeactivationReasonBinding
import com.zaldavan.otter.mobile.screen.deactivationreason.view.ReasonSelectionView
import com.valrerio.otter_merchant.R
import app.deactivationreason.DeactivationReasonBaseFragment

class DeactivationReasonFragment : DeactivationReasonBaseFragment<ViewBinding>() {

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
    // Inflated unattached; group only provides layout parameters.
    val view = inflater.inflate(R.layout.fragment_deactivation_reason, group, false)
    var id = R.id.button_deactivate
    val button = ViewBindings.findChildViewById<Button>(view, R.id.button_deactivate)
    if (button != null) {
      id = R.id.image_view_close
      val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_close)
      if (imageView != null) {
        id = R.id.list_reason
        val reasonList = ViewBindings.findChildViewById<ReasonSelectionView>(view, R.id.list_reason)
        if (reasonList != null) {
          id = R.id.text_view_before_deactivation
          if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_before_deactivation) != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return FragmentDeactivationReasonBinding(
              view as ConstraintLayout, button, imageView, reasonList
            )
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
