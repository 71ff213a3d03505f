/*
 * Screen showing printer connection instructions. onFirstAttach gets CloudPrintDependencies from
 * the hosting activity through Hilt's EntryPoints and builds a
 * PrinterConnectionInstructionsComponent to obtain its controller. createBinding inflates the
 * layout and checks the five required child views one after another, returning the binding only
 * when all are found.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.connection_instructions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.di5.CloudPrintDependencies;

import com.zaldavan.internal.android.arch.ViewBindingFragment;
import com.valrerio.otter_merchant.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import printer.instructions.PrinterConnectionInstructionsComponent;

import ui.binding.PrinterConnectionInstructionsBinding;
import dagger.hilt.EntryPoints;

public class PrinterConnectionInstructionsFragment extends ViewBindingFragment<PrinterConnectionInstructionsBinding> {

	@Override
	public final void onFirstAttach() {
		// requireActivity throws IllegalStateException if the fragment is not attached, so this
		// must run only after attachment.
		var dependencies =
			(CloudPrintDependencies) EntryPoints.get(requireActivity(), CloudPrintDependencies.class);

		// This fragment is handed to the component, which can then wire the controller to it.
		var controller =
			new PrinterConnectionInstructionsComponent(
				Objects.requireNonNull(dependencies),
				this
			).controllerProvider.get();
	}

	@Override
	public final PrinterConnectionInstructionsBinding createBinding(
		LayoutInflater inflater,
		ViewGroup parentView
	) {
		// Passing false for attachToRoot uses the parent only for layout parameters and leaves
		// attaching the view to the fragment framework.
		View view =
			inflater.inflate(
				R.layout.screen_printer_connection_instructions,
				parentView,
				false
			);
		// i always holds the ID being checked, so the exception at the end names the first view
		// that is missing.
		int i = R.id.button_back;
		ImageButton buttonBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_back);

		if (buttonBack != null) {
			i = R.id.button_find_my_printer;
			Button buttonFindMyPrinter = (Button) ViewBindings.findChildViewById(view,
				R.id.button_find_my_printer);

			if (buttonFindMyPrinter != null) {
				i = R.id.image_connection_help;
				ImageView imageMelbeBex = (ImageView) ViewBindings.findChildViewById(view,
					R.id.image_connection_help);

				if (imageMelbeBex != null) {
					i = R.id.list_instructions;
					RecyclerView
						listInstructions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_instructions);

					if (listInstructions != null) {
						i = R.id.text_instructions_title;
						TextView textInstructionsTitle =
							(TextView) ViewBindings.findChildViewById(view, R.id.text_instructions_title);

						if (textInstructionsTitle != null) {
							// The layout root is cast to ConstraintLayout, so a layout with any
							// other root type fails here with ClassCastException.
							return new PrinterConnectionInstructionsBinding(
								(ConstraintLayout) view,
								buttonBack,
								buttonFindMyPrinter,
								imageMelbeBex,
								listInstructions,
								textInstructionsTitle
							);
						}
					}
				}
			}
		}
		// Example message: "Missing required view with ID: com.valrerio.otter_merchant:id/button_back".
		throw new NullPointerException(
			"Missing required view with ID: " + view.getResources().getResourceName(i)
		);
	}
}
