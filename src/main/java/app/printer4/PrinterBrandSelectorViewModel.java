/*
 * View model of the printer brand selector screen. It holds the facility id and country code that
 * click handling reads, plus a LiveData carrying the brand-list view state.
 */
package app.printer4;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.arch.LifecycleViewModel;

import org.immutables.value.Value;

import app.printer.state.PrinterBrandInfo;

public final class PrinterBrandSelectorViewModel extends LifecycleViewModel {

	@Value.Immutable(copy = false)
	public abstract static class ViewState {
		public abstract ImmutableList<PrinterBrandInfo> getBrands();
	}

	public String facilityCountryCode;
	public final MutableLiveData<ViewState> viewStateLiveData = new MutableLiveData<>();
	/**
	 * Stays "Unknown" until bindArguments copies the fragment arguments.
	 */
	public String facilityId = "Unknown";

	public PrinterBrandSelectorViewModel() {
	}

	@Override
	public final void bindArguments(@Nullable Bundle bundle, boolean restored) {
		// Arguments are read only when restored is true and a bundle is given; otherwise both
		// fields keep their current values.
		if (restored && bundle != null) {
			var args = PrinterBrandSelectorFragmentArgs.fromBundle(bundle);
			facilityId = args.getFacilityId();
			facilityCountryCode = args.getFacilityCountryCode();
		}
	}
}
