/*
 * Inflates the printer-add error screen into a view binding and resolves its fragment-level
 * dependency once. inflateBinding checks four required children in order, names the first missing
 * one in the thrown exception, and passes the root, the back button and the secondary text to the
 * binding. initDependencies requires the host activity's fragment component to be present before
 * it wraps this fragment for the factory.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_add_error;

import componentlookup.ComponentLookup;

import component.DaggerfragmentComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldavan.internal.android.arch.BindingFragment;
import com.valrerio.otter_merchant.R;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import printerbindings.FragmentPrinterAddErrorBinding;

import singlefactories.SingleSwitchingFactory;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrinterAddErrorFragment extends BindingFragment {
  @Override
  public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(R.layout.fragment_printer_add_error, viewGroup, false);
    // i tracks the id being checked. image_primary and text_primary must exist, but they are not
    // kept in the binding.
    int i = R.id.button_back;
    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_back);
    if (button != null) {
      i = R.id.image_primary;
      if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image_primary)) != null) {
        i = R.id.text_primary;
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.text_primary)) != null) {
          i = R.id.text_secondary;
          TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_secondary);
          if (textView != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentPrinterAddErrorBinding((ConstraintLayout) inflate, button, textView);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void initDependencies() {
    ((DaggerfragmentComponent) ComponentLookup.find(requireActivity(), DaggerfragmentComponent.class)).getClass();
    // The component lookup above only proves through getClass that the component exists; nothing
    // from it reaches the factory, which receives just this wrapped fragment.
    InstanceFactory fragmentProvider = InstanceFactory.create(this);
    // DoubleCheck caches the factory's result, and get is called once here to build it.
    DoubleCheck.provider(new SingleSwitchingFactory(2, fragmentProvider)).get();
  }
}
