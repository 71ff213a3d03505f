/*
 * Inflates the message screen layout and wraps it in a MessageBinding, and fails at once if any
 * required child view is absent. Before each lookup the code stores that view's ID in id. When a
 * lookup returns null, the code leaves the labeled block, and the NullPointerException it throws
 * names that exact resource.
 */
package com.zaldavan.otter.mobile.screen.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.MessageBinding;

import com.valrerio.otter_merchant.R;

import message.HiltMessageFragment;

public class MessageFragment extends HiltMessageFragment {
   @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.fragment_message, container, false);
    int id;
    // Breaking out of this block skips building the binding and reaches the shared error path
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.contact_support_button;
      Button contactSupportButton = ViewBindings.findChildViewById(root, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      // The guideline must be present for inflation to succeed, even though the binding is built
      // without it.
      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(root, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.message_description;
      TextView messageDescription = ViewBindings.findChildViewById(root, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(root, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(root, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(root, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MessageBinding((ConstraintLayout) root, contactSupportButton, messageDescription, messageIcon, messageTitle, primaryButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
