/*
 * Screen for choosing a printer model. onFirstAttach gets CloudPrintDependencies from the hosting
 * activity through Hilt's EntryPoints and pulls a view model from a PrinterModelSelectorInjector
 * built with this fragment. createBinding inflates the model selector layout and checks five child
 * views in order, failing on the first absent one. Only the root, the back button and the model
 * list go into PrinterModelSelectorBinding.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.model_selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.di5.CloudPrintDependencies;
import app.printer.modelselect.PrinterModelSelectorInjector;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import ui.binding.PrinterModelSelectorBinding;
import dagger.hilt.EntryPoints;

public final class PrinterModelSelectorFragment extends ViewBindingFragment<PrinterModelSelectorBinding> {

	@Override
	public final void onFirstAttach() {
		// requireActivity throws IllegalStateException when the fragment is not attached, so this
		// lookup depends on being called after attachment.
		var dependencies =
			(CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);

		// The injector exposes its view model through its viewModel provider field, which get()
		// reads.
		var viewModel =
			new PrinterModelSelectorInjector(
				Objects.requireNonNull(dependencies),
				this
			).viewModel.get();
	}

	@Override
	public final PrinterModelSelectorBinding createBinding(
		LayoutInflater inflater,
		ViewGroup parentView
	) {
		// With attachToRoot false, the parent supplies only layout parameters, and the fragment
		// framework attaches the returned view.
		View view =
			inflater.inflate(
				R.layout.screen_model_selector,
				parentView,
				false
			);
		// i always names the view being checked, so the final exception reports the first one that
		// is missing.
		int i = R.id.button_back;
		ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);

		if (buttonBack != null) {
			i = R.id.guideline_list;
			Guideline guidelineList = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_list);

			if (guidelineList != null) {
				i = R.id.list_models;
				RecyclerView
					listModels = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_models);

				if (listModels != null) {
					i = R.id.text_printer_brand_description;
					TextView textPrinterBrandDescription =
						(TextView) ViewBindings.findChildViewById(view, R.id.text_printer_brand_description);

					if (textPrinterBrandDescription != null) {
						i = R.id.text_printer_brand_header;
						TextView
							textPrinterBrandHeader = (TextView) ViewBindings.findChildViewById(view,
							R.id.text_printer_brand_header);

						// The guideline and both text views must exist even though they are not
						// stored in the binding.
						if (textPrinterBrandHeader != null) {
							// The root is cast to ConstraintLayout, so the layout's root element
							// must be one, or this throws ClassCastException.
							return new PrinterModelSelectorBinding(
								(ConstraintLayout) view,
								buttonBack,
								listModels
							);
						}
					}
				}
			}
		}
		// Example message: "Missing required view with ID: com.valrerio.otter_merchant:id/list_models".
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(i)
		);
	}
}
