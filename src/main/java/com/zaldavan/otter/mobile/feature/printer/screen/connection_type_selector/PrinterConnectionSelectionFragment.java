/*
 * Shows the printer connection-type selection screen. On first attach it gets
 * CloudPrintDependencies from the host activity through a Hilt entry point and builds a
 * PrinterConnectionComponent from them and this fragment, taking its presenter. createBinding
 * inflates the layout, checks that each required child view is present, and wraps the root, back
 * button and option list in a binding.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.connection_type_selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.di5.CloudPrintDependencies;
import app.printer6.PrinterConnectionComponent;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import ui.binding.PrinterConnectionSelectorBinding;
import dagger.hilt.EntryPoints;

public final class PrinterConnectionSelectionFragment extends ViewBindingFragment<PrinterConnectionSelectorBinding> {
	@Override
	public final void onFirstAttach() {
		// requireActivity throws if the fragment has no host activity, so this must run while
		// attached.
		var dependencies =
			(CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);

		var presenter =
			new PrinterConnectionComponent(
				Objects.requireNonNull(dependencies),
				this
			).presenterProvider.get();
	}

	@Override
	public final PrinterConnectionSelectorBinding createBinding(
		LayoutInflater inflater,
		ViewGroup parentView
	) {
		// The parent supplies layout parameters only; attachment is left to the fragment
		// framework.
		View view =
			inflater.inflate(
				R.layout.screen_printer_connection_selection,
				parentView,
				false
			);
		// i always holds the id being looked up, so a failure reports the first view that is
		// missing; for example, a layout without guideline_list reports guideline_list.
		int i = R.id.button_back;
		ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);

		if (buttonBack != null) {
			i = R.id.guideline_list;
			Guideline guidelineList = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_list);

			if (guidelineList != null) {
				i = R.id.list_connection_options;
				RecyclerView
					listConnectionOptions = (RecyclerView) ViewBindings.findChildViewById(view,
					R.id.list_connection_options);

				if (listConnectionOptions != null) {
					i = R.id.text_printer_connection_type_header;
					TextView textPrinterConnectionTypeHeader =
						(TextView) ViewBindings.findChildViewById(view, R.id.text_printer_connection_type_header);

					if (textPrinterConnectionTypeHeader != null) {
						i = R.id.text_unsupported;
						TextView
							textUnsupported = (TextView) ViewBindings.findChildViewById(view, R.id.text_unsupported);

						// The guideline, header and unsupported text must all exist, although only
						// the root, back button and list go into the binding.
						if (textUnsupported != null) {
							return new PrinterConnectionSelectorBinding(
								(ConstraintLayout) view,
								buttonBack,
								listConnectionOptions
							);
						}
					}
				}
			}
		}
		// getResourceName gives the full resource name, which tells a maintainer which layout id
		// is missing.
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(i)
		);
	}
}
