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

import lz.DelegatingAdapter;

import mz.AdapterSink;
import mz.RecyclerViewAdapterSink;

import androidx.viewbinding.ViewBinding;

import app.pairing.PairingInstructionStepValue;
import printer.instructions.InfoItem;
import view2.ViewClicksKt;
import app.facilities.ClickDispatcher;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.Objects;

public final class OneClickPairingFailPresenter extends ScreenPresenter {

	public OneClickPairingFailPresenter(OneClickPairingFailTutorialFragment fragment) {
		super(fragment);
	}

	@Override
	public void present(LifecycleViewModel vm, ViewBinding binding, AutoDisposeScope scope) {
		// The arguments come from the view model, which reads the bundle only on first attachment.
		OneClickPairingFailArguments arguments = (OneClickPairingFailArguments)vm;
		ToolbarListBinding binding2 = (ToolbarListBinding)binding;
		Objects.requireNonNull(arguments.arguments, "Arguments is not preloaded.");
		final OneClickPairingFailTutorialFragmentArgs arguments2 = arguments.arguments;
		binding2.toolbar.setNavigationOnClickListener(new ClickDispatcher(13, this));
		RecyclerView recyclerView = binding2.recyclerView;
		// The two instruction rows never change after setItems, so a fixed size holds.
		recyclerView.setHasFixedSize(true);
		recyclerView.g(new DividerDecoration());
		AdapterSink recyclerViewAdapterSink = new RecyclerViewAdapterSink<>();
		DelegatingAdapter adapter = new DelegatingAdapter();
		// The single sink is registered at position 0 of the delegating adapter.
		adapter.addSink(0, recyclerViewAdapterSink);
		recyclerView.setAdapter(adapter);
		// Java evaluates arguments left to right, so getAndIncrement gives the two steps the
		// numbers 1 and 2, in list order.
		final AtomicInteger id = new AtomicInteger(1);
		// Title clicks lead to entrance selection (0) and action button clicks to Wi-Fi selection
		// (1). Both subscriptions are tied to the screen's scope.
		recyclerViewAdapterSink.setItems(new InfoItem(1, new PairingInstructionStepValue.Builder().stepNumber(id.getAndIncrement()).instructionHeaderText(R.string.printer_one_click_fail_tutorial_1_primary).instructionDescription(R.string.printer_one_click_fail_tutorial_1_secondary).build()), new InfoItem(1, new PairingInstructionStepValue.Builder().stepNumber(id.getAndIncrement()).instructionHeaderText(R.string.printer_one_click_fail_tutorial_2_primary).instructionDescription(R.string.printer_one_click_fail_tutorial_2_secondary).build()));
		((ObservableSubscribeProxy)scope.observableScope().c(ViewClicksKt.throttledClicks(binding2.titleText))).subscribe(new PairingNavigationHandler(this, arguments2, 0));
		((ObservableSubscribeProxy)scope.observableScope().c(ViewClicksKt.throttledClicks(binding2.actionButton))).subscribe(new PairingNavigationHandler(this, arguments2, 1));
	}

	@Override
	public void onTearDown() {}
}
