/*
 * View binding shared by several loading-printers layouts whose root and child views differ in
 * type. Each constructor matches one layout shape and either takes bindingType from the caller or
 * fixes it at 1, 3 or 5. getRoot() uses that number to cast the root: 4 to CardView, 5 to
 * FrameLayout, and any other value to ConstraintLayout through getRootLayout(). bind() handles one
 * shape: it looks up four children by id and treats the root itself as the container.
 */
package app.ui.printers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrerio.otter_merchant.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingPrintersBinding implements ViewBinding {
  // Selects which of the layouts sharing this binding is held, and so the root's type.
  public final int bindingType;
  /**
   * Held as ViewGroup so every constructor's root type fits; the concrete class is recovered by
   * casting on bindingType.
   */
  public final ViewGroup rootView;
  /**
   * The child fields are typed View because the same role is a Button, an ImageView, a FrameLayout
   * or the root itself in different layouts.
   */
  public final View layoutContainer;
  public final View spaceBetween;
  public final View printerImage;
  public final TextView loadingText;
  public final TextView loadingDescription;

  public LoadingPrintersBinding(ViewGroup rootView, Button layoutContainer, View spaceBetween,
      ImageView printerImage, TextView loadingText, TextView loadingDescription, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.spaceBetween = spaceBetween;
    this.printerImage = printerImage;
    this.loadingText = loadingText;
    this.loadingDescription = loadingDescription;
  }

  public LoadingPrintersBinding(ConstraintLayout rootView, ImageView printerImage,
      View layoutContainer, View spaceBetween, TextView loadingText, TextView loadingDescription,
      int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.printerImage = printerImage;
    this.layoutContainer = layoutContainer;
    this.spaceBetween = spaceBetween;
    this.loadingText = loadingText;
    this.loadingDescription = loadingDescription;
  }

  public LoadingPrintersBinding(FrameLayout rootView, TextView loadingText, View printerImage,
      FrameLayout layoutContainer, TextView loadingDescription, TextView spaceBetween) {
    this.bindingType = 5;
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.printerImage = printerImage;
    this.layoutContainer = layoutContainer;
    this.loadingDescription = loadingDescription;
    this.spaceBetween = spaceBetween;
  }

  public LoadingPrintersBinding(ConstraintLayout rootView, View layoutContainer,
      ImageView printerImage, LinearLayout spaceBetween, TextView loadingText,
      TextView loadingDescription) {
    this.bindingType = 3;
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.printerImage = printerImage;
    this.spaceBetween = spaceBetween;
    this.loadingText = loadingText;
    this.loadingDescription = loadingDescription;
  }

  public LoadingPrintersBinding(ConstraintLayout rootView, ImageView printerImage,
      ImageView layoutContainer, TextView loadingText, TextView loadingDescription,
      View spaceBetween) {
    this.bindingType = 1;
    this.rootView = rootView;
    this.printerImage = printerImage;
    this.layoutContainer = layoutContainer;
    this.loadingText = loadingText;
    this.loadingDescription = loadingDescription;
    this.spaceBetween = spaceBetween;
  }

  /**
   * Every case casts to ConstraintLayout, so this throws ClassCastException for a binding whose
   * root is a CardView or a FrameLayout.
   */
  public final ConstraintLayout getRootLayout() {
    switch (bindingType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Example: bind() sets type 6, which falls to default and returns the root as a
    // ConstraintLayout. The FrameLayout constructor sets 5, and the root comes back as a
    // FrameLayout.
    switch (bindingType) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
      case 3:
        return getRootLayout();
      case 4:
        return (CardView) rootView;
      case 5:
        return (FrameLayout) rootView;
      default:
        return getRootLayout();
    }
  }

  public static LoadingPrintersBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error below, with id still holding
    // the view it was looking for.
    missingId: {
      id = R.id.image_loading_printer;
      ImageView printerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (printerImage == null) {
        break missingId;
      }
      // The root doubles as the container and is cast without a check; a root of another type
      // throws ClassCastException here.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.space_between_printer_loading_and_text;
      Space spaceBetween = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBetween == null) {
        break missingId;
      }

      id = R.id.text_loading_printers;
      TextView loadingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.text_loading_printers_description;
      TextView loadingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      // The root is passed both as root and as layoutContainer, and type 6 sends getRoot() to the
      // ConstraintLayout default.
      return new LoadingPrintersBinding(layoutContainer, printerImage, layoutContainer,
          spaceBetween, loadingText, loadingDescription, 6);
    }
    // Reached only through a break, so id is the first missing view, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
