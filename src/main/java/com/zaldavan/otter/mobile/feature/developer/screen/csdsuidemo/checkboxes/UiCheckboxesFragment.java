/*
 * Sets up the checkbox demo screen. On first attach it builds a ComponentSupplier from the
 * activity's UriDependencies entry point and passes it, with a factory wrapping this fragment, to
 * DeveloperFactory to get a CheckboxesPresenter. createBinding inflates the checkbox layout and
 * looks up sixteen checkbox views in a fixed order, throwing at the first one that is absent. It
 * then requires four LinearLayout containers and passes the root plus the sixteen checkboxes to a
 * CssPropertySdk binding.
 */
package com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.checkboxes;

import binding.CssPropertySdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.zaldavan.internal.android.csds.MaterialIndeterminateCheckbox;
import com.valrerio.otter_merchant.R;

import app.developer.checkboxes.CheckboxesPresenter;

import app.developer.checkboxes.ComponentSupplier;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.di5.UriDependencies;

import app.developer3.DeveloperFactory;

import java.util.Objects;
import dagger.hilt.EntryPoints;

/**
 * The class extends ViewBindingFragment without a type argument, so createBinding declares plain
 * ViewBinding as its return type.
 */
public final class UiCheckboxesFragment extends ViewBindingFragment {

  @Override
  public final void onFirstAttach() {
    // The entry point comes from the host activity, so this needs an attached fragment.
    // requireNonNull turns a null lookup into an immediate NullPointerException.
    UriDependencies dependencies = (UriDependencies) EntryPoints.get(requireActivity(), UriDependencies.class);
    Objects.requireNonNull(dependencies);
    Factory<UiCheckboxesFragment> fragmentInstance = InstanceFactory.create(this);
    // The supplier reads from the same dependencies object. Together with the fragment factory and
    // the int 2, it is all DeveloperFactory receives here.
    ComponentSupplier componentSupplier = new ComponentSupplier(dependencies);
    // Resolves the screen's presenter through a double-checked provider.
    CheckboxesPresenter presenter = (CheckboxesPresenter) DoubleCheck.provider(
        new DeveloperFactory(fragmentInstance, componentSupplier, 2)).get();
  }

