package upsell;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.orders3.AnalyticsTracker;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.google.common.base.Strings;
import androidx.viewbinding.ViewBindings;
import dialogbinding.UpsellDialogBinding;

import com.google.common.collect.ImmutableMap;

import com.zaldavan.internal.android.network.models.ad.response.Ad;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.valrerio.otter_merchant.R;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Map;

public final class UpsellDialog extends BottomSheetDialog {
  /**
   * Assigned in onCreate, so it is null until the dialog has been created.
   */
  public UpsellDialogBinding binding;

  public final AnalyticsTracker analytics;

  /**
   * Built by create and sent with both the "product_displayed" and "product_clicked" events.
   */
  public final Map<String, String> analyticsParams;

  public final Context context;

  public final String imageUrl;

  public final String message;

  public final String primaryButtonText;

  public final String title;

  public final String secondaryButtonText;
  /**
   * A BehaviorRelay replays its latest value to new subscribers, so a subscriber added after a
   * click still receives that click.
   */
  public final BehaviorRelay<Unit> primaryClicks = BehaviorRelay.create();
  public final BehaviorRelay<Unit> dismissClicks = BehaviorRelay.create();
  /**
   * Used only as the parent that supplies layout params during inflation; the inflated view is not
   * attached to it.
   */
  public final ViewGroup layout;

  public UpsellDialog(Context context, ConstraintLayout constraintLayout, String imageUrl, String title, String message, String primaryButtonText, String secondaryButtonText, AnalyticsTracker analyticsTracker, HashMap hashMap) {
    super(context);
    this.context = context;
    this.layout = constraintLayout;
    this.imageUrl = imageUrl;
    this.title = title;
    this.message = message;
    this.primaryButtonText = primaryButtonText;
    this.secondaryButtonText = secondaryButtonText;
    this.analytics = analyticsTracker;
    this.analyticsParams = hashMap;
  }

  public static UpsellDialog create(Context context, ConstraintLayout layout, Ad ad, AnalyticsTracker analyticsTracker, SharedPreferences sharedPreferences) {
    ImmutableMap<String, String> parameters = ad.getParameters();
    HashMap hashMap = new HashMap();
    // Missing ad parameters become empty strings rather than null, and entrance_type is always
    // "IAP".
    hashMap.put("product_name", parameters.getOrDefault("productName", ""));
    hashMap.put("product_type", parameters.getOrDefault("productType", ""));
    hashMap.put("page_name", parameters.getOrDefault("pageName", ""));
    hashMap.put("entrance_type", "IAP");
    // The counter key is per creative id; for example, creative "42" uses "42-upsell-times". If 2
    // is stored, upsellTimes becomes 3, which is logged as "3" and saved back. The count goes up
    // when create runs, not when the dialog is shown.
    String format = String.format("%s-upsell-times", ad.getCreativeId());
    int upsellTimes = sharedPreferences.getInt(format, 0) + 1;
    hashMap.put("upsell_times", String.valueOf(upsellTimes));
    // apply writes to disk asynchronously, but the new value is visible to the next read straight
    // away.
    sharedPreferences.edit().putInt(format, upsellTimes).apply();
    // Null ad content becomes "" and is used as the image URL.
    String nullToEmpty = Strings.nullToEmpty(ad.getContent());
    return new UpsellDialog(context, layout, nullToEmpty, parameters.getOrDefault("title", ""), parameters.getOrDefault("description", ""), parameters.getOrDefault("primaryBtnTitle", ""), parameters.getOrDefault("secondaryBtnTitle", ""), analyticsTracker, hashMap);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    Context val = this.context;
    // Inflates with attachToRoot false; setContentView attaches the view to the dialog afterwards.
    View inflate = LayoutInflater.from(val).inflate(R.layout.dialog_slideup_ad, (ViewGroup)this.layout, false);
    // i tracks the id being checked, so the exception below can name the first view that is
    // missing.
    int i = R.id.button_positive;
    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.button_positive);
    if (button != null) {
      i = R.id.button_skip;
      TextView button_skip = (TextView) ViewBindings.findChildViewById(inflate, R.id.button_skip);
      if (button_skip != null) {
        i = R.id.dialog_message;
        TextView dialog_message = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_message);
        if (dialog_message != null) {
          i = R.id.dialog_title;
          TextView dialog_title = (TextView) ViewBindings.findChildViewById(inflate, R.id.dialog_title);
          if (dialog_title != null) {
            i = R.id.image_view_close;
            ImageView image_view_close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_close);
            if (image_view_close != null) {
              i = R.id.image_view_dialog_head;
              ImageView image_view_dialog_head = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view_dialog_head);
              if (image_view_dialog_head != null) {
                this.binding = new UpsellDialogBinding((ConstraintLayout) inflate, button, button_skip, dialog_message, dialog_title, image_view_close, image_view_dialog_head);
                setContentView(this.binding.getRoot());
                // Coil loads the image asynchronously, and the placeholder stays in the head view
                // until the load completes.
                ImageLoader with = Coil.imageLoader(val);
                ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(val);
                imageRequestBuilder.data(this.imageUrl);
                imageRequestBuilder.placeholder(R.drawable.ic_campaign_shimmer_card);
                imageRequestBuilder.target((ImageView) this.binding.headView);
                with.enqueue(imageRequestBuilder.build());
                ((TextView) this.binding.titleView).setText(this.title);
                this.binding.messageView.setText(this.message);
                ((Button) this.binding.primaryButton).setText(this.primaryButtonText);
                ((TextView) this.binding.secondaryButton).setText(this.secondaryButtonText);
                ((TextView) this.binding.secondaryButton).setOnClickListener(new UpsellClickListener(this, 0));
                ((Button) this.binding.primaryButton).setOnClickListener(new UpsellClickListener(this, 1));
                ((ImageView) this.binding.closeView).setOnClickListener(new UpsellClickListener(this, 2));
                // Back presses and taps outside the sheet do nothing. The user can close the
                // dialog only through the three listeners above, where skip (0) and close (2) both
                // act as dismiss.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                // On show, kind 0 expands the sheet fully and skips the collapsed state.
                setOnShowListener(new BottomSheetShowListener(this, 0));
                return;
              }
            }
          }
        }
      }
    }
    // Reached when any lookup above returned null; the message gives the resource name of the id
    // that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  public final void show() {
    Map<String, String> params = this.analyticsParams;
    // Logged on every call to show and before super.show, so showing the dialog again logs the
    // event again.
    this.analytics.trackVersionedEvent("product_displayed", params);
    super.show();
  }
}
