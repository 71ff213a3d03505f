/*
 * Inflates the deactivation confirmation layout and checks that each required child view exists
 * before wrapping the root in a binding. Before every lookup the id variable is reassigned, so
 * when a lookup returns null it still holds the id of the view that failed. The code after the
 * nested checks turns that id into a resource name for the exception. Only the button, check box
 * and close image are passed to the binding; the text views are checked but not kept.
 */
package com.zaldavan.otter.mobile.screen.deactivationconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.FragmentDeactivationConfirmationBinding
import com.valrerio.otter_merchant.R
import app.deactivation.HiltDeactivationConfirmationFragment

class DeactivationConfirmationFragment : HiltDeactivationConfirmationFragment<ViewBinding>() {

  override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
    // attachToRoot is false, so group only supplies layout parameters and the returned view is not
    // yet added to it.
    val view = inflater.inflate(R.layout.fragment_deactivation_confirmation, group, false)
    // Holds the id of the view being looked up and must be updated before each lookup, or the
    // error at the end would name the wrong view.
    var id = R.id.button_next
    val button = ViewBindings.findChildViewById<Button>(view, R.id.button_next)
    if (button != null) {
      id = R.id.check_box
      val checkBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.check_box)
      if (checkBox != null) {
        id = R.id.image_view_close
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view_close)
        if (imageView != null) {
          id = R.id.text_view_auth_desc
          if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_auth_desc) != null) {
            id = R.id.text_view_auth_title
            if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_auth_title) != null) {
              id = R.id.text_view_before_deactivation
              if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_before_deactivation) != null) {
                id = R.id.text_view_irretrievable_desc
                if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_irretrievable_desc) != null) {
                  id = R.id.text_view_irretrievable_title
                  if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_irretrievable_title) != null) {
                    id = R.id.text_view_ofo_desc
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_ofo_desc) != null) {
                      id = R.id.text_view_ofo_title
                      if (ViewBindings.findChildViewById<TextView>(view, R.id.text_view_ofo_title) != null) {
                        // Reached only when all ten lookups succeed; the cast requires the
                        // layout's root to be a ConstraintLayout.
                        return FragmentDeactivationConfirmationBinding(
                          view as ConstraintLayout, button, checkBox, imageView
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed lookup falls through to here with id still set to the missing view.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
