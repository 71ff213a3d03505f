/*
 * Builds a toolbar-plus-list screen that shows two numbered tutorial steps after a failed
 * one-click pairing, and wires its controls. present casts the binding to ToolbarListBinding and
 * reads the preloaded fragment arguments. It fills a FastAdapter list with two InfoItem steps,
 * then subscribes throttled clicks on the title text and the action button to
 * PairingNavigationHandler instances. Both handlers share those arguments and differ only in their
 * integer code, 0 or 1. The subscriptions go through the AutoDisposeScope, so their disposal
 * follows that scope, and onTearDown holds no cleanup.
 */
package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;

import autodispose2.ObservableSubscribeProxy;

import ui.decoration.DividerDecoration;
import ui.binding.ToolbarListBinding;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.LifecycleViewModel;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.one_click.OneClickPairingFailTutorialFragment;
import com.valrerio.otter_merchant.R;

import com.mikepenz.fastadapter.FastAdapter;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import java.util.Arrays;

import androidx.viewbinding.ViewBinding;

import app.pairing.PairingInstructionStepValue;
import printer.instructions.InfoItem;
import view2.ViewClicksKt;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.Objects;

public final class OneClickPairingFailPresenter extends ScreenPresenter<com.zaldavan.internal.android.arch.ViewBindingFragment<ViewBinding>, OneClickPairingFailArguments, ViewBinding> {

	public OneClickPairingFailPresenter(OneClickPairingFailTutorialFragment fragment) {
		super(fragment);
	}

	@Override
	public void present(OneClickPairingFailArguments vm, ViewBinding binding, AutoDisposeScope scope) {
		OneClickPairingFailArguments arguments = vm;
		// The cast assumes the fragment inflates a ToolbarListBinding; any other binding throws
		// ClassCastException here.
		ToolbarListBinding binding2 = (ToolbarListBinding)binding;
		// Fails fast with this message when the arguments were not loaded before present runs,
		// rather than failing later inside a click handler.
		Objects.requireNonNull(arguments.arguments, "Arguments is not preloaded.");
		final OneClickPairingFailTutorialFragmentArgs arguments2 = arguments.arguments;
		binding2.toolbar.setNavigationOnClickListener(view -> navigator.dispatchBack());
		RecyclerView recyclerView = binding2.recyclerView;
		recyclerView.setHasFixedSize(true);
		recyclerView.addItemDecoration(new DividerDecoration());
		ItemAdapter recyclerViewAdapterSink = new ItemAdapter<>();
		FastAdapter adapter = new FastAdapter<>();
		// The item adapter is registered at index 0 before the FastAdapter is attached, so the
		// list has a single item source.
		adapter.addAdapter(0, recyclerViewAdapterSink);
		recyclerView.setAdapter(adapter);
		// Java evaluates the Arrays.asList arguments left to right, so the first step gets number
		// 1 and the second gets 2.
		final AtomicInteger id = new AtomicInteger(1);
		recyclerViewAdapterSink.set(Arrays.asList(new InfoItem(1, new PairingInstructionStepValue.Builder().stepNumber(id.getAndIncrement()).instructionHeaderText(R.string.printer_one_click_fail_tutorial_1_primary).instructionDescription(R.string.printer_one_click_fail_tutorial_1_secondary).build()), new InfoItem(1, new PairingInstructionStepValue.Builder().stepNumber(id.getAndIncrement()).instructionHeaderText(R.string.printer_one_click_fail_tutorial_2_primary).instructionDescription(R.string.printer_one_click_fail_tutorial_2_secondary).build())));
		((ObservableSubscribeProxy)scope.<kotlin.Unit>observableScope().apply(ViewClicksKt.throttledClicks(binding2.titleText))).subscribe(new PairingNavigationHandler(this, arguments2, 0));
		((ObservableSubscribeProxy)scope.<kotlin.Unit>observableScope().apply(ViewClicksKt.throttledClicks(binding2.actionButton))).subscribe(new PairingNavigationHandler(this, arguments2, 1));
	}

	@Override
	public void onTearDown() {}
}
