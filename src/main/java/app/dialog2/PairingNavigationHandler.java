/*
 * Turns a click into navigation. Code 0 builds the entrance action with the OTTER brand and the
 * tutorial's facility id. Any other code builds the Wi-Fi action from the tutorial's printer
 * model, facility id and QR text. The click value itself is ignored.
 */
package app.dialog2;

import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel;
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand;

import io.reactivex.rxjava3.functions.Consumer;

public final class PairingNavigationHandler implements Consumer {
	// 0 opens the entrance selection, any other value the Wi-Fi setup screen
	public final int action;
	public final OneClickPairingFailTutorialFragmentArgs arguments;
	public final OneClickPairingFailPresenter presenter;

	public PairingNavigationHandler(OneClickPairingFailPresenter presenter, OneClickPairingFailTutorialFragmentArgs arguments, int action) {
		this.action = action;
		this.presenter = presenter;
		this.arguments = arguments;
	}

	@Override
	public final void accept(Object clickEvent) {
		switch (action) {
			case 0: {
				// The brand is fixed here and is not taken from the tutorial arguments.
				PrinterBrand brand = PrinterBrand.OTTER;
				String facilityId = arguments.getFacilityId();
				// Throws IllegalArgumentException if the tutorial arguments carry a null facility
				// id.
				OneClickFailToEntranceAction entranceAction = new OneClickFailToEntranceAction(brand, facilityId);
				presenter.navigator.navigate(entranceAction);
				return;
			}
			default: {
				CloudPrinterModel model = arguments.getPrinterModel();
				String facilityId = arguments.getFacilityId();
				String qrText = arguments.getQrText();
				// Throws IllegalArgumentException if any of the three values taken from the
				// tutorial arguments is null.
				OneClickWifiSelectedAction wifiAction = new OneClickWifiSelectedAction(model, facilityId, qrText);
				presenter.navigator.navigate(wifiAction);
				return;
			}
		}
	}

}
