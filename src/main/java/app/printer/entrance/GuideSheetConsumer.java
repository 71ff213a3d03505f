/*
 * Opens a guide bottom sheet each time its click stream emits, using the context of the bound card
 * grid's root view. It inflates the guide layout and places it in a new BottomSheetDialog. It then
 * subscribes a DismissSheetConsumer to throttled clicks on the guide button within the AutoDispose
 * scope and shows the sheet.
 */
package app.printer.entrance;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;

import autodispose2.ObservableSubscribeProxy;

import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrerio.otter_merchant.R;

import app.ui.binding2.BluetoothGuideBinding;
import ui.binding.CardGridBinding;
import view2.ViewClicksKt;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;

public final class GuideSheetConsumer implements Consumer {
   public final int mode;
   public final CardGridBinding owner;
   /**
    * Provides the observable scope; subscriptions made through it are disposed when that scope
    * ends, so the guide button's click handler does not outlive it.
    */
   public final AutoDisposeScope viewModel;

   public GuideSheetConsumer(CardGridBinding binding, AutoDisposeScope viewModel, int mode) {
      this.mode = mode;
      this.owner = binding;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object p0) {
      int i = this.mode;
      AutoDisposeScope viewModel = this.viewModel;
      CardGridBinding owner = this.owner;

      // Mode 0 shows the plain guide; any other mode shows the 4G guide with online printer images
      switch (i) {
      case 0:
         Unit it = (Unit) p0;
         // A new binding and dialog are built on every emission; nothing here reuses or closes an
         // earlier sheet.
         BluetoothGuideBinding guideBinding = BluetoothGuideBinding.inflate(LayoutInflater.from(owner.root.getContext()));
         BottomSheetDialog bottomSheet = new BottomSheetDialog(owner.root.getContext());
         bottomSheet.setContentView(guideBinding.asLinearLayout());
         // The DismissSheetConsumer mode differs between the branches, but every mode of that
         // consumer just dismisses the sheet.
         Observable clicks = ViewClicksKt.throttledClicks((Button) guideBinding.guideView);
         ((ObservableSubscribeProxy) viewModel.observableScope().apply(clicks)).subscribe(new DismissSheetConsumer(bottomSheet, 1));
         bottomSheet.show();
         break;
      default:
         Unit it_0 = (Unit) p0;
         // In this branch the images and text are changed after inflating and before
         // setContentView and show, so the sheet appears already updated.
         BluetoothGuideBinding guideBinding_0 = BluetoothGuideBinding.inflate(LayoutInflater.from(owner.root.getContext()));
         ((ImageView) guideBinding_0.iconView).setImageResource(R.drawable.xprinter_online);
         ((ImageView) guideBinding_0.footerView).setImageResource(R.drawable.popprinter_online);
         guideBinding_0.textView.setText(R.string.printer_wifi_pairing_4g_guide);
         BottomSheetDialog bottomSheet_0 = new BottomSheetDialog(owner.root.getContext());
         bottomSheet_0.setContentView(guideBinding_0.asLinearLayout());
         Observable clicks_0 = ViewClicksKt.throttledClicks((Button) guideBinding_0.guideView);
         ((ObservableSubscribeProxy) viewModel.observableScope().apply(clicks_0)).subscribe(new DismissSheetConsumer(bottomSheet_0, 0));
         bottomSheet_0.show();
         break;
      }
   }
}
