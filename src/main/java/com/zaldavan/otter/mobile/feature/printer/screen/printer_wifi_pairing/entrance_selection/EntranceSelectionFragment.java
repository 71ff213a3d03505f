/*
 * Shows the printer pairing entrance screen with Bluetooth, Wi-Fi and 4G cards. On first attach it
 * builds the EntranceSelectionPresenter from the activity's CloudPrintDependencies entry point and
 * a ComponentApi, and null-checks the analytics tracker without keeping it. createBinding inflates
 * the layout and walks seventeen child views in a fixed order. Every one of them must exist, yet
 * CardGridBinding receives only the root, the back button, the three cards and the Bluetooth and
 * 4G guide texts.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.entrance_selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.AnalyticsTracker;
import app.di5.CloudPrintDependencies;
import app.di7.ComponentApi;
import app.di7.ServiceComponent;
import app.printer.entrance.EntranceSelectionComponent;
import app.printer.entrance.EntranceSelectionPresenter;
import ui.binding.CardGridBinding;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.otter_merchant.R;
import java.util.Objects;
import dagger.hilt.EntryPoints;

/**
 * Typed with CardGridBinding, so createBinding returns that type directly instead of a plain
 * ViewBinding.
 */
public final class EntranceSelectionFragment extends ViewBindingFragment<CardGridBinding> {

  @Override
  public final void onFirstAttach() {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this must
    // run after attachment.
    CloudPrintDependencies component = (CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);
    ComponentApi componentApi = ComponentApi.Factory.instance.create(component);
    EntranceSelectionPresenter viewModel = new EntranceSelectionComponent(component, componentApi, this).presenterProvider.get();
    // Only null-checked: the cast requires the ComponentApi to implement ServiceComponent, and a
    // null tracker throws NullPointerException during attach.
    AnalyticsTracker analytics = ((ServiceComponent) componentApi).getAnalytics();
    Objects.requireNonNull(analytics);
  }

  @Override
  public final CardGridBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only supplies layout parameters and the inflated view
    // is not added to it here.
    View root = layoutInflater.inflate(R.layout.fragment_printer_pair_entrance, viewGroup, false);
    // id2 is advanced before each lookup, so on failure it names the first missing view. For
    // example, with button_back, image_bluetooth and item_4g present but item_4g_layout absent,
    // the exception names item_4g_layout and none of the later IDs are looked up.
    int id2 = R.id.button_back;
    ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(root, R.id.button_back);
    if (buttonBack != null) {
      id2 = R.id.image_bluetooth;
      // image_bluetooth and the three inner card layouts are required here, although none of them
      // reaches the binding.
      ImageView imageBluetooth = (ImageView) ViewBindings.findChildViewById(root, R.id.image_bluetooth);
      if (imageBluetooth != null) {
        id2 = R.id.item_4g;
        MaterialCardView item4g = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.item_4g);
        if (item4g != null) {
          id2 = R.id.item_4g_layout;
          ConstraintLayout item4gLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_4g_layout);
          if (item4gLayout != null) {
            id2 = R.id.item_bluetooth;
            MaterialCardView itemBluetooth = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.item_bluetooth);
            if (itemBluetooth != null) {
              id2 = R.id.item_bluetooth_layout;
              ConstraintLayout itemBluetoothLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_bluetooth_layout);
              if (itemBluetoothLayout != null) {
                id2 = R.id.item_wifi;
                MaterialCardView itemWifi = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.item_wifi);
                if (itemWifi != null) {
                  id2 = R.id.item_wifi_layout;
                  ConstraintLayout itemWifiLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_wifi_layout);
                  if (itemWifiLayout != null) {
                    id2 = R.id.text_primary;
                    // text_primary and the header and description views checked from here on are
                    // also required but not kept; only the two guide texts are passed on.
                    TextView textPrimary = (TextView) ViewBindings.findChildViewById(root, R.id.text_primary);
                    if (textPrimary != null) {
                      id2 = R.id.text_view_4g_description;
                      TextView textView4gDescription = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_4g_description);
                      if (textView4gDescription != null) {
                        id2 = R.id.text_view_4g_guide;
                        TextView textView4gGuide = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_4g_guide);
                        if (textView4gGuide != null) {
                          id2 = R.id.text_view_4g_header;
                          TextView textView4gHeader = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_4g_header);
                          if (textView4gHeader != null) {
                            id2 = R.id.text_view_bluetooth_description;
                            TextView textViewBluetoothDescription = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_bluetooth_description);
                            if (textViewBluetoothDescription != null) {
                              id2 = R.id.text_view_bluetooth_guide;
                              TextView textViewBluetoothGuide = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_bluetooth_guide);
                              if (textViewBluetoothGuide != null) {
                                id2 = R.id.text_view_bluetooth_header;
                                TextView textViewBluetoothHeader = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_bluetooth_header);
                                if (textViewBluetoothHeader != null) {
                                  id2 = R.id.text_view_wifi_description;
                                  TextView textViewWifiDescription = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_wifi_description);
                                  if (textViewWifiDescription != null) {
                                    id2 = R.id.text_view_wifi_header;
                                    TextView textViewWifiHeader = (TextView) ViewBindings.findChildViewById(root, R.id.text_view_wifi_header);
                                    if (textViewWifiHeader != null) {
                                      // The root cast requires a ConstraintLayout at the top of
                                      // the layout; any other root type throws ClassCastException.
                                      return new CardGridBinding((ConstraintLayout) root, buttonBack, item4g, itemBluetooth, itemWifi, textView4gGuide, textViewBluetoothGuide);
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
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; getResourceName gives the ID's full name for
    // the message.
    String resourceName = root.getResources().getResourceName(id2);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
