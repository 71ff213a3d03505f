/*
 * Inflates the privacy edit layout and builds its binding by checking for the header, the Compose
 * view and the toolbar in that order, wrapping the root, Compose view and toolbar in a
 * FragmentPrivacyEditBinding only when all three exist.
 */
package com.zaldavan.otter.mobile.screen.account.privacy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.MaterialToolbar
import com.valrerio.otter_merchant.R

import com.zaldavan.internal.android.arch.ViewBindingFragment

import databinding.FragmentPrivacyEditBinding

class PrivacyEditFragment : ViewBindingFragment<ViewBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_privacy_edit, container, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.header
        // The header is only checked for presence and is not passed into the binding.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.header) != null) {
            missingId = R.id.privacy_items_compose_view
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.privacy_items_compose_view)
            if (composeView != null) {
                missingId = R.id.privacy_toolbar
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.privacy_toolbar)
                if (toolbar != null) {
                    // The root is cast to ConstraintLayout, so a layout with any other root type
                    // fails here with ClassCastException.
                    return FragmentPrivacyEditBinding(view as ConstraintLayout, composeView, toolbar)
                }
            }
        }
        // For example, if the header and Compose view exist but the toolbar does not, missingId is
        // privacy_toolbar and that resource name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
