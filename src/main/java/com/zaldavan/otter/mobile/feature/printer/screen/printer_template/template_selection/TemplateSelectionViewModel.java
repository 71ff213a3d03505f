/*
 * Holds the template list as observable LiveData and, when restoring, rebuilds the screen's
 * navigation arguments from the saved bundle.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.printer_template.template_selection;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.network.models.print.PrintTemplate;

import java.util.List;

import app.feature.dispatch.TemplateSelectionFragmentArgs;

public class TemplateSelectionViewModel extends LifecycleViewModel {

  public final MutableLiveData<List<PrintTemplate>> templates = new MutableLiveData<>();
  public TemplateSelectionFragmentArgs args;

  @Override
  public final void bindArguments(Bundle savedInstanceState, boolean restoring) {
    // Arguments are parsed only when a bundle exists and restoring is true. Otherwise args keeps
    // its previous value, which is null on first creation.
    if (savedInstanceState != null && restoring) {
      args = TemplateSelectionFragmentArgs.fromBundle(savedInstanceState);
    }
  }
}