  @Override
  public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // attachToRoot is false, so the container only supplies layout parameters and the returned
    // view is the layout root.
    View view = inflater.inflate(R.layout.screen_csds_ui_demo_checkbox, container, false);
    // The views form four groups, checked in this order: plain, error, error_focus and focus. Each
    // group is one MaterialIndeterminateCheckbox parent followed by three CheckBox children. Every
    // failed lookup throws at once, so only the first missing id in this order is ever reported.
    int indeterminate_0Id = R.id.indeterminate_0;
    MaterialIndeterminateCheckbox indeterminate_0 = (MaterialIndeterminateCheckbox) ViewBindings.findChildViewById(view, indeterminate_0Id);
    if (indeterminate_0 == null) {
      String missingId = view.getResources().getResourceName(indeterminate_0Id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // The children are cast to plain CheckBox, not to the indeterminate type, so the layout must
      // declare them as CheckBox or a subclass.
      int indeterminate_child_0Id = R.id.indeterminate_child_0;
      CheckBox indeterminate_child_0 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_child_0Id);
      // If indeterminate_0 is found but indeterminate_child_0 is absent, the message names
      // indeterminate_child_0 even when later ids are missing as well.
      if (indeterminate_child_0 == null) {
        String missingId = view.getResources().getResourceName(indeterminate_child_0Id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
        int indeterminate_child_1Id = R.id.indeterminate_child_1;
        CheckBox indeterminate_child_1 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_child_1Id);
        if (indeterminate_child_1 == null) {
          String missingId = view.getResources().getResourceName(indeterminate_child_1Id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
          int indeterminate_child_2Id = R.id.indeterminate_child_2;
          CheckBox indeterminate_child_2 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_child_2Id);
          if (indeterminate_child_2 == null) {
            String missingId = view.getResources().getResourceName(indeterminate_child_2Id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          } else {
            // The error group is reached only after all four plain-group views are found.
            int indeterminate_error_0Id = R.id.indeterminate_error_0;
            MaterialIndeterminateCheckbox indeterminate_error_0 = (MaterialIndeterminateCheckbox) ViewBindings.findChildViewById(view, indeterminate_error_0Id);
            if (indeterminate_error_0 == null) {
              String missingId = view.getResources().getResourceName(indeterminate_error_0Id);
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
              int indeterminate_error_child_0Id = R.id.indeterminate_error_child_0;
              CheckBox indeterminate_error_child_0 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_child_0Id);
              if (indeterminate_error_child_0 == null) {
                String missingId = view.getResources().getResourceName(indeterminate_error_child_0Id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
              } else {
                int indeterminate_error_child_1Id = R.id.indeterminate_error_child_1;
                CheckBox indeterminate_error_child_1 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_child_1Id);
                if (indeterminate_error_child_1 == null) {
                  String missingId = view.getResources().getResourceName(indeterminate_error_child_1Id);
                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                  int indeterminate_error_child_2Id = R.id.indeterminate_error_child_2;
                  CheckBox indeterminate_error_child_2 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_child_2Id);
                  if (indeterminate_error_child_2 == null) {
                    String missingId = view.getResources().getResourceName(indeterminate_error_child_2Id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                  } else {
                    // The error_focus group is checked after the error group, in the same position
                    // its views take in the binding constructor.
                    int indeterminate_error_focus_0Id = R.id.indeterminate_error_focus_0;
                    MaterialIndeterminateCheckbox indeterminate_error_focus_0 = (MaterialIndeterminateCheckbox) ViewBindings.findChildViewById(view, indeterminate_error_focus_0Id);
                    if (indeterminate_error_focus_0 == null) {
                      String missingId = view.getResources().getResourceName(indeterminate_error_focus_0Id);
                      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                      int indeterminate_error_focus_child_0Id = R.id.indeterminate_error_focus_child_0;
                      CheckBox indeterminate_error_focus_child_0 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_focus_child_0Id);
                      if (indeterminate_error_focus_child_0 == null) {
                        String missingId = view.getResources().getResourceName(indeterminate_error_focus_child_0Id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                      } else {
                        int indeterminate_error_focus_child_1Id = R.id.indeterminate_error_focus_child_1;
                        CheckBox indeterminate_error_focus_child_1 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_focus_child_1Id);
                        if (indeterminate_error_focus_child_1 == null) {
                          String missingId = view.getResources().getResourceName(indeterminate_error_focus_child_1Id);
                          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                          int indeterminate_error_focus_child_2Id = R.id.indeterminate_error_focus_child_2;
                          CheckBox indeterminate_error_focus_child_2 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_error_focus_child_2Id);
                          if (indeterminate_error_focus_child_2 == null) {
                            String missingId = view.getResources().getResourceName(indeterminate_error_focus_child_2Id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                          } else {
                            // The focus group is checked last, and its four views fill the final
                            // four binding arguments.
                            int indeterminate_focus_0Id = R.id.indeterminate_focus_0;
                            MaterialIndeterminateCheckbox indeterminate_focus_0 = (MaterialIndeterminateCheckbox) ViewBindings.findChildViewById(view, indeterminate_focus_0Id);
                            if (indeterminate_focus_0 == null) {
                              String missingId = view.getResources().getResourceName(indeterminate_focus_0Id);
                              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                              int indeterminate_focus_child_0Id = R.id.indeterminate_focus_child_0;
                              CheckBox indeterminate_focus_child_0 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_focus_child_0Id);
                              if (indeterminate_focus_child_0 == null) {
                                String missingId = view.getResources().getResourceName(indeterminate_focus_child_0Id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                              } else {
                                int indeterminate_focus_child_1Id = R.id.indeterminate_focus_child_1;
                                CheckBox indeterminate_focus_child_1 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_focus_child_1Id);
                                if (indeterminate_focus_child_1 == null) {
                                  String missingId = view.getResources().getResourceName(indeterminate_focus_child_1Id);
                                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                  int indeterminate_focus_child_2Id = R.id.indeterminate_focus_child_2;
                                  CheckBox indeterminate_focus_child_2 = (CheckBox) ViewBindings.findChildViewById(view, indeterminate_focus_child_2Id);
                                  // This check has no else branch. The throw leaves the method, so
                                  // falling through means all sixteen checkboxes were found.
                                  if (indeterminate_focus_child_2 == null) {
                                    String missingId = view.getResources().getResourceName(indeterminate_focus_child_2Id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                  }

                                  // The four LinearLayout containers are checked only for presence
                                  // and are not passed to the binding. A layout missing any of
                                  // them still fails here, after every checkbox check has passed.
                                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_selects) == null) {
                                    String missingId = view.getResources().getResourceName(R.id.linear_selects);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                  }

                                  // The liner_ ids are used exactly as the generated resource
                                  // fields are named, so renaming the ids in the layout requires
                                  // changing these references too.
                                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.liner_error_checkboxes) == null) {
                                    String missingId = view.getResources().getResourceName(R.id.liner_error_checkboxes);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                  }

                                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.liner_error_indeterminate_checkboxes) == null) {
                                    String missingId = view.getResources().getResourceName(R.id.liner_error_indeterminate_checkboxes);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                  }

                                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.liner_indeterminate_checkboxes) == null) {
                                    String missingId = view.getResources().getResourceName(R.id.liner_indeterminate_checkboxes);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                  }

                                  // The arguments are the root, then each group's parent followed
                                  // by children 0 to 2, with groups in the order plain, error,
                                  // error_focus, focus. Swapping two arguments of the same type
                                  // would still compile but bind the wrong views. The root cast
                                  // requires a RelativeLayout.
                                  return new CssPropertySdk((RelativeLayout) view, indeterminate_0, indeterminate_child_0, indeterminate_child_1, indeterminate_child_2, indeterminate_error_0, indeterminate_error_child_0, indeterminate_error_child_1, indeterminate_error_child_2, indeterminate_error_focus_0, indeterminate_error_focus_child_0, indeterminate_error_focus_child_1, indeterminate_error_focus_child_2, indeterminate_focus_0, indeterminate_focus_child_0, indeterminate_focus_child_1, indeterminate_focus_child_2);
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
